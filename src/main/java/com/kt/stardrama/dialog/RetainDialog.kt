/*
 * Shows a retention offer with a countdown, the price and an agreement checkbox, and reports the
 * user's choice through confirm: 1 for accepting, -1 for closing. Accepting requires the box to be
 * ticked. If it is not, a second agreement popup opens, and its confirm ticks the box and then
 * submits. The box state is kept under the preference key isAgreeVipAgreement and is read back
 * each time the popup is created.
 */
package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.kt.stardrama.R
import com.kt.stardrama.utils.breathAnim
import com.kt.stardrama.utils.getTodayRemain
import com.kt.stardrama.utils.setShake
import com.kt.stardrama.widget.countdownview.CustomCountdownView
import com.kt.stardrama.widget.countdownview.DynamicConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.umeng.analytics.MobclickAgent

@SuppressLint("ViewConstructor")
class RetainDialog(
    context: Context, val price: Double, val confirm: (Int) -> Unit
) : CenterPopupView(context) {
    override fun onCreate() {
        val builder = DynamicConfig.Builder()
        val countdownView = findViewById<CustomCountdownView>(R.id.countdown)

        countdownView.dynamicShow(builder.build())
        // Counts down from the value getTodayRemain() returns at creation time.
        countdownView.start(getTodayRemain())
        val tvConfirm = findViewById<View>(R.id.tv_confirm)
        val checkbox = findViewById<CheckBox>(R.id.checkbox)
        tvConfirm.setOnClickListener {
            // If the box is unticked, this logs an event, opens the agreement popup and shakes the
            // box. Nothing is reported until that popup's confirm runs.
            if (!checkbox.isChecked) {
                MobclickAgent.onEvent(context, "openVipRetainUncheck")
                XPopup.Builder(context).asCustom(
                    VipXyConfirmDialog(
                        context,
                        confirm =
                        {
                            checkbox.isChecked = true
                            submit()
                        }
                    )
                ).show()
                checkbox.setShake()
                return@setOnClickListener
            }
            submit()
        }

        // The value is restored before the change listener is attached, so setting it here is not
        // written back to preferences.
        checkbox.isChecked = SPUtils.getInstance().getBoolean("isAgreeVipAgreement")

        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put("isAgreeVipAgreement", buttonView.isChecked)
        }
        breathAnim(tvConfirm, true)
        findViewById<View>(R.id.tv_close).setOnClickListener {
            confirm(-1)
            dismiss()
        }

        // The Double is shown in Kotlin's default text form, so 19.9 shows as 19.9元 and 20.0 as
        // 20.0元.
        findViewById<TextView>(R.id.tv_price).text = "${price}元"
    }

    /**
     * Both the direct click and the agreement popup's confirm go through here, so both log the
     * same event and report 1.
     */
    fun submit() {
        MobclickAgent.onEvent(context, "openVipRetain")
        confirm(1)
        dismiss()
    }

    override fun getMaxWidth(): Int = XPopupUtils.getAppWidth(context)

    override fun getImplLayoutId(): Int = R.layout.dialog_retain
}
