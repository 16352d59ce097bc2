package com.kt.stardrama.bean

/**
 *
 * Used for:支付开关实体
 */
data class PaySwitchBean(
    val wx: String,
    val alipay: String,
    val wxmini: String,
    val pay: String
)
