/*
 * Creates and fills DPDrama rows for a binder-based adapter. onCreateViewHolder inflates
 * item_playlet_type and wraps it in a data-binding holder, and convert then sets the drama on that
 * holder's binding.
 */
package com.kt.stardrama.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.databinding.ItemPlayletTypeBinding

class PlayletTypeBinder :
    BaseItemBinder<DPDrama, BaseDataBindingHolder<ItemPlayletTypeBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseDataBindingHolder<ItemPlayletTypeBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // Passes parent so the XML layout params apply, with attachToRoot false because the
        // RecyclerView adds the row itself.
        val view = inflater.inflate(R.layout.item_playlet_type, parent, false)
        // convert reads dataBinding with ?. because this holder's binding is nullable.
        return BaseDataBindingHolder(view)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPlayletTypeBinding>, data: DPDrama) {
        holder.dataBinding?.item = data
        holder.dataBinding?.executePendingBindings()
    }
}
