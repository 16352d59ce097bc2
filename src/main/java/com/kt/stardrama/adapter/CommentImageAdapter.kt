/*
 * Shows selected local media as thumbnails. It reuses the comment-photo item layout, always hides
 * its remove button, and loads each image with Glide from the media's path.
 */
package com.kt.stardrama.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kt.stardrama.R
import com.kt.stardrama.config.GlideApp
import com.luck.picture.lib.entity.LocalMedia

class CommentImageAdapter(
    data: MutableList<LocalMedia>) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_order_comment, data) {
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.setGone(R.id.remove_iv, true)
        val iv = holder.getView<ImageView>(R.id.iv)
        GlideApp.with(context)
            .load(item.path)
            .into(iv)
    }

}
