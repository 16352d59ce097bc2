/*
 * Holds one page of coupon records with its paging counters.
 */
package com.kt.stardrama.bean

data class CouponBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<CouponRecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
