/*
 * Holds the offer data and the payment flow behind NewVipActivity. activityVmOnCreate starts the
 * offer and pay-switch requests and restores the saved agreement flag. submitVipOrder turns the
 * chosen button into a payment type, creates the order and passes its id to toALiPay or toWxPay.
 * Those fetch the payment data for their channel, and a paid result ends in success. id, title and
 * price stay empty or zero until the offer request succeeds.
 */
package com.kt.stardrama.view.vip

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.PaySwitchBean
import com.kt.stardrama.bean.SubmitVipBean
import com.kt.stardrama.bean.VipBean
import com.kt.stardrama.bean.WxPayBean
import com.kt.stardrama.dialog.OpenVipSuccessDialog
import com.kt.stardrama.event.EventOpenVipSuccess
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.startWechatPay
import com.kt.stardrama.wxapi.WXPayEntryActivity
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus

/**
 * The single VIP offer of /vip/tmpl-info, paid the same way as on the VIP center: the pay switch
 * decides the buttons, the agreement box is remembered, and success shows OpenVipSuccessDialog.
 */
class NewVipViewModel : ActivityViewModel() {

    /**
     * Bound to the layout; also passed to RetainDialog and sent with the success analytics event.
     */
    val price = ObservableDouble(0.0)
    var title: String = ""
    var vipType: Int = 0

    /**
     * Sent as the order's id; stays empty if getVipInfo fails.
     */
    var id: String = ""
    /**
     * Set by a successful submitVipOrder and read by both pay calls.
     */
    var orderId: String = ""
    val isAgree = ObservableBoolean(false)
    /**
     * Index of the chosen pay button, 0 or 1.
     */
    val mPayType = ObservableInt(0)
    val pay0 = ObservableField("")
    val pay1 = ObservableField("")
    val hasPay0 = ObservableBoolean(false)
    val hasPay1 = ObservableBoolean(false)
    /**
     * Raw switch value; empty until paySwitch succeeds, and submitVipOrder reads it to pick the
     * payment type.
     */
    var pay: String = ""

    var isToMain = true
    /**
     * Set at the end of success; the activity then lets the back key through.
     */
    var isSuccess = false

    override fun activityVmOnCreate() {
        showNormalPage()
        getVipInfo()
        // Restores the agreement the activity's checkbox saved on an earlier visit.
        if (SPUtils.getInstance().getBoolean("isAgreeVipAgreement")) {
            isAgree.set(true)
        }
        paySwitch()
    }

    fun paySwitch() {
        ApiFactory.service.paySwitch()
            .compose(RxUtils.mainSync())
            .subscribe({
                // On a nonzero code or an unlisted value both hasPay flags stay false and the
                // labels stay empty.
                if (it.code == 0) {
                    val bean = it.data as PaySwitchBean
                    pay = bean.pay
                    // 1-微信和支付宝 2-支付宝和微信 3-微信 4-支付宝
                    when (pay) {
                        "1" -> {
                            hasPay0.set(true)
                            hasPay1.set(true)
                            pay0.set("微信支付")
                            pay1.set("支付宝")
                        }
                        "2" -> {
                            hasPay0.set(true)
                            hasPay1.set(true)
                            pay0.set("支付宝")
                            pay1.set("微信支付")
                        }
                        "3" -> {
                            // Only one button is shown here, so pay1 keeps its previous label but
                            // is hidden.
                            hasPay0.set(true)
                            hasPay1.set(false)
                            pay0.set("微信支付")
                        }
                        "4" -> {
                            hasPay0.set(true)
                            hasPay1.set(false)
                            pay0.set("支付宝")
                        }
                    }
                }
            }, {
                ToastUtils.showShort("请求失败")
            })
    }

    /**
     * 新人特惠套餐
     */
    fun getVipInfo() {
        ApiFactory.service.vipInfo(JsonObject())
            .compose(RxUtils.mainSync())
            .subscribe({
                // A missing offer leaves id empty and price at 0.
                if (it.code == 0 && it.data != null) {
                    val bean = it.data as VipBean
                    id = bean.id
                    title = bean.title
                    vipType = bean.vipType
                    price.set(bean.price)
                }
            }, {
                ToastUtils.showShort("请求失败")
            })
    }

