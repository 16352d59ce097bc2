/*
 * Full-width VIP offer popup. On creation it requests vipInfo and writes the returned price into
 * tv_price. The close button and the pulsing open button each report the choice through callBack,
 * 0 or 1, before dismissing.
 */
package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.kt.stardrama.R
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.breathAnim
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * The VIP offer of /vip/tmpl-info. callBack gets 0 when closed and 1 when the offer is opened.
 */
@SuppressLint("ViewConstructor")
class NewVipDialog(context: Context, val callBack: (Int) -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        // The request body is an empty JSON object. The price is written only when code is 0 and
        // data is present, and errors are swallowed, so tv_price otherwise keeps its layout text.
        ApiFactory.service.vipInfo(JsonObject())
            .compose(RxUtils.mainSync())
            .subscribe({
                val bean = it.data
                if (it.code == 0 && bean != null) {
                    tvPrice.text = "${bean.price}"
                }
            }, {})
        findViewById<View>(R.id.iv_close).setOnClickListener {
            callBack(0)
            dismiss()
        }
        val tvOpen = findViewById<View>(R.id.tv_open)
        // The endless scale pulse from breathAnim draws the eye to the open button.
        breathAnim(tvOpen, true)
        tvOpen.setOnClickListener {
            callBack(1)
            dismiss()
        }
    }

    override fun getMaxWidth(): Int = XPopupUtils.getAppWidth(context)

    override fun getImplLayoutId(): Int = R.layout.dialog_new_vip
}
