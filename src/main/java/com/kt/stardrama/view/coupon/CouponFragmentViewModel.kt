/*
 * Requests one page of coupons for a fragment and reports the result through OnCouponCallback. The
 * counter current is shared by refresh and load-more: a refresh resets it to 1, a load-more moves
 * it forward, and a failed load-more moves it back. The fragment's type sets the state filter sent
 * in params.
 */
package com.kt.stardrama.view.coupon

import com.google.gson.JsonObject
import com.kt.stardrama.base.FragmentViewModel
import com.kt.stardrama.bean.CouponBean
import com.kt.stardrama.http.ApiFactory
import com.kt.stardrama.utils.RxUtils

class CouponFragmentViewModel(val type: Int, val callback: OnCouponCallback) : FragmentViewModel() {

    override fun fragmentVmCreate() {
        getCouponPaging(false)
    }

    /**
     * Sent with every request; the fragment compares each page's record count with this value to
     * tell whether more pages exist.
     */
    val size = 20
    var current = 1


    fun getCouponPaging(isLoadMore: Boolean) {
        if (isLoadMore) {
            // Load-more moves to the next page; a refresh resets to page 1. A failed load-more
            // steps the counter back, so a retry asks for the same page.
            current++
        } else {
            current = 1
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("size", size)
        jsonObject.addProperty("current", current)
        val paramsObject = JsonObject()
        // Types 0, 1 and 2 send state 1, 2 and 10; any other type sends an empty params object.
        when (type) {
            0 -> paramsObject.addProperty("state", 1)
            1 -> paramsObject.addProperty("state", 2)
            2 -> paramsObject.addProperty("state", 10)
        }
        jsonObject.add("params", paramsObject)
        ApiFactory.service
            .getCouponPaging(jsonObject)
            .compose(RxUtils.mainSync())
            .subscribe({
                // A non-zero code is handled the same way as a network error in the second lambda.
                if (it.code == 0) {
                    callback.onCouponCallback(it.data, isLoadMore)
                } else {
                    if (isLoadMore) {
                        current--
                        callback.loadMoreFail()
                    } else {
                        callback.refreshError()
                    }
                }
            }, {
                if (isLoadMore) {
                    current--
                    callback.loadMoreFail()
                } else {
                    callback.refreshError()
                }
            })
    }

    interface OnCouponCallback {
        fun onCouponCallback(data: CouponBean, isLoadMore: Boolean)
        fun refreshError()
        fun loadMoreFail()
    }

}
