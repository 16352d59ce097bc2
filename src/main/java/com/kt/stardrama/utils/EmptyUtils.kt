/*
 * Builds placeholder views in code for empty or failed lists: a vertical, centred LinearLayout
 * with an image above a grey hint. getErrorView just calls getEmptyView with a fixed icon and a
 * retry message.
 */
package com.kt.stardrama.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kt.stardrama.R

/**
 * 列表的空页面与加载失败页面（给 BaseQuickAdapter.setEmptyView 用）
 */
object EmptyUtils {

    /**
     * 图片 [resId] 下面一行提示文字 [text]
     */
    fun getEmptyView(context: Context?, resId: Int, text: String): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        // The layout carries MATCH_PARENT params of its own, so it fills whatever container
        // receives it.
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layout.setPadding(0, DensityUtil.dip2px(60f), 0, DensityUtil.dip2px(60f))

        val image = ImageView(context)
        image.setImageResource(resId)
        // The image is forced to a 120 dp square, whatever the drawable's own size.
        layout.addView(image, LinearLayout.LayoutParams(DensityUtil.dip2px(120f), DensityUtil.dip2px(120f)))

        val tip = TextView(context)
        tip.text = text
        tip.textSize = 14f
        tip.setTextColor(Color.parseColor("#999999"))
        tip.gravity = Gravity.CENTER
        val tipParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Leaves a 12 dp gap between image and hint; the textSize of 14f above is in sp.
        tipParams.topMargin = DensityUtil.dip2px(12f)
        layout.addView(tip, tipParams)
        return layout
    }

    /**
     * 加载失败
     */
    fun getErrorView(context: Context?): View {
        return getEmptyView(context, R.mipmap.ic_empty, "加载失败，请稍后重试~")
    }
}
