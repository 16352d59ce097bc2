/*
 * Holds a user's sign-in record; signDay may be null, and id has no fixed type.
 */
package com.kt.stardrama.bean

data class SignStateBean(
    val createTime: String,
    val id: Any,
    val lookAdTimes: Int,
    val signDay: Int?,
    val state: Int,
    val userId: String
)
