/*
 * Shows a sign-in popup whose state depends on two counters: time, compared against 5, and day,
 * where 99 or more selects a separate success layout. setView chooses one of three states and
 * rebinds the confirm button. setData replaces both counters and rebuilds the view, so an open
 * popup can be refreshed with new counts.
 */
package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.coorchice.library.SuperTextView
import com.kt.stardrama.R
import com.kt.stardrama.utils.isFastClick
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class SignDialog(
    context: Context, var time: Int, var day: Int, val confirm: () -> Unit
) : CenterPopupView(context) {
    override fun onCreate() {
        setView()

        findViewById<View>(R.id.tv_detail).setOnClickListener {
            ARouter.getInstance().build("/playlet/WEB1").withString("title", "活动详情")
                .withInt("type", 14).navigation()
        }


        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * There are three states. If day >= 99, the day and tip rows and the title are hidden and the
     * success texts are shown. If time < 5, progress is shown: time 3 and day 6 give 看视频签到（3/5）
     * and day 7. Otherwise the signed state shows day unchanged and greys the button.
     */
    private fun setView() {
        val tvConfirm = findViewById<SuperTextView>(R.id.tv_confirm)
        val ivDay = findViewById<View>(R.id.iv_bg_day)
        val llDay = findViewById<View>(R.id.ll_day)
        val title = findViewById<TextView>(R.id.tv_title)
        val tvDay = findViewById<TextView>(R.id.tv_day)
        val llTip = findViewById<View>(R.id.ll_tip)
        if (day >= 99) {
            ivDay.visibility = View.GONE
            llDay.visibility = View.GONE
            title.visibility = View.GONE
            llTip.visibility = View.GONE
            val tvSignSuccess = findViewById<View>(R.id.tv_sign_success)
            tvSignSuccess.visibility = View.VISIBLE
            val tvSignSuccessTip = findViewById<View>(R.id.tv_sign_success_tip)
            tvSignSuccessTip.visibility = View.VISIBLE
            tvConfirm.text = "联系客服"
        } else if (time < 5) {
            ivDay.visibility = View.VISIBLE
            llDay.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            title.text = "签到有礼"
            llTip.visibility = View.VISIBLE
            tvConfirm.text = "看视频签到（$time/5）"
            // This shows day + 1, while the signed state below shows day itself.
            tvDay.text = "${day + 1}"
        } else {

            ivDay.visibility = View.VISIBLE
            llDay.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            llTip.visibility = View.VISIBLE
            title.text = "签到成功"
            tvConfirm.text = "今日已签到"
            tvConfirm.setSolid(Color.parseColor("#7E8388"))
            tvDay.text = "${day}"
        }
        // The listener reads the current time and day fields at click time, not the values from
        // when it was bound.
        tvConfirm.setOnClickListener {
            if (!isFastClick()) {
                confirm()
                // In the progress state the popup stays open after confirm, so time 3 and day 6
                // leave it showing. The signed and success states close it.
                if (time >= 5 || day >= 99) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Replaces both counters and re-runs setView, which chooses the state again and rebinds the
     * button.
     */
    fun setData(time: Int, day: Int) {
        this.time = time
        this.day = day
        setView()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_sign
}
