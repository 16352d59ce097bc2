/*
 * Shows a phone number and a formatted price, labels two payment radio buttons and shows or hides
 * each one, then reports the chosen slot through confirm when the confirm button is tapped.
 * Closing through iv_close dismisses without calling confirm.
 */
package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.kt.stardrama.R
import com.kt.stardrama.utils.formatToNoZero
import com.lxj.xpopup.core.CenterPopupView

/**
 * Confirms a phone-credit order: number, price and the pay-type buttons of the pay switch.
 * confirm gets the chosen slot (0 or 1), which the caller maps to WeChat or Alipay.
 */
@SuppressLint("ViewConstructor")
class CallCreditConfirmDialog(
    context: Context,
    val mobile: String?,
    val price: Double,
    val hasPay0: Boolean,
    val hasPay1: Boolean,
    val pay0: String,
    val pay1: String,
    val confirm: (Int) -> Unit
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_mobile).text = mobile
        findViewById<TextView>(R.id.tv_price).text = "￥${formatToNoZero(price)}"
        val rbPay0 = findViewById<RadioButton>(R.id.rb_pay0)
        val rbPay1 = findViewById<RadioButton>(R.id.rb_pay1)
        rbPay0.text = pay0
        rbPay1.text = pay1
        // A button set to GONE stays in the RadioGroup and keeps its checked state.
        rbPay0.visibility = if (hasPay0) View.VISIBLE else View.GONE
        rbPay1.visibility = if (hasPay1) View.VISIBLE else View.GONE
        // rb_pay0 starts checked; confirm gets 1 only if rb_pay1 is the checked button, and 0 in
        // any other state.
        rbPay0.isChecked = true
        val radioGroup = findViewById<RadioGroup>(R.id.radio_group)
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // confirm runs before dismiss, so the caller acts while the dialog is still shown.
            confirm(if (radioGroup.checkedRadioButtonId == R.id.rb_pay1) 1 else 0)
            dismiss()
        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_call_credit_confirm
}
