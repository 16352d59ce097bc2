/*
 * Holds a user's unlock counts for one video; both counts may be null.
 */
package com.kt.stardrama.bean

data class UnlockBean(
    val id: String,
    val lookNum: Int?,
    val unLockNum: Int?,
    val userId: String,
    val videoId: String
)
