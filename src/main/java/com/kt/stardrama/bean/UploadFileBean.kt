package com.kt.stardrama.bean

/**
 * 文件上传的返回，url 为文件的访问地址
 */
data class UploadFileBean(
    val url: String
)
