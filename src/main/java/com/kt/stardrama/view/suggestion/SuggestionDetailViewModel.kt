/*
 * Loads one suggestion by id and copies its fields into observable values that the detail layout
 * binds, then passes the bean to the caller. The reply section and image area switch on only when
 * the reply text or the image list is non-empty. On a non-zero code or an error, only a toast
 * appears, and all fields keep their earlier values, which start as empty strings and false.
 */
package com.kt.stardrama.view.suggestion

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.SuggestionDetailBean
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils

class SuggestionDetailViewModel : ActivityViewModel() {
    val typeString = ObservableField("")
    val mobile = ObservableField("")
    val content = ObservableField("")
    val reContent = ObservableField("")
    /**
     * Starts false and becomes true only when a loaded reply text is non-empty.
     */
    val isReContentVisible = ObservableBoolean(false)
    val isShowImg = ObservableBoolean(false)
    val updateTime = ObservableField("")

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * 获取建议详情
     */
    fun getSuggestionDetail(id: Long, callback: (SuggestionDetailBean) -> Unit) {
        val jsonObject = JsonObject()
        // The id is the only property of the request body, for example {"id": 5}.
        jsonObject.addProperty("id", id)
        ApiFactory.service.getSuggestionDetail(jsonObject)
            .compose(RxUtils.mainSync())
            .subscribe({ result ->
                if (result.code == 0) {
                    typeString.set(result.data.getTypeString())
                    mobile.set(result.data.mobile)
                    content.set(result.data.content)
                    reContent.set(result.data.reContent)
                    updateTime.set(result.data.updateTime)
                    if (!TextUtils.isEmpty(result.data.reContent)) {
                        isReContentVisible.set(true)
                    }
                    if (result.data.imageList.isNotEmpty()) {
                        isShowImg.set(true)
                    }
                    // Runs after every field is set, so the caller sees bindings that already
                    // match this bean.
                    callback(result.data)
                } else {
                    if (!TextUtils.isEmpty(result.msg)) ToastUtils.showShort(result.msg)
                }
            }, {
                // The error path never calls callback.
                ToastUtils.showShort("请求失败")
            })
    }
}
