/*
 * Immutable page of CallCreditOrderRecord items with Int paging counters; orders holds untyped
 * values.
 */
package com.kt.stardrama.bean

data class CallCreditOrderListBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<CallCreditOrderRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
