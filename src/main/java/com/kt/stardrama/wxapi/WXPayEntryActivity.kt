/*
 * An Activity that the WeChat SDK opens with the result of a payment. onCreate and onNewIntent
 * hand the intent to IWXAPI, which reports back through onResp. The activity finishes when the SDK
 * does not handle the intent, and after any response. The pay listener lives in the companion
 * object, so it is shared by all instances and must be set before the payment starts. onResp takes
 * it and clears it before reporting success, cancel or failure.
 */
package com.kt.stardrama.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果页：微信支付完成后打开本页，把结果（成功、取消、失败）告诉发起支付时登记的 [WXPayListener]，然后关闭
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    interface WXPayListener {
        fun paymentSucceed()
        fun paymentCanceled()
        fun paymentFailed()
    }

    companion object {
        private var listener: WXPayListener? = null

        /**
         * 登记本次支付结果的接收者（由 startWechatPay 调用）
         */
        @JvmStatic
        fun setListener(listener: WXPayListener?) {
            this.listener = listener
        }
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that getIntent() returns this new result rather than the intent the activity
        // was first started with.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val payListener = listener
            // 每次支付的结果只通知一次
            listener = null
            // Any code other than OK and user cancel, ERR_COMM for example, counts as a failure.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> payListener?.paymentSucceed()
                BaseResp.ErrCode.ERR_USER_CANCEL -> payListener?.paymentCanceled()
                else -> payListener?.paymentFailed()
            }
        }
        finish()
    }
}
