/*
 * Wires the VIP purchase screen's clicks and inputs to NewVipViewModel, which loads the offer and
 * runs the payment. Both confirm buttons go through openVip, which demands agreement to the terms
 * before any order is placed. The back key is intercepted once for the retaining dialog. After
 * that, or after a successful payment, back behaves normally.
 */
package com.kt.stardrama.view.vip

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityNewVipBinding
import com.kt.stardrama.dialog.RetainDialog
import com.kt.stardrama.dialog.VipXyConfirmDialog
import com.kt.stardrama.utils.setShake
import com.lxj.xpopup.XPopup

/**
 * 新人特惠会员：one offer from tmpl-info. The first back press shows RetainDialog, whose submit buys
 * and whose close leaves.
 */
class NewVipActivity : BaseActivity<ActivityNewVipBinding, NewVipViewModel>() {

    /**
     * setUpView hands this value to the view model, so it has to be filled before setUpView runs;
     * true when nothing sets it.
     */
    @JvmField
    var isToMain: Boolean = true

    /**
     * Set on the first intercepted back press, so the retain dialog appears at most once per
     * screen.
     */
    private var isShowRetain = false

    override fun createViewModel(): NewVipViewModel {
        return ViewModelProvider(this).get(NewVipViewModel::class.java)
    }

    override fun setUpView() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.llConfirm.setOnClickListener {
            openVip()
        }
        mBinding.clConfirm.setOnClickListener {
            openVip()
        }
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.mPayType.set(if (checkedId == R.id.btn_pay1) 1 else 0)
        }
        mBinding.checkbox.setOnCheckedChangeListener { buttonView, _ ->
            viewModel.isAgree.set(buttonView.isChecked)
            // Stored so the view model can restore the ticked state the next time the screen
            // opens.
            SPUtils.getInstance().put("isAgreeVipAgreement", buttonView.isChecked)
        }
        viewModel.isToMain = isToMain
    }

    fun openVip() {
        // When not agreed, the confirm dialog's accept both ticks the agreement and submits; the
        // checkbox shakes to point at the missing tick.
        if (!viewModel.isAgree.get()) {
            XPopup.Builder(this)
                .asCustom(VipXyConfirmDialog(this) {
                    viewModel.isAgree.set(true)
                    viewModel.submitVipOrder()
                })
                .show()
            mBinding.checkbox.setShake()
            return
        }
        viewModel.submitVipOrder()
    }

    override fun onBackPressed() {
        // Once payment has succeeded, back leaves at once without offering the dialog.
        if (isShowRetain || viewModel.isSuccess) {
            super.onBackPressed()
            return
        }
        isShowRetain = true
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(RetainDialog(this, viewModel.price.get()) {
                if (it == 1) {
                    // The dialog has its own agreement box; submit only comes once it is ticked.
                    viewModel.isAgree.set(true)
                    viewModel.submitVipOrder()
                } else {
                    finish()
                }
            })
            .show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_vip
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
