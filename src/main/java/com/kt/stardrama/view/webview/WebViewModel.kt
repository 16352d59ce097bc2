/*
 * Requests the support detail for a given type and publishes its HTML content through the content
 * LiveData, which WebActivity observes and renders.
 */
package com.kt.stardrama.view.webview

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.BaseBean
import com.kt.stardrama.bean.SupportDetailBean
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils

class WebViewModel : ActivityViewModel() {

    var content = MutableLiveData<String>()

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    @SuppressLint("CheckResult")
    fun getSupportDetail(type: Int) {
        val json = JsonObject()
        json.addProperty("type", type)
        // Only code 0 updates content. Any other code leaves it unchanged with no message, and
        // only a stream error shows the short toast.
        ApiFactory.service.getSupportDetail(json).compose(RxUtils.mainSync()).subscribe({ baseBean: BaseBean<SupportDetailBean> ->
            if (baseBean.code == 0) {
                content.value = baseBean.data.content
            }
        }) { ToastUtils.showShort("请求失败") }
    }

}
