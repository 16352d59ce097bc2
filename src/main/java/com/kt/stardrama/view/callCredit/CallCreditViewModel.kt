/*
 * Runs a phone credit top-up screen: the user enters a number, picks one of three amounts (50, 100
 * or 200), gets the best coupon picked automatically, then confirms and pays through Alipay or
 * WeChat Pay. On start it loads coupons, the agreement text and the server's payment-channel
 * switch. The tier buttons and coupon dialog write rechargeType, discount and selectId, and
 * changePrice turns them into the displayed prices and the total. submitOrder needs pay from
 * paySwitch to choose the channel, and it stores orderId before the payment calls and the success
 * dialog read it.
 */
package com.kt.stardrama.view.callCredit

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.CouponRecordBean
import com.kt.stardrama.dialog.CallCreditConfirmDialog
import com.kt.stardrama.dialog.CouponCallDialog
import com.kt.stardrama.dialog.PaySuccessDialog
import com.kt.stardrama.event.EventRefreshCoupon
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.NoDoubleClickListener
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.UdeskUtils
import com.kt.stardrama.utils.formatToNoZero
import com.kt.stardrama.utils.formatToPointNum
import com.kt.stardrama.utils.isLogin
import com.kt.stardrama.utils.isPhoneOk
import com.kt.stardrama.utils.startWechatPay
import com.kt.stardrama.utils.toLogin
import com.kt.stardrama.wxapi.WXPayEntryActivity
import com.lxj.xpopup.XPopup

import kotlin.concurrent.thread

import com.alipay.sdk.app.PayTask
import org.greenrobot.eventbus.EventBus

class CallCreditViewModel : ActivityViewModel() {
    //手机号
    val mobile = ObservableField("")
    /**
     * 充值类型
     */
    val rechargeType = ObservableInt(2)
    /**
     * Amount of the chosen coupon, subtracted from the tier amount in changePrice; set by
     * autoSelect or by the coupon dialog.
     */
    val discount = ObservableDouble(0.0)

    //价格
    val price1 = ObservableField("￥50.00")
    val price2 = ObservableField("100")
    val price3 = ObservableField("200")

    //总价
    var price = 0.0

    //优惠券
    val couponList = mutableListOf<CouponRecordBean>()
    /**
     * Empty means no coupon, and then submitOrder sends no couponId.
     */
    var selectId = ""

    //协议文案
    var content = MutableLiveData<String>()

    /**
     * The total is first computed when the coupon request returns: on success through autoSelect,
     * on error through changePrice with the current discount.
     */
    override fun activityVmOnCreate() {
        showNormalPage()
        getCouponPaging()
        getWebContent()
        paySwitch()
    }

    //下单
    var orderId = ""

    fun submitOrder(mPayType: Int) {
        showLoadingDialog()
        val json = JsonObject()
        json.addProperty("mobile", mobile.get())//手机号
        json.addProperty("rechargeType", rechargeType.get())//充值类型
        json.addProperty("refType", 2)
        // mPayType is the value the confirm dialog returns, read as option 0 (pay0) or option 1
        // (pay1). Alipay (2) is chosen when Alipay sits at that position: pay "1" with option 1,
        // pay "2" with option 0, or pay "4" with either. Anything else, including pay "3" or an
        // empty pay, gives WeChat (1). Example: pay "2" and mPayType 1 give 1.
        val payType = if ((pay == "1" && mPayType == 1) || (pay == "2" && mPayType == 0) || pay == "4") {
            2
        } else {
            1
        }
        json.addProperty("payType", payType)//支付类型2支付宝1微信
        //优惠券id
        if (selectId != "") {
            json.addProperty("couponId", selectId)//优惠券id
        }
        ApiFactory.service.submitCallCreditOrder(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                stopLoadingDialog()
                if (it.code == 0) {
                    // Stored before the payment calls because toALiPay, toWxPay and success read
                    // this field rather than a parameter.
                    orderId = it.data.id
                    if (payType == 2) {
                        toALiPay()
                    } else {
                        toWxPay()
                    }
                    // Posted as soon as payment starts, without waiting for the result.
                    EventBus.getDefault().post(EventRefreshCoupon())
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                stopLoadingDialog()
                ToastUtils.showShort("支付失败")
            })
    }

    /**
     * Raw channel code from paySwitch; pay0 and pay1 are the labels, and hasPay0 and hasPay1 say
     * which options the confirm dialog offers.
     */
    var pay = ""
    //展示的文字
    var pay0 = "" //支付方式
    var pay1 = "" //支付方式
    var hasPay0 = false
    var hasPay1 = false

