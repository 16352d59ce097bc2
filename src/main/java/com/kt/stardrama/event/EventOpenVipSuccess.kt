package com.kt.stardrama.event

/**
 *开通会员成功
 */
class EventOpenVipSuccess {
}
