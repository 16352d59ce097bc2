/*
 * Lists SuggestionDetailBean entries in item_suggestion_list rows, binding each bean to its row.
 */
package com.kt.stardrama.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.bean.SuggestionDetailBean
import com.kt.stardrama.databinding.ItemSuggestionListBinding

class SuggestionListAdapter : BaseQuickAdapter<SuggestionDetailBean, BaseDataBindingHolder<ItemSuggestionListBinding>>
    (R.layout.item_suggestion_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemSuggestionListBinding>, item: SuggestionDetailBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
