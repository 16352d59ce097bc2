/*
 * Launcher screen that hands off to LoginViewModel.start once the user agreement is accepted; the
 * acceptance is kept in SPUtils, so later launches skip the dialog.
 */
package com.kt.stardrama.view.login

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityLoginBinding
import com.kt.stardrama.dialog.UserAgreementDialog
import com.lxj.xpopup.XPopup

/**
 * 启动页 (launcher). The first run asks for the user agreement; refusing closes the app.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun setUpView() {
        // The flag reads false when it was never saved, so a first run falls through to the
        // dialog.
        if (SPUtils.getInstance().getBoolean("isAgreeUserAgreement")) {
            viewModel.start()
            return
        }
        // Neither an outside touch nor a back press dismisses the dialog, so the flow waits for
        // onConfirm or onRefuse.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(UserAgreementDialog(this, object : UserAgreementDialog.OnDialogClickListener {
                override fun onConfirm() {
                    // The flag is saved before start, so the next launch takes the early path
                    // above.
                    SPUtils.getInstance().put("isAgreeUserAgreement", true)
                    viewModel.start()
                }

                override fun onRefuse() {
                    // Refusing finishes this launcher activity without starting anything.
                    finish()
                }
            }))
            .show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
