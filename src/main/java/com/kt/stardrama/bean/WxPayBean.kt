package com.kt.stardrama.bean

/**
 * 微信支付参数：服务端下单后返回，原样交给微信 SDK 的 PayReq
 */
data class WxPayBean(
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
