package com.kt.stardrama.bean

/**
 * 登录Bean
 */
data class LoginBean(
    val avatar: String,
    val birthday: String,
    val id: String,
    val invStr: String,
    val mobile: String,
    val nickName: String,
    val sex: Int,
    val token: String,
    val points: Int,
    val newUser: Int,
    val coin: Int,
    val redCoin: Int
)
