/*
 * Shows a payment receipt popup filled from the order id and pay type string it is given. The time
 * shown is the device's current time when the popup is created. The close icon only dismisses the
 * popup, while the view-order button may open the order route first.
 */
package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.kt.stardrama.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class PaySuccessDialog(
    context: Context, val orderId: String, val payTypeStr: String, val isFromOrderList: Boolean
) : CenterPopupView(context) {
    override fun onCreate() {
        findViewById<TextView>(R.id.tv_order_id).text = orderId
        findViewById<TextView>(R.id.tv_time).text = TimeUtils.getNowString()
        findViewById<TextView>(R.id.tv_pay_type).text = payTypeStr
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_see_order)?.setOnClickListener {
            // When isFromOrderList is true, this button only dismisses the popup and does not open
            // the order route.
            if (!isFromOrderList) ARouter.getInstance().build("/playlet/CallCreditOrder")
                .navigation()
            dismiss()
        }
    }

    override fun getMaxWidth(): Int = XPopupUtils.getAppWidth(context)

    override fun getImplLayoutId(): Int = R.layout.xpop_pay_success
}
