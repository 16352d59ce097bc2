package com.kt.stardrama.bean

import com.google.gson.annotations.Expose

/**
 * 图片Bean
 */
class ImageBean(
    val type: Int,
    @Expose
    val fileUrl: String
)
