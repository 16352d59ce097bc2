/*
 * Shows a feed ad in a list row: the binder inflates item_ad_feed and, on every bind, builds a
 * FeedAd for the hosting activity inside the row's flContent container.
 */
package com.kt.stardrama.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.databinding.ItemAdFeedBinding
import com.kt.stardrama.widget.ad.FeedAd

class AdFeedBinder(
    val mContext: FragmentActivity
) : BaseItemBinder<Int, BaseDataBindingHolder<ItemAdFeedBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemAdFeedBinding> {
        return BaseDataBindingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ad_feed, parent, false))
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAdFeedBinding>, data: Int) {
        // The Int item is never read, and a new FeedAd is built on each bind, including rebinds of
        // a recycled row.
        FeedAd(mContext, holder.dataBinding?.flContent, true)
    }

}
