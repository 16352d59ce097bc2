/*
 * Shows a page in a WebView, either from a URL or from an HTML fragment that may come from the
 * launch extras or later from the view model. The four @JvmField fields are the ones the ARouter
 * injector fills from intent extras. A nonzero type starts a fetch in WebViewModel, and its
 * content LiveData is observed in initViewObservable, which stores the string and runs loadData
 * again. loadData wraps the fragment in a fixed styled HTML page before rendering it. Back presses
 * step through the WebView's history before leaving the activity.
 */
package com.kt.stardrama.view.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding, WebViewModel>() {

    @JvmField
    var url = ""
    @JvmField
    var title = ""
    @JvmField
    var content = ""
    @JvmField
    var type: Int = 0

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun setUpView() {
        super.setUpView()
        // A type of 0 skips the server fetch, so only the url and content extras decide what is
        // shown.
        if (type != 0) {
            viewModel.getSupportDetail(type)
        }
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Returning false for a null url lets the WebView handle the load itself.
                if (url == null) {
                    return false
                }
                try {
                    // Any non-http(s) scheme, such as "tel:123", goes to the system through
                    // ACTION_VIEW. If startActivity throws, for example when no app handles the
                    // scheme, returning true still keeps the WebView from loading it.
                    if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                        //非 http(s) 链接交给系统处理
                        //创建一个Action.View的intent
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                // http(s) links are loaded into the same WebView, so browsing stays inside this
                // activity and builds the history that onKeyDown walks back through.
                view.loadUrl(url)
                return true
            }
        }
        // An empty url loads nothing here, which leaves the WebView free for content rendered by
        // loadData.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webview.loadUrl(url)
        }
        mBinding.title.text = title

        // Renders content passed in the extras right away. A server-fetched fragment arrives later
        // through the observer.
        loadData()

        // Returning true consumes every long press, so the WebView's default long-press handling
        // never runs.
        mBinding.webview.setOnLongClickListener { true }
        mBinding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_web

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getVariableId(): Int =
        BR.vm

    override fun createViewModel(): WebViewModel = ViewModelProvider(this).get(WebViewModel::class.java)

    override fun initViewObservable() {
        viewModel.content.observe(this) {

            // Storing the value first lets loadData read it from the field, the same path used for
            // content from the extras.
            content = it
            loadData()

        }
    }

    private fun loadData() {

        if (!TextUtils.isEmpty(content)) {

            mBinding.webview.loadData(content, "text/html", "UTF-8")
            // With a null base URL, the fragment is rendered inside getHtmlData's page, whose CSS
            // sets 13px text and stretches images to full width.
            mBinding.webview.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null)

        }

    }

    /**
     * bodyHTML is placed between the body tags with no escaping. For example, "<p>Hi</p>" becomes
     * the whole body of the returned page.
     */
    fun getHtmlData(bodyHTML: String): String {
        return "<html lang=\"zh-CN\"><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\"><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:1px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:auto; width:100%; height:auto;}</style></head><body>" + bodyHTML + "</body></html>"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Check if the key event was the Back button and if there's history
        return if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
            true
        } else super.onKeyDown(keyCode, event)
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        mBinding.webview.destroy()
        super.onDestroy()
    }
}
