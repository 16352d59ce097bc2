/*
 * Shows a popup that states the daily free unlock count taken from adTimesDay and offers two VIP
 * routes. Each action logs its own analytics event and dismisses the popup.
 */
package com.kt.stardrama.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.stardrama.R
import com.kt.stardrama.utils.breathAnim
import com.lxj.xpopup.core.CenterPopupView
import com.umeng.analytics.MobclickAgent

class UnlockMaxDialog(
    context: Context, private val adTimesDay: Int, val finish: () -> Unit
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        MobclickAgent.onEvent(context, "showUnlockMaxDialog")
        findViewById<TextView>(R.id.tv_tip)
            .text = "（每日可免费解锁${adTimesDay}集，0点自动刷新）"
        // Closing runs dismiss, then the caller's finish, then the close event. The two VIP
        // buttons never call finish.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            finish()
            MobclickAgent.onEvent(context, "closeAdMaxDialog")
        }

        val vip1 = findViewById<ImageView>(R.id.iv_vip1)
        // Only the first VIP image gets the breathing animation.
        breathAnim(vip1, true)
        vip1.setOnClickListener {
            ARouter.getInstance().build("/playlet/NewVip")
                .navigation()
            MobclickAgent.onEvent(context, "unlockMaxNewVip")
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_vip2).setOnClickListener {
            ARouter.getInstance().build("/playlet/Vip").navigation()
            MobclickAgent.onEvent(context, "unlockMaxVip")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpop_unlock_max
}
