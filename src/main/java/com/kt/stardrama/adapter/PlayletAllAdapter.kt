/*
 * Lists dramas with a rank number, binding each drama and its rank into item_playlet_all.
 */
package com.kt.stardrama.adapter

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.databinding.ItemPlayletAllBinding

class PlayletAllAdapter : BaseQuickAdapter<DPDrama, BaseDataBindingHolder<ItemPlayletAllBinding>>(R.layout.item_playlet_all) {
    override fun convert(holder: BaseDataBindingHolder<ItemPlayletAllBinding>, item: DPDrama) {
        holder.dataBinding?.item = item
        // Ranks start at 4, so the first row shows 4 and the fifth shows 8.
        holder.dataBinding?.rank = holder.layoutPosition + 4
        holder.dataBinding?.executePendingBindings()
    }

}
