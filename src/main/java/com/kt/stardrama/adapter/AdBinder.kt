/*
 * Binds a home-page entry into one row that holds an image carousel of that entry's banners. The
 * view holder inflates item_ad with data binding. convert gives the carousel an adapter over the
 * entry's banners and then sets a circle indicator. In that adapter, each page loads its image
 * with Glide and sends a tap to bannerClick with that page's bean.
 */
package com.kt.stardrama.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.bean.HomeMainBannerBean
import com.kt.stardrama.bean.HomeMainBean
import com.kt.stardrama.databinding.ItemAdBinding
import com.kt.stardrama.utils.bannerClick
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class AdBinder : BaseItemBinder<HomeMainBean, BaseDataBindingHolder<ItemAdBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemAdBinding> {
        return BaseDataBindingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ad, parent, false))
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAdBinding>, data: HomeMainBean) {
        holder.dataBinding?.banner?.apply {
            // A new adapter over data.banners is set on every bind, so a recycled row shows the
            // banners of the entry it is bound to now and not the previous one.
            setAdapter(object : BannerImageAdapter<HomeMainBannerBean>(data.banners) {
                override fun onBindView(holder: BannerImageHolder, bean: HomeMainBannerBean, position: Int, size: Int) {
                    val options = RequestOptions()
                        .transform(MultiTransformation(CenterCrop()))
                    Glide.with(holder.itemView)
                        .load(bean.image)
                        .apply(options)
                        .into(holder.imageView)
                    holder.itemView.setOnClickListener {
                        bannerClick(bean)
                    }
                }
            })
            setIndicator(CircleIndicator(this@AdBinder.context))
        }
    }

}
