/*
 * Lists DPDrama search results and, while a search term is set, passes the title view, the term
 * and the drama title to stringChangeRed.
 */
package com.kt.stardrama.adapter

import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.databinding.ItemPlayletSearchBinding
import com.kt.stardrama.utils.stringChangeRed

class PlayletSearchAdapter :
    BaseQuickAdapter<DPDrama, BaseDataBindingHolder<ItemPlayletSearchBinding>>(R.layout.item_playlet_search) {
    /**
     * An empty string turns highlighting off; set this before refreshing the rows, because convert
     * reads it only when a row binds.
     */
    var searchString = ""
    override fun convert(holder: BaseDataBindingHolder<ItemPlayletSearchBinding>, item: DPDrama) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // Runs after executePendingBindings so that the binding's own title text is already
        // applied before stringChangeRed works on tvTitle.
        if (searchString != "") stringChangeRed(holder.dataBinding?.tvTitle,searchString,item.title)
    }
}
