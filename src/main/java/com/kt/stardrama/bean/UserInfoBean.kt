/*
 * Immutable user profile record whose account and vipInfo may be null.
 */
package com.kt.stardrama.bean

/**
 * Fields typed Any, such as points and couponNum, have no fixed type and need a check before use.
 */
data class UserInfoBean(
    val account: Account?,
    val adviceNum: Int,
    val auctionNum: Any,
    val avatar: String,
    val birthday: String,
    val couponNum: Any,
    val createTime: String,
    val giftOrderNum: Any,
    val id: String,
    val mallOrderNum: Any,
    val mobile: String,
    val nickName: String,
    val points: Any,
    val preId: Any,
    val sex: Int,
    val ucLevel: Int,
    val redCoinTimes: Int,//领取次数
    val redCoinState: Int,//领取状态：0未领取，1已领取
    val vipBanner: String,
    val vipEnabled: Boolean,
    val vipInfo: VipInfo?
)
