/*
 * Supplies the settings screen's layout, its SetViewModel and the binding variable id vm to the
 * shared base activity, and opts out of event bus registration.
 */
package com.kt.stardrama.view.setting

import androidx.lifecycle.ViewModelProvider
import com.kt.stardrama.BR
import com.kt.stardrama.R
import com.kt.stardrama.base.BaseActivity
import com.kt.stardrama.databinding.ActivitySetBinding

class SetActivity : BaseActivity<ActivitySetBinding, SetViewModel>(){
    override fun createViewModel(): SetViewModel {
       return ViewModelProvider(this).get(SetViewModel::class.java)
    }

    override fun setUpView() {
        super.setUpView()
        // Toolbar navigation icon goes through onBackPressed, so it acts like the system back key.
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    // Data binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
