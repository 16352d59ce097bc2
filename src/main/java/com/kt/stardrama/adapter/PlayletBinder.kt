/*
 * Inflates item_playlet for a drama row and binds the DPDrama into it through data binding. The
 * binding is applied at once rather than on the next frame.
 */
package com.kt.stardrama.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.databinding.ItemPlayletBinding

class PlayletBinder : BaseItemBinder<DPDrama, BaseDataBindingHolder<ItemPlayletBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemPlayletBinding> {
        return BaseDataBindingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_playlet, parent, false))
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPlayletBinding>, data: DPDrama) {
        holder.dataBinding?.item = data
        holder.dataBinding?.executePendingBindings()
    }

}
