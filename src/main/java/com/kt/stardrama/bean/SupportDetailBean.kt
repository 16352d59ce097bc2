package com.kt.stardrama.bean

/**
 * 按类型取的文案（协议、说明等），content 为正文
 */
data class SupportDetailBean(
    val content: String
)