    val payClick = object : NoDoubleClickListener() {
        override fun noDoubleClick() {
            // The dialog shows price, the discounted total from changePrice, and passes the chosen
            // option back to submitOrder.
            if (isPhoneOk(mobile.get())) {
                XPopup.Builder(context)
                    .asCustom(
                        CallCreditConfirmDialog(
                            context,
                            mobile.get(),
                            price,
                            hasPay0,
                            hasPay1,
                            pay0,
                            pay1,
                        ) {
                            submitOrder(it)
                        }
                    )
                    .show()
            } else {
                ToastUtils.showShort("请输入手机号")
            }
        }
    }
    val showCouponDialog = object : NoDoubleClickListener() {
        override fun noDoubleClick() {
            XPopup.Builder(context)
                .asCustom(
                    CouponCallDialog(context, money, selectId, couponList) { t, id ->
                        selectId = id
                        discount.set(t)
                        changePrice()
                    }
                )
                .show()
        }
    }
    val call1Click = object : NoDoubleClickListener() {
        override fun noDoubleClick() {
            // Tapping the active tier does nothing, so a coupon picked by hand survives; switching
            // tiers reruns autoSelect, which drops that choice.
            if (rechargeType.get() != 1) {
                rechargeType.set(1)
                autoSelect()
            }
        }
    }
    val call2Click = object : NoDoubleClickListener() {
        override fun noDoubleClick() {
            if (rechargeType.get() != 2) {
                rechargeType.set(2)
                autoSelect()
            }
        }
    }
    val call3Click = object : NoDoubleClickListener() {
        override fun noDoubleClick() {
            if (rechargeType.get() != 3) {
                rechargeType.set(3)
                autoSelect()
            }
        }
    }
    val serviceClick = View.OnClickListener {
        if (!isLogin()) {
            toLogin()
        } else {
            UdeskUtils.open()
        }
    }
    val toOrderList = View.OnClickListener { toOrderListView() }

    /**
     * 金额
     */
    val money: Double
        get() {
            // Type 1 gives 50, type 3 gives 200, and anything else, including the default 2, gives
            // 100.
            return when (rechargeType.get()) {
                1 -> 50.0
                3 -> 200.0
                else -> 100.0
            }
        }

