package com.kt.stardrama.event

/**
 * 优惠券刷新
 */
class EventRefreshCoupon {
}
