/*
 * Red-packet success screen: it shows the received amount from price and closes when tv_ok is
 * tapped; it binds no layout variable (id 0).
 */
package com.kt.stardrama.view.hb

import androidx.lifecycle.ViewModelProvider
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivityHbOkBinding
import com.kt.stardrama.utils.formatToNoZero

/**
 * 开红包成功：shows the amount received (autowired price).
 */
class HbOkActivity : BaseActivity<ActivityHbOkBinding, HbOkViewModel>() {

    /**
     * Public JVM field written by HbOkActivity$$ARouter$$Autowired from the "price" extra; it
     * stays 0.0 when the extra is absent.
     */
    @JvmField
    var price: Double = 0.0

    override fun createViewModel(): HbOkViewModel {
        return ViewModelProvider(this).get(HbOkViewModel::class.java)
    }

    override fun setUpView() {
        mBinding.tvPrice.text = "${formatToNoZero(price)}元"
        mBinding.tvOk.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hb_ok
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
