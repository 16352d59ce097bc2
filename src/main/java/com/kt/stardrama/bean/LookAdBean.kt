package com.kt.stardrama.bean

/**
 * 广告陈列Bean
 */
data class LookAdBean(
    val adTimesDay: Int,
    val lookState: Boolean
)
