package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.kt.stardrama.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shown after feedback is saved; its button runs confirm (which closes the page) and dismisses.
 */
@SuppressLint("ViewConstructor")
class AddSuggestionSuccessDialog(context: Context, val confirm: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // confirm runs before dismiss, so the caller acts while the popup is still showing.
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            confirm()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_add_suggestion_success
}
