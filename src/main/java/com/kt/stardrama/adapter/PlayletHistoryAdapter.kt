/*
 * Shows a list of DPDrama history entries, one item_playlet_history row each, by handing each
 * drama to the row's data binding.
 */
package com.kt.stardrama.adapter

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.databinding.ItemPlayletHistoryBinding

class PlayletHistoryAdapter :
    BaseQuickAdapter<DPDrama, BaseDataBindingHolder<ItemPlayletHistoryBinding>>(R.layout.item_playlet_history) {

    override fun convert(holder: BaseDataBindingHolder<ItemPlayletHistoryBinding>, item: DPDrama) {
        holder.dataBinding?.item = item
        // Applies the binding right away so that a recycled row does not briefly show the previous
        // drama.
        holder.dataBinding?.executePendingBindings()
    }
}
