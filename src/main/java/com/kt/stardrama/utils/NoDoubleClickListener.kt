/*
 * Click listener base whose subclasses put their action in noDoubleClick; onClick forwards a click
 * only when more than MIN_CLICK_DELAY_TIME ms have passed since the last forwarded one.
 */
package com.kt.stardrama.utils

import android.view.View

/**
 * 防止重复点击：距上次有效点击不足 [MIN_CLICK_DELAY_TIME] 毫秒的点击被忽略
 */
abstract class NoDoubleClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The check is strictly greater: clicks 600 or 1000 ms after an accepted one are dropped,
        // while one at 1001 ms passes. Dropped clicks do not restart the wait, and the first click
        // always passes because lastClickTime starts at 0.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            noDoubleClick()
        }
    }

    abstract fun noDoubleClick()

    companion object {
        const val MIN_CLICK_DELAY_TIME = 1000
    }
}
