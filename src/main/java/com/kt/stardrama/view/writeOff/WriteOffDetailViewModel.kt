/*
 * Loads the cancellation notice and performs the account cancellation request. When created, it
 * fetches the support detail with a fixed type of 12 and posts the HTML into content for
 * WriteOffDetailActivity to render. If cancel succeeds with code 0, it wipes the stored login
 * fields, closes every activity and reopens the main route. All other outcomes only show a toast.
 */
package com.kt.stardrama.view.writeOff

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.BaseBean
import com.kt.stardrama.bean.SupportDetailBean
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils

class WriteOffDetailViewModel : ActivityViewModel() {

    var content = MutableLiveData<String>()

    override fun activityVmOnCreate() {
        showNormalPage()
        // The notice always uses type 12, so this screen does not depend on any intent extras.
        getInfo(12)
    }

    @SuppressLint("CheckResult")
    fun getInfo(type: Int) {
        val json = JsonObject()
        json.addProperty("type", type)
        ApiFactory.service.getSupportDetail(json).compose(RxUtils.mainSync()).subscribe({ baseBean: BaseBean<SupportDetailBean> ->
            if (baseBean.code == 0) {
                content.value = baseBean.data.content
            }
        }) { ToastUtils.showLong("请求失败") }
    }

    @SuppressLint("CheckResult")
    fun cancel(){
        // A nonzero code shows the server's msg when it is non-empty and falls back to a fixed
        // text otherwise. A stream error always shows the fixed text.
        ApiFactory.service.cancel().compose(RxUtils.mainSync()).subscribe(
            { baseBean: BaseBean<String> ->
                if (baseBean.code == 0) {
                    toMain()
                } else {
                    if (!TextUtils.isEmpty(baseBean.msg)) {
                        ToastUtils.showLong(baseBean.msg)
                    } else {
                        ToastUtils.showLong("注销失败")
                    }
                }
            }
        ) { ToastUtils.showLong("注销失败") }
    }

    /**
     * 清除登录信息并返回首页
     */
    private fun toMain() {
        // The keys are overwritten with empty strings, not removed, so any reader of "token" gets
        // "" rather than a missing value.
        SPUtils.getInstance().put("token", "")
        SPUtils.getInstance().put("nickName", "")
        SPUtils.getInstance().put("userid", "")
        ActivityUtils.finishAllActivities(true)
        // navigation() is given no context here, so FLAG_ACTIVITY_NEW_TASK lets the start proceed
        // after every activity has been finished.
        ARouter.getInstance().build("/playlet/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK).withInt("type", 0).navigation()
    }

}
