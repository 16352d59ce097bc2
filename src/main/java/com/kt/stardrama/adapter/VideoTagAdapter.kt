/*
 * Renders string tags, giving the tag at selectPosition a visible underline and #FE5B48 text, and
 * every other tag a hidden underline and #333333 text.
 */
package com.kt.stardrama.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.stardrama.R
import com.kt.stardrama.databinding.ItemVideoTagBinding
import com.kt.stardrama.widget.round.RoundFrameLayout

/**
 * 标签Adapter
 */
class VideoTagAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemVideoTagBinding>>(R.layout.item_video_tag) {
    /**
     * Position of the highlighted tag; after changing it, rebind the old and new rows, since
     * convert reads it only when binding.
     */
    var selectPosition = 0
    override fun convert(holder: BaseDataBindingHolder<ItemVideoTagBinding>, item: String) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        val line = holder.getView<RoundFrameLayout>(R.id.line)
        val tv_tag = holder.getView<TextView>(R.id.tv_tag)
        // layoutPosition counts any header rows, so selectPosition must count them as well.
        if (selectPosition == holder.layoutPosition) {
            line.visibility = View.VISIBLE
            tv_tag.setTextColor(Color.parseColor("#FE5B48"))
        }else{
            // INVISIBLE rather than GONE keeps the underline's space, so tags do not shift when
            // the selection moves.
            line.visibility = View.INVISIBLE
            tv_tag.setTextColor(Color.parseColor("#333333"))
        }
    }
}
