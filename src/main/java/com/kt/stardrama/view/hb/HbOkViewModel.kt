/*
 * View model with no data of its own; it switches straight to the normal page state.
 */
package com.kt.stardrama.view.hb

import com.kt.stardrama.base.ActivityViewModel

class HbOkViewModel : ActivityViewModel() {

    override fun activityVmOnCreate() {
        showNormalPage()
    }
}
