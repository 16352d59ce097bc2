package com.kt.stardrama.bean

/**
 * 提交话费订单的返回，id 为订单号，用于之后的微信/支付宝支付
 */
data class CallCreditOrderBean(
    val id: String
)
