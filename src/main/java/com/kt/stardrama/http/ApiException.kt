/*
 * Exception that carries a server code. Constructing one with 10010002 at once removes the stored
 * token and opens the login route, even before it is thrown.
 */
package com.kt.stardrama.http

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils

class ApiException(val code:Int):RuntimeException() {

    init {
        doExceptionMessenge()
    }
    private fun doExceptionMessenge() {
        if (code==10010002){
            SPUtils.getInstance().remove("token")
         ARouter.getInstance().build("/playlet/login").navigation()
        }
    }
}
