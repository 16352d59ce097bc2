/*
 * Centered popup asking to confirm logout; the cancel view only dismisses, while the confirm view
 * calls the confirm lambda and then dismisses, so the caller hears only about a confirmation.
 */
package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.kt.stardrama.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Confirms logout; confirm runs only on 确定, 取消 just closes.
 */
@SuppressLint("ViewConstructor")
class LogoutDialog(context: Context, val confirm: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            confirm()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_logout
}
