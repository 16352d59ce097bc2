package com.kt.stardrama.view.login

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.isLogin
import com.kt.stardrama.view.main.MainActivity
import com.kt.stardrama.widget.ad.FullAd

/**
 * Splash flow: back from the background with the main screen still open, it shows the splash ad
 * and closes; with a token it opens the main screen; without one it signs in by device id first.
 */
class LoginViewModel : ActivityViewModel() {

    var fullAd: FullAd? = null

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * Called once the user agreement is accepted (at once when it was accepted before).
     */
    fun start() {
        // MainActivity still in the stack means a return from the background. Only the splash ad
        // shows, and this screen then closes back onto the main screen.
        if (isLogin() && ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            showSplashAd()
        } else if (isLogin()) {
            toMain()
        } else {
            login()
        }
    }

    /**
     * 开屏广告：closing it (or a failed load) returns to the screen the user left.
     */
    private fun showSplashAd() {
        val ad = FullAd(context)
        // The field keeps the ad referenced while it is showing.
        fullAd = ad
        ad.setAdLifeListener(object : FullAd.AdLifeListener(ad) {
            override fun onAdClose() {
                // Closing the ad and a load error both finish this screen, so the user never stays
                // on the splash.
                context.finish()
            }

            override fun onAdeError() {
                context.finish()
            }
        })
        // The ad arrives on the main looper after the load call, so showing waits one message.
        context.window.decorView.post { ad.showAd() }
    }

    /**
     * 设备号登录
     */
    fun login() {
        val json = JsonObject()
        // The account is keyed only by DeviceUtils' unique device id.
        json.addProperty("deviceId", DeviceUtils.getUniqueDeviceId())
        ApiFactory.service.doThirdLogin(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                val bean = it.data
                if (it.code == 0 && bean != null) {
                    SPUtils.getInstance().put("token", bean.token)
                    SPUtils.getInstance().put("userid", bean.id)
                    SPUtils.getInstance().put("nickName", bean.nickName)
                    // The token, id and nickname are stored before the switch request, so they are
                    // in place when the main screen opens.
                    commonSwitch(bean.newUser)
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                ToastUtils.showShort("登录失败")
            })
    }

    /**
     * 审核开关：while the switch is on the app runs hidden (every episode unlocked).
     */
    private fun commonSwitch(newUser: Int) {
        ApiFactory.service.commonSwitch()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    SPUtils.getInstance().put("isAppHidden", it.data?.isOn == 1)
                }
                // The main screen opens whatever the switch answers. On a non-zero code or a
                // failure, isAppHidden keeps its previously stored value.
                toMain(newUser, true)
            }, {
                toMain(newUser, true)
            })
    }

    /**
     * The defaults -1 and false mark the path where no login just happened.
     */
    private fun toMain(newUser: Int = -1, isLogin: Boolean = false) {
        ARouter.getInstance().build("/playlet/main")
            .withInt("newUser", newUser)
            .withBoolean("isLogin", isLogin)
            .navigation()
        // Finishing keeps the splash out of the back stack.
        context.finish()
    }
}
