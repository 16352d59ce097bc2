/*
 * Backs the settings screen: it shows the app version, checks for updates, opens the agreement and
 * account-cancellation pages through ARouter, clears caches and logs out. Logout is gated by a
 * full screen ad built in activityVmOnCreate. Confirming the dialog shows the ad, and closing the
 * ad calls loginOut. If the ad has already failed, logout runs directly.
 */
package com.kt.stardrama.view.setting

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.dialog.LogoutDialog
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.kt.stardrama.utils.showToast
import com.kt.stardrama.view.update.UpdateActivity
import com.kt.stardrama.widget.ad.FullAd
import com.lxj.xpopup.XPopup

class SetViewModel :ActivityViewModel(){

    /**
     * Bound version label, set on create to "v" plus the version name, e.g. "v1.2.0".
     */
    val appVersion = ObservableField("")
    var fullAd: FullAd?=null
    /**
     * Set when the ad reports an error and never reset, so every later logout skips the ad.
     */
    var isAdError = false
    override fun activityVmOnCreate() {
        showNormalPage()
        appVersion.set("v" + AppUtils.getAppVersionName())
        // Until this runs fullAd is null, and the logout dialog's safe call would do nothing.
        fullAd = FullAd(context)
        // Logout happens once the full screen ad is closed
        fullAd?.setAdLifeListener(object : FullAd.AdLifeListener(fullAd) {
            override fun onAdClose() {
                loginOut()
            }

            override fun onAdeError() {
                isAdError = true
            }
        })
    }

    val checkUpdateClick = View.OnClickListener {
        updateApp()
    }
    fun updateApp() {
        // A non-zero code shows the server message; a failed request shows a fixed toast.
        ApiFactory.noExceptionservice.getUpdateVersion()
            .compose(RxUtils.mainSync())
            .subscribe({ baseBean ->
                if (baseBean.code == 0) {
                    // Only code 0 opens the update screen.
                    context.startActivity(Intent(context, UpdateActivity::class.java).apply {
                        putExtra("url",baseBean.data.url)
                        putExtra("comment",baseBean.data.comment)
                        putExtra("versionName",baseBean.data.version)
                    })
                } else {
                    showToast(baseBean.msg)
                }
            }, {
                showToast("请求失败")
            })
    }
    val yhxyClick = View.OnClickListener {
        // Both agreement links use the same web route and differ only in title and type.
        ARouter.getInstance().build(
            "/playlet/WEB1"
        ).withString("title", "用户协议").withInt("type", 9)
            .navigation()
    }

    val ystkClick = View.OnClickListener {
        ARouter.getInstance().build(
            "/playlet/WEB1"
        ).withString("title", "隐私协议").withInt("type", 8).navigation()
    }
    val writeOffDetailClick = View.OnClickListener {
        ARouter.getInstance().build("/playlet/WriteOffDetail").navigation()
    }
    val clearCache = View.OnClickListener {
        val cleanInternalCache = CleanUtils.cleanInternalCache()
        val cleanExternalCache = CleanUtils.cleanExternalCache()
        // The toast appears if either cache clears; when both fail, nothing is shown.
        if (cleanInternalCache || cleanExternalCache){
            ToastUtils.showShort("清除成功")
        }
    }

    val loginOutClick = View.OnClickListener {
        XPopup.Builder(context)
            .asCustom(LogoutDialog(context) {
                // A failed ad never reports closing, so logout is called here instead.
                if (isAdError) {
                    loginOut()
                }else{
                    fullAd?.showAd()
                }
            }).show()
    }

    fun loginOut(){
        ApiFactory.service.loginOut()
            .compose(RxUtils.mainSync())
            .subscribe({ toLogin()}, { toLogin()})
    }

    private fun toLogin() {
        SPUtils.getInstance().put("token", "")
        SPUtils.getInstance().put("nickName", "")
        SPUtils.getInstance().put("userid", "")
        // Finishes every activity before opening login, so back cannot return to settings.
        ActivityUtils.finishAllActivities(true)
        ARouter.getInstance().build("/playlet/login").navigation()
    }

}
