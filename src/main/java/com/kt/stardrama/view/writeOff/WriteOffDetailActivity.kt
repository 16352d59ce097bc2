/*
 * Shows an HTML account-cancellation notice and lets the user confirm or back out. Confirming
 * calls the view model's cancel only while the checkbox is ticked. The notice comes from
 * WriteOffDetailViewModel's content LiveData and is rendered by the same wrap-and-load steps that
 * WebActivity uses.
 */
package com.kt.stardrama.view.writeOff

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityWriteOffDetailBinding

class WriteOffDetailActivity : BaseActivity<ActivityWriteOffDetailBinding, WriteOffDetailViewModel>() {

    var content = ""

    override fun setUpView() {
        super.setUpView()

        mBinding.toolbar.setNavigationOnClickListener { onBackPressed()}

        mBinding.ivWriteOffYes.setOnClickListener {
            // An unticked checkbox only shows a toast and sends no request.
            if (mBinding.checkbox.isChecked){
                viewModel.cancel()
            }else{
                ToastUtils.showShort("请勾选下方提示信息")
            }
        }
        // Declining just closes this screen, with no request and no change to stored login data.
        mBinding.ivWriteOffNo.setOnClickListener {finish()}
    }

    override fun getLayoutId(): Int =
        R.layout.activity_write_off_detail

    override fun getVariableId(): Int =
        BR.vm

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createViewModel(): WriteOffDetailViewModel = ViewModelProvider(this).get(WriteOffDetailViewModel::class.java)

    override fun initViewObservable() {
        viewModel.content.observe(this) {

            content = it
            // Each emitted value replaces content and redraws the WebView, so a later fetch
            // overwrites the earlier notice.
            loadData()

        }
    }

    private fun loadData() {

        if (!TextUtils.isEmpty(content)) {

            mBinding.webview.loadData(content, "text/html", "UTF-8")
            mBinding.webview.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null)

        }

    }

    fun getHtmlData(bodyHTML: String): String {
        // The template is the same as WebActivity.getHtmlData, so both screens style fragments
        // alike.
        return "<html lang=\"zh-CN\"><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\"><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:1px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:auto; width:100%; height:auto;}</style></head><body>" + bodyHTML + "</body></html>"
    }
}
