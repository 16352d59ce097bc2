/*
 * Activity view model whose only setup is showing the normal page on creation.
 */
package com.kt.stardrama.view.callCredit

import com.kt.stardrama.base.ActivityViewModel

class CallCreditOrderViewModel : ActivityViewModel(){

    override fun activityVmOnCreate() {
        showNormalPage()
    }

}
