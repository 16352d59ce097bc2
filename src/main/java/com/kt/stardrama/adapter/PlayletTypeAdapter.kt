/*
 * Holds a mixed list in which DPDrama items are drawn by PlayletTypeBinder and Int items by
 * AdFeedBinder, each binder registered by item class.
 */
package com.kt.stardrama.adapter

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseBinderAdapter

class PlayletTypeAdapter(mContext: FragmentActivity) :
    BaseBinderAdapter() {

    val TYPE_PLAYLET = 1
    val TYPE_AD = 2

    init {
        addItemBinder(DPDrama::class.java, PlayletTypeBinder())
        // The boxed Integer class is registered because list entries are objects, so an Int placed
        // in the data arrives as java.lang.Integer.
        addItemBinder(Int::class.javaObjectType, AdFeedBinder(mContext))
    }

    override fun getDefItemViewType(position: Int): Int {
        // Any item that is not a DPDrama is typed as an ad.
        if (getItem(position) is DPDrama) {
            return TYPE_PLAYLET
        }
        return TYPE_AD
    }
}