    fun submitVipOrder() {
        val json = JsonObject()
        json.addProperty("id", id)
        // type 2 is Alipay, type 1 is WeChat Pay; which button maps to which depends on the pay switch
        val type = if ((pay == "1" && mPayType.get() == 1) || (pay == "2" && mPayType.get() == 0) || pay == "4") {
            2
        } else {
            1
        }
        json.addProperty("type", type)
        ApiFactory.service.submitVipOrder(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val bean = it.data as SubmitVipBean
                    orderId = bean.id
                    // The same type that was sent with the order picks the payment path.
                    if (type == 2) {
                        toALiPay()
                    } else {
                        toWxPay()
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                ToastUtils.showShort("支付失败")
            })
    }

    fun toWxPay() {
        val json = JsonObject()
        json.addProperty("orderId", orderId)
        ApiFactory.service.wxPay(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0 && it.data != null) {
                    val bean = it.data as WxPayBean
                    // A paid result calls success; cancel and failure only show a toast.
                    startWechatPay(context, bean, object : WXPayEntryActivity.WXPayListener {
                        override fun paymentSucceed() {
                            success()
                        }

                        override fun paymentCanceled() {
                            ToastUtils.showShort("支付取消")
                        }

                        override fun paymentFailed() {
                            ToastUtils.showShort("支付失败")
                        }
                    })
                } else {
                    // A nonzero code only stops the loading dialog, without a message.
                    stopLoadingDialog()
                }
            }, {
                stopLoadingDialog()
            })
    }

    fun toALiPay() {
        val json = JsonObject()
        json.addProperty("orderId", orderId)
        ApiFactory.service.aLiPayBuy(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // vipType 2 is paid on the Alipay page; the others go through the Alipay SDK.
                    if (vipType == 2) {
                        // For this path the response data is used as the page url.
                        ARouter.getInstance().build("/playlet/WEB1").withString("url", it.data as String).navigation()
                    } else {
                        // PayTask.payV2 waits for the payment to finish, so it runs on a worker
                        // thread, and the result is posted to mHandler on the main looper, where
                        // toasts and dialogs can be shown.
                        thread {
                            val payTask = PayTask(context)
                            val result = payTask.payV2(it.data as String, true)

                            val message = Message()
                            // 1 is the only case mHandler handles.
                            message.what = 1
                            message.obj = result
                            mHandler.sendMessage(message)
                        }
                    }
                } else {
                    stopLoadingDialog()
                }
            }, {
                stopLoadingDialog()
            })
    }

    // Receives the Alipay result posted from the payment thread
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Only resultStatus "9000" counts as paid; any other value, or a missing key,
                    // shows the failure toast.
                    val result = msg.obj as MutableMap<String, String>
                    if (result["resultStatus"].equals("9000")) {
                        success()
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
            }
            // Runs for every message, so the loading dialog stops whether or not the payment went
            // through.
            stopLoadingDialog()
        }
    }

    /**
     * Opens the membership agreement page; the type 2 extra goes to the web route with the title.
     */
    val xy1 = View.OnClickListener {
        ARouter.getInstance().build("/playlet/WEB1")
            .withString("title", "会员服务协议")
            .withInt("type", 2)
            .navigation()
    }

    fun success() {
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(true).asCustom(
            OpenVipSuccessDialog(context, isToMain) {
                context.finish()
            }
        ).show()

        val handler = Handler(Looper.getMainLooper())
        // Other screens get EventOpenVipSuccess one second after the success dialog is shown.
        handler.postDelayed({
            EventBus.getDefault().post(EventOpenVipSuccess())
        }, 1000)

        AppLog.onEventV3("openVipSuccess")
        val map: MutableMap<String, Any> = HashMap()
        map["title"] = title
        // Price goes out as text, e.g. 19.9 becomes "19.9".
        map["price"] = price.get().toString()
        MobclickAgent.onEventObject(context, "buyVipSuccess", map)

        isSuccess = true
    }

}
