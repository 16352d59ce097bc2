/*
 * Shows a success popup as wide as the screen, with one button whose action is fixed at
 * construction by isToMain. That button either opens the main route or runs the caller's callBack,
 * and then always dismisses the popup.
 */
package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.kt.stardrama.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class OpenVipSuccessDialog(
    context: Context, private val isToMain: Boolean, val callBack: () -> Unit
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv).setOnClickListener {
            if (isToMain) {
                // CLEAR_TOP with SINGLE_TOP makes an instance of the target already in the task
                // receive this intent instead of stacking a new copy. The extra type is 0.
                ARouter.getInstance().build("/playlet/main").withFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                ).withInt("type", 0).navigation()
            } else callBack()
            dismiss()
        }
    }

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getImplLayoutId(): Int = R.layout.xpop_open_vip_success
}
