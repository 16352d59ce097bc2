/*
 * Shows an update prompt filled from the "url", "comment" and "versionName" intent extras. The
 * confirm button checks the url and then starts an APK download through DownloadManager. The
 * download listener shows the progress percentage on the button, restores the label on cancel or
 * error, and closes the screen when the download is done. Back is swallowed, so the prompt can
 * only be left through these paths.
 */
package com.kt.stardrama.view.update

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.kt.stardrama.R
import java.io.File

class UpdateActivity : AppCompatActivity() {

  /**
   * Filled in setDataAndListener from intent extras, and may be null if an extra is missing.
   */
  var url: String? = ""
  var comment: String? = ""
  private var versionName: String? = ""

  private var tvConfirm: TextView? = null
  private var tvMsg: TextView? = null
  private var tvVersion: TextView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.setContentView(R.layout.activity_update)
    // Sizes the window to 80% of the screen width, so a 1080px screen gives 864px, with height
    // wrapping the content.
    this.window.setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    findView()
    setDataAndListener()
  }

  private fun findView() {
    tvMsg = this.findViewById(R.id.tv_content)
    tvVersion = this.findViewById(R.id.tv_version)
    tvConfirm = this.findViewById(R.id.tv_confirm)
  }

  @SuppressLint("SetTextI18n")
  private fun setDataAndListener() {
    url = this.intent.getStringExtra("url")
    comment = this.intent.getStringExtra("comment")
    versionName = this.intent.getStringExtra("versionName")
    tvMsg?.text = comment
    tvMsg?.movementMethod = ScrollingMovementMethod.getInstance()
    tvVersion?.text = "发现新版本$versionName"
    tvConfirm?.setOnClickListener(View.OnClickListener {
      // A null url, or one not starting with "http", shows a toast and closes the screen without
      // downloading.
      if (url == null || !url!!.startsWith("http")) {
        ToastUtils.showShort("下载链接有误")
        finish()
        return@OnClickListener
      }
      startUpdate()
    })
  }

  private fun startUpdate() {
    val builder = DownloadManager.Builder(this)
    builder.apkDescription(comment ?: "")
    builder.apkName("playlet.apk")
    builder.smallIcon(R.mipmap.ic_launcher)
    builder.apkUrl(url ?: "")
    builder.apkVersionName(versionName ?: "")
    builder.onDownloadListener(listenerAdapter)
    val manager: DownloadManager = builder.build()
    manager.download()
  }

  private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
    override fun downloading(max: Int, progress: Int) {
      // Converts progress to a whole percentage. For example, progress 512 of max 2048 gives 25,
      // shown as 25%.
      val percent = (progress.toDouble() / max.toDouble() * 100.0).toInt()
      tvConfirm?.text = "下载中..." + percent + "%"
    }

    override fun done(apk: File) {
      finish()
    }

    override fun cancel() {
      tvConfirm?.text = "即刻升级"
    }

    override fun error(e: Throwable) {
      tvConfirm?.text = "即刻升级"
    }
  }

  /**
   * Leaves out the super call, so the back key does nothing here.
   */
  override fun onBackPressed() {
  }
}
