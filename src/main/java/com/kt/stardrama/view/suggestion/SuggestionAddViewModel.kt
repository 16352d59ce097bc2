/*
 * Holds the state of the feedback form: the typed text, the picked media and the image URLs the
 * server returns for them. updateImageList resets both lists and starts uploadFile at index 0,
 * which uploads one compressed file per request and calls itself for the next index after each
 * success, so uploads run one after another and imageList keeps the picked order. The callback
 * gets imageList only once every picked image has a URL, and any failure ends the chain without
 * calling it. addSuggestion posts the form as JSON, and getUserInfo drives the red point on the
 * suggestion-list entry.
 */
package com.kt.stardrama.view.suggestion

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.stardrama.base.ActivityViewModel
import com.kt.stardrama.bean.ImageBean
import com.kt.stardrama.dialog.AddSuggestionSuccessDialog
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class SuggestionAddViewModel : ActivityViewModel() {
    val content = ObservableField<String>()
    val images = mutableListOf<LocalMedia>()
    val imageList = mutableListOf<ImageBean>()
    /**
     * Set by getUserInfo from adviceNum and cleared by suggestionListClick.
     */
    val isShowSuggestionRedPoint = ObservableBoolean(false)

    val suggestionListClick = View.OnClickListener {
        ARouter.getInstance().build("/playlet/SuggestionList").navigation()
        // Cleared as soon as the list opens, so the point stays hidden until getUserInfo runs
        // again and finds adviceNum above 0.
        isShowSuggestionRedPoint.set(false)
    }

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * 更新图片列表
     */
    fun updateImageList(result: List<LocalMedia>, callBack: (List<ImageBean>) -> Unit) {
        // An empty pick returns before either list is touched, so the earlier batch and its URLs
        // stay and callBack is not called.
        if (CollectionUtils.isEmpty(result)) {
            return
        }
        showLoadingDialog()
        // Both lists restart empty, so the size check in uploadFile counts only this batch; three
        // picks need three successful uploads before callBack runs.
        images.clear()
        imageList.clear()
        images.addAll(result)
        uploadFile(0, callBack)
    }

    /**
     * 上传文件
     */
    fun uploadFile(index: Int, callBack: (List<ImageBean>) -> Unit) {
        // The index stays within images: the chain moves to index + 1 only while imageList is
        // still shorter than images. The upload reads compressPath, so each picked item needs a
        // compressed file.
        val file = File(images[index].compressPath)
        val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        ApiFactory.service.uploadFile(body)
            .compose(RxUtils.mainSync())
            .subscribe({ result ->
                if (result.code == 0) {
                    imageList.add(ImageBean(0, result.data.url))
                    // With two images, the first success makes the size 1 and uploads index 1; the
                    // second makes it 2, which matches, so loading stops and callBack gets both
                    // URLs.
                    if (imageList.size == images.size) {
                        stopLoadingDialog()
                        callBack(imageList)
                    } else {
                        uploadFile(index + 1, callBack)
                    }
                } else {
                    // A non-zero code ends the chain here. Later images are never uploaded,
                    // callBack is not called, and imageList stays partly filled.
                    ToastUtils.showShort(result.msg)
                    stopLoadingDialog()
                }
            }, {
                // A network or parsing error ends the chain the same way as a non-zero code.
                ToastUtils.showShort("图片上传失败，请重试")
                LogUtils.e(it.message)
                stopLoadingDialog()
            })
    }

    /**
     * 添加意见反馈
     */
    fun addSuggestion(json: JsonObject) {
        // The loading dialog stays up until a response or error arrives, and both paths stop it.
        showLoadingDialog()
        ApiFactory.service.addSuggestion(json)
            .compose(RxUtils.mainSync())
            .subscribe({ result ->
                stopLoadingDialog()
                if (result.code == 0) {
                    // The dialog cannot be dismissed by tapping outside it, and its callback calls
                    // finish on context.
                    XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                        .asCustom(AddSuggestionSuccessDialog(context) {
                            context.finish()
                        }).show()
                } else {
                    // An error with an empty msg shows nothing.
                    if (!TextUtils.isEmpty(result.msg)) ToastUtils.showShort(result.msg)
                }
            }, {
                ToastUtils.showShort("提交失败，请重试")
                stopLoadingDialog()
            })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // No loading dialog is shown here, and errors are ignored, so the red point keeps its last
        // value.
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({ result ->
                if (result.code == 0) {
                    val data = result.data
                    // Set on every successful reply, so it also turns off when adviceNum drops to
                    // 0.
                    isShowSuggestionRedPoint.set(data.adviceNum > 0)
                }
            }, { })
    }
}
