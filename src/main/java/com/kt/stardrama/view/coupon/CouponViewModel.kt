/*
 * Activity view model that only shows the normal page when created.
 */
package com.kt.stardrama.view.coupon

import com.kt.stardrama.base.ActivityViewModel

class CouponViewModel : ActivityViewModel() {
    override fun activityVmOnCreate() {
        showNormalPage()
    }
}
