/*
 * Lists DPDrama entries in item_playlet_history_list rows, setting each drama on its row's binding
 * and applying it at once.
 */
package com.kt.stardrama.adapter

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.databinding.ItemPlayletHistoryListBinding

class PlayletHistoryListAdapter :
    BaseQuickAdapter<DPDrama, BaseDataBindingHolder<ItemPlayletHistoryListBinding>>(R.layout.item_playlet_history_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemPlayletHistoryListBinding>, item: DPDrama) {
        // Uses ?. because the holder's dataBinding is nullable; if no binding is present, the row
        // is left unfilled.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
