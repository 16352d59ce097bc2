/*
 * Centered XPopup dialog for the VIP agreement: the agreement text opens a web route, the confirm
 * button runs the caller's callback and then closes, and the close icon only closes.
 */
package com.kt.stardrama.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.stardrama.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class VipXyConfirmDialog(context: Context, val confirm:()->Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_xy).setOnClickListener {
            ARouter.getInstance().build("/playlet/WEB1").withString("title","会员服务协议").withInt("type",2)
                .navigation()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            confirm()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
    override fun getMaxWidth(): Int {
        // Width is capped at 73% of the app width; on a 1080-pixel-wide app that is 788.
        return ((XPopupUtils.getAppWidth(context) * 0.73).toInt())
    }
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_vip_xy_confirm
    }
}
