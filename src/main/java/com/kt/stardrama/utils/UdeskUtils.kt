/*
 * Starts the customer-service chat screen, passing getUserId1() as the customer id and
 * getLoginNickname() as the nickname.
 */
package com.kt.stardrama.utils

import android.content.Intent
import cn.udesk.activity.UdeskChatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * 在线客服（Udesk）
 */
object UdeskUtils {

    /**
     * 以当前登录用户的身份打开客服会话
     */
    fun open() {
        val top = ActivityUtils.getTopActivity()
        val context = top ?: Utils.getApp()
        val intent = Intent(context, UdeskChatActivity::class.java)
            .putExtra(UdeskChatActivity.EXTRA_CUSTOMER_ID, getUserId1())
            .putExtra(UdeskChatActivity.EXTRA_NICKNAME, getLoginNickname())
        // Starting an activity from the application context, used when no activity is on top,
        // needs FLAG_ACTIVITY_NEW_TASK; started from an activity, the chat joins the current task.
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
