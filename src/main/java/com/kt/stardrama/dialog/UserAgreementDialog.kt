/*
 * Shows a consent popup with refuse and confirm buttons, each of which calls its
 * OnDialogClickListener method and then dismisses. Its body line holds two clickable document
 * titles. Both titles open the same web route, each with its own title and type value: 9 for the
 * user agreement and 8 for the privacy policy.
 */
package com.kt.stardrama.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.stardrama.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class UserAgreementDialog(
    context: Context, private val onDialogClickListener: OnDialogClickListener
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // The ?. lets a layout without this button skip binding it. tv_content below is used
        // without that check.
        findViewById<TextView>(R.id.refuse_tv)?.let {
            it.setOnClickListener {
                onDialogClickListener.onRefuse()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.confirm_tv)?.let {
            it.setOnClickListener {
                onDialogClickListener.onConfirm()
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tv_content).let {
            val text = "7、更多详细信息，欢迎您点击查看《用户协议》和《隐私政策》。"
            val span = SpannableString(text)
            // The span bounds come from lastIndexOf on the same literal. 《用户协议》 starts at index 16
            // and is 6 characters long, so the span covers 16 to 22. The title must appear in the
            // text, or the start index would be -1.
            span.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance().build("/playlet/WEB1")
                            .withString("title", "用户协议")
                            .withInt("type", 9)
                            .navigation()
                    }

                    // Replaces the default link styling so the title is drawn in black with no
                    // underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.black)
                        ds.isUnderlineText = false
                    }
                },
                text.lastIndexOf("《用户协议》"),
                text.lastIndexOf("《用户协议》") + "《用户协议》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This span covers 23 to 29 and ends just before the final full stop.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            span.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance().build("/playlet/WEB1")
                            .withString("title", "隐私政策")
                            .withInt("type", 8)
                            .navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.black)
                        ds.isUnderlineText = false
                    }
                },
                text.lastIndexOf("《隐私政策》"),
                text.lastIndexOf("《隐私政策》") + "《隐私政策》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.text = span
            // Without LinkMovementMethod, the TextView would not pass touches to the
            // ClickableSpans, and the titles would not open.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_agreement
    }

    /**
     * The caller implements this interface. Each method runs before the popup dismisses.
     */
    interface OnDialogClickListener {
        fun onConfirm()
        fun onRefuse()
    }
}
