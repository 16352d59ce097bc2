/*
 * Generic wrapper pairing a code, message and success flag with data of type T.
 */
package com.kt.stardrama.bean

data class BaseBean<T>(
    val code: Int,
    val msg: String,
    val success: Boolean,
    val data: T
)
