/*
 * Data-binding adapters that the binding layer calls when the matching XML attribute is set. They
 * load images through Glide, toggle a pulsing scale animation, strike through text and label
 * payment buttons.
 */
package com.kt.stardrama.utils

import android.graphics.Paint
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.kt.stardrama.R

/**
 * 加载网络图片
 */
@BindingAdapter("imageUrl")
fun ImageView?.setImageUrl(url: String?) {
    // The receiver is nullable, so a missing view is skipped instead of being handed to Glide.
    if (this == null) return
    Glide.with(context).load(url).into(this)
}

/**
 * 加载圆角图片，[radius] 为圆角半径（px）
 */
@BindingAdapter(value = ["roundUrl", "radius"], requireAll = true)
fun ImageView.setRoundUrl(url: String?, radius: Float) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; radius
    // is truncated, so 7.9f becomes 7 px.
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(radius.toInt()))
        .into(this)
}

/**
 * 加载圆形图片（头像）
 */
@BindingAdapter("circleUrl")
fun ImageView.setCircleUrl(url: String?) {
    Glide.with(context).load(url).circleCrop().into(this)
}

/**
 * 呼吸动画：按钮反复放大缩小，吸引点击；[isStart] 为 false 时停止
 */
@BindingAdapter("breathAnim")
fun breathAnim(view: View, isStart: Boolean) {
    if (isStart) {
        // Scales from 1 to 1.08 around the view centre. With 800 ms per leg and REVERSE repeats,
        // one grow-and-shrink cycle takes 1.6 s and never ends on its own.
        val animation = ScaleAnimation(
            1f, 1.08f, 1f, 1.08f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 800
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    } else {
        view.clearAnimation()
    }
}

/**
 * 文字加删除线（原价）
 */
@BindingAdapter("deleteLine")
fun TextView.setDeleteLine(isDelete: Boolean) {
    // Only the strike-through bit is set or cleared, so other paint flags stay as they were.
    paintFlags = if (isDelete) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * 支付方式按钮：文字为支付方式名称，左侧为对应图标（"支付宝" 为支付宝，其它为微信支付）
 */
@BindingAdapter("payType")
fun TextView.setPayTypeView(payName: String?) {
    text = payName
    // Only an exact match selects ic_zfb; null or any other name falls back to ic_wx_pay. The icon
    // is drawn at the left of the text.
    val icon = if (payName == "支付宝") R.drawable.ic_zfb else R.drawable.ic_wx_pay
    setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
}
