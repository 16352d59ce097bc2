/*
 * Drives the VIP purchase screen: on create it loads the plan list, the user profile, the saved
 * agreement flag and the server's pay switch, and exposes each through LiveData or observable
 * fields for binding. A purchase starts in submitVipOrder, which picks a pay type from the switch
 * value and the selected button, stores the returned order id, then hands off to toWxPay or
 * toALiPay. Each payment path ends in success when the payment reports success, or in a toast or
 * stopLoadingDialog otherwise. The switch value in pay sets both the button labels and the later
 * type choice, so it should be loaded before an order is submitted.
 */
package com.kt.stardrama.view.vip

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.PaySwitchBean
import com.kt.stardrama.bean.SubmitVipBean
import com.kt.stardrama.bean.UserInfoBean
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

class VipViewModel : ActivityViewModel() {

    /**
     * Holds the plan list from getVipInfo; it is only set when the response code is 0, so a failed
     * load keeps whatever value it had.
     */
    val vipEvent = MutableLiveData<MutableList<VipBean>>()

    val title = ObservableField("")
    val price = ObservableField(0.0)
    /**
     * Chooses the Alipay route in toALiPay: 2 opens the returned string in the web page route, and
     * any other value goes through the Alipay SDK.
     */
    var vipType: Int = 0

    var id: String = ""
    /**
     * Written by submitVipOrder from the order response and read by toWxPay and toALiPay, so it
     * must be set before either of them runs.
     */
    var orderId: String = ""
    val isAgree = ObservableBoolean(false)
    /**
     * Index of the selected pay button, 0 or 1, set by clickPay0 and clickPay1; which payment it
     * means depends on pay.
     */
    val mPayType = ObservableInt(0)
    val pay0 = ObservableField("")
    val pay1 = ObservableField("")
    val hasPay0 = ObservableBoolean(false)
    val hasPay1 = ObservableBoolean(false)
    /**
     * Switch value from paySwitch; values other than "1" to "4" leave both hasPay flags as they
     * were.
     */
    var pay: String = ""
    val avatar = ObservableField("")
    val nickName = ObservableField("")
    val userId = ObservableField<String>()

    /**
     * Passed to OpenVipSuccessDialog when success shows it.
     */
    var isToMain = true
    /**
     * Set to true at the end of success and never reset in this class.
     */
    var isSuccess = false

    override fun activityVmOnCreate() {
        showNormalPage()
        getVipInfo()
        getUserInfo()
        // Restores the saved agreement flag; it can only switch isAgree on, never off.
        if (SPUtils.getInstance().getBoolean("isAgreeVipAgreement")) {
            isAgree.set(true)
        }
        paySwitch()
    }

    fun paySwitch() {
        ApiFactory.service.paySwitch()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val bean = it.data as PaySwitchBean
                    pay = bean.pay
                    // "1" and "2" show both buttons with the two labels swapped; "3" shows only a
                    // WeChat Pay button and "4" only an Alipay button.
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

    fun getVipInfo() {
        ApiFactory.service.getVipList()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    vipEvent.value = it.data as MutableList<VipBean>?
                }
            }, {
                ToastUtils.showShort("请求失败")
            })
    }

    fun getUserInfo() {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val bean = it.data as UserInfoBean
                    nickName.set(bean.nickName)
                    userId.set("ID:${bean.id}")
                    avatar.set(bean.avatar)
                }
            }, {})
    }

    fun submitVipOrder(mId: String) {
        val json = JsonObject()
        // When mId is empty, the id field is sent instead.
        json.addProperty("id", if (mId == "") id else mId)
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
                    // Branches on the type that was just sent, so the payment call always matches
                    // the order type.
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
                    // The listener turns the WeChat result into success, a cancel toast, or a
                    // failure toast.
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
                }else{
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
                    if (vipType == 2) {
                        ARouter.getInstance().build("/playlet/WEB1").withString("url", it.data as String).navigation()
                    } else {
                        // payV2 blocks until Alipay returns, so it runs on a worker thread and
                        // posts its result map back through mHandler.
                        thread {
                            val payTask = PayTask(context)
                            val result = payTask.payV2(it.data as String, true)

                            val message = Message()
                            message.what = 1
                            message.obj = result
                            mHandler.sendMessage(message)
                        }
                    }
                }else{
                    stopLoadingDialog()
                }

            }, {
                stopLoadingDialog()
            })
    }

    // Receives the Alipay result posted from the payment thread
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler() {
        // Handles what 1 from the Alipay thread by casting obj to the result map.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val result = msg.obj as MutableMap<String, String>
                    // Only a resultStatus of "9000" counts as success; a missing key gives null,
                    // which takes the failure branch.
                    if (result["resultStatus"].equals("9000")) {
                        success()
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
            }
            // Runs after every message, whatever its what value, so the loading dialog closes on
            // both success and failure.
            stopLoadingDialog()
        }
    }

    /**
     * Opens the agreement page through the web route with type 2.
     */
    val xy1 = View.OnClickListener {
        ARouter.getInstance().build("/playlet/WEB1")
            .withString("title", "会员服务协议")
            .withInt("type", 2)
            .navigation()
    }

    val clickPay0 = View.OnClickListener {
        mPayType.set(0)
    }

    val clickPay1 = View.OnClickListener {
        mPayType.set(1)
    }

    fun success() {
        // The dialog can only be closed with back, and its callback finishes the activity.
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(true).asCustom(
            OpenVipSuccessDialog(context, isToMain) {
                context.finish()
            }
        ).show()

        val handler = Handler(Looper.getMainLooper())
        // EventOpenVipSuccess is posted 1000 ms after the dialog is shown.
        handler.postDelayed({
            EventBus.getDefault().post(EventOpenVipSuccess())
        }, 1000)

        AppLog.onEventV3("openVipSuccess")
        val map: MutableMap<String, Any> = HashMap()
        // Both values are sent as strings, so a price of 30.0 is logged as "30.0".
        map["title"] = title.get().toString()
        map["price"] = price.get().toString()
        MobclickAgent.onEventObject(context, "buyVipSuccess", map)

        isSuccess = true
    }

}
