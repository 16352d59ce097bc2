/*
 * Shows a drama's episodes as VideoBean rows. Every row shares one cover image, and each is marked
 * as playing or locked by comparing its episode number with index and unlockIndex.
 */
package com.kt.stardrama.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.bean.VideoBean
import com.kt.stardrama.databinding.ItemVideoBinding
import com.kt.stardrama.utils.setRoundUrl

class VideoAdapter :
    BaseQuickAdapter<VideoBean, BaseDataBindingHolder<ItemVideoBinding>>(R.layout.item_video) {
    /**
     * Episodes above this number are locked; with 3, episodes 4 and up show rlLock.
     */
    var unlockIndex = 3
    var imgUrl: String? = ""
    /**
     * Number of the episode now playing; only the row whose episode equals it shows rlViewing.
     */
    var index = 1
    override fun convert(holder: BaseDataBindingHolder<ItemVideoBinding>, item: VideoBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // Every row draws the same imgUrl with an 8f corner radius, not a per-episode image.
        holder.dataBinding?.iv!!.setRoundUrl(imgUrl,8f)
        holder.dataBinding?.rlViewing?.visibility = if(index == item.episode) View.VISIBLE else View.GONE
        holder.dataBinding?.rlLock?.visibility = if (item.episode > unlockIndex) View.VISIBLE else View.GONE

    }
}