    /**
     * Receives Alipay results posted from the worker thread in toALiPay. The no-argument Handler
     * uses the Looper of the thread that builds it. A message with what 1 carries the payV2 map;
     * resultStatus "9000" shows the success dialog, and any other status shows a toast and opens
     * the order list. The loading dialog is stopped for every message.
     */
    val mHandler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val resultObj: MutableMap<String, String?> = msg.obj as MutableMap<String, String?>
                    val resultStatus = resultObj["resultStatus"]
                    if (resultStatus == "9000") {
                        success("支付宝")
                    } else {
                        ToastUtils.showShort("支付失败")
                        toOrderListView()
                    }
                }
            }
            stopLoadingDialog()
        }
    }

    /**
     * 调用微信支付
     */
    fun toWxPay() {
        val json = JsonObject()
        json.addProperty("orderId", orderId)

        // On a good response the listener reports the outcome; the loading dialog is stopped here
        // only on failure paths.
        ApiFactory.service.wxPay(json).compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0 && it.data != null) {
                    startWechatPay(context, it.data,
                        object : WXPayEntryActivity.WXPayListener {
                            override fun paymentSucceed() {
                                success("微信支付")
                            }

                            override fun paymentCanceled() {
                                ToastUtils.showShort("支付取消")
                                toOrderListView()
                            }

                            override fun paymentFailed() {
                                ToastUtils.showShort("支付失败")
                                toOrderListView()
                            }
                        })
                } else {
                    stopLoadingDialog()
                }
            }, {
                stopLoadingDialog()
            })
    }

    /**
     * 调用支付宝充值
     */
    fun toALiPay() {
        val bodyGson = JsonObject()
        bodyGson.addProperty("orderId", orderId)

        ApiFactory.service.aLiPayBuy(bodyGson)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
                    // result map goes back through mHandler.
                    thread {
                        // Needs context to be an Activity, or the cast throws.
                        val alipay = PayTask(context as Activity)
                        val result = alipay.payV2(it.data, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                } else {
                    stopLoadingDialog()
                }
            }, {
                stopLoadingDialog()
            })
    }

    /**
     * 支付成功
     */
    fun success(payType: String) {
        XPopup.Builder(context)
            .asCustom(
                PaySuccessDialog(
                    context,
                    orderId,
                    payType,
                    false
                )
            )
            .show()
    }

    /**
     * 获取优惠券
     */
    fun getCouponPaging() {
        // Requests only the first page of up to 100 coupons, filtered by state 1 and type 6;
        // coupons beyond that are never offered.
        val json = JsonObject()
        json.addProperty("size", 100)
        json.addProperty("current", 1)

        val param = JsonObject()
        param.addProperty("state", 1)
        param.addProperty("type", 6)

        json.add("params", param)

        ApiFactory.service.getCouponPaging(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // Clearing first keeps repeated calls from duplicating entries; with no
                    // records the list stays empty and autoSelect sets the discount to 0.
                    couponList.clear()
                    if (!CollectionUtils.isEmpty(it.data.records))
                        couponList.addAll(it.data.records)
                    autoSelect()
                }
            }, {
                changePrice()
            })
    }

    /**
     * 获取文案
     */
    fun getWebContent() {
        val json = JsonObject()
        json.addProperty("type", 13)

        ApiFactory.service.getSupportDetail(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // Request errors are ignored and the text stays unset.
                    content.value = it.data.content
                }
            }, {

            })
    }

    /**
     * 自动选择优惠券
     */
    fun autoSelect() {
        // Picks the coupon with the largest amount whose fullPrice threshold the current tier
        // reaches. Example: with money 100 and coupons (50, 5), (100, 10) and (150, 20) as
        // (fullPrice, amount), the third fails the threshold, the second wins, the discount is 10
        // and the price becomes 90.
        selectId = ""
        var discount = 0.0
        couponList.forEach { coupon ->
            val price = money
            // Strict greater-than keeps the earlier coupon on ties, and a coupon with amount 0 is
            // never chosen because the running best starts at 0.
            if (coupon.fullPrice <= price && coupon.amount > discount) {
                discount = coupon.amount
                selectId = coupon.id
            }
        }
        this.discount.set(discount)
        changePrice()
    }

    /**
     * 更改价格
     */
    fun changePrice() {
        // The total is the tier amount minus the discount. Example: type 3 with discount 20 gives
        // price 180, so price3 becomes formatToNoZero(180) and the other two show defaults. A type
        // outside 1 to 3 leaves price and all labels unchanged.
        when (rechargeType.get()) {
            1 -> {
                price = 50 - discount.get()
                price1.set("￥" + formatToPointNum(price))
                price2.set("100")
                price3.set("200")
            }
            2 -> {
                price = 100 - discount.get()
                price1.set("￥50.00")
                price2.set(formatToNoZero(price))
                price3.set("200")
            }
            3 -> {
                price = 200 - discount.get()
                price1.set("￥50.00")
                price2.set("100")
                price3.set(formatToNoZero(price))
            }
        }
    }

    /**
     * 支付通道
     */
    fun paySwitch() {
        ApiFactory.service.paySwitch()
            .compose(RxUtils.mainSync())
            .subscribe({
                // For codes "3" and "4" pay1 keeps its old value and is hidden by hasPay1; an
                // unknown code leaves pay set but the flags and labels untouched.
                if (it.code == 0) {//1-微信和支付宝 2-支付宝和微信 3-微信 4-支付宝
                    pay = it.data.pay
                    when (pay) {
                        "1" -> {
                            hasPay0 = true
                            hasPay1 = true
                            pay0 = "微信支付"
                            pay1 = "支付宝"
                        }

                        "2" -> {
                            hasPay0 = true
                            hasPay1 = true
                            pay0 = "支付宝"
                            pay1 = "微信支付"
                        }

                        "3" -> {
                            hasPay0 = true
                            hasPay1 = false
                            pay0 = "微信支付"
                        }

                        "4" -> {
                            hasPay0 = true
                            hasPay1 = false
                            pay0 = "支付宝"
                        }
                    }
                }
            }, {
                // On failure pay stays empty, so submitOrder falls back to WeChat and both hasPay
                // flags stay false.
                ToastUtils.showShort("请求失败")
            })
    }

    /**
     * 查看订单
     */
    private fun toOrderListView() {
        // Reached after a cancelled or failed payment and from the order-list button.
        ARouter.getInstance().build("/playlet/CallCreditOrder").navigation()
    }
}
