/*
 * Copies launch extras from the intent into the injectable fields of a PlayletDetailActivity when
 * ARouter calls inject. Each read passes the field's current value as its default, so an extra
 * that is missing leaves that field's initializer value in place.
 */
package com.kt.stardrama.view.playlet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlayletDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives any other type.
        val substitute = `object` as PlayletDetailActivity
        //获取ARouter字段注入
        substitute.mInitUnlockIndex = substitute.intent.getIntExtra("unlockIndex", substitute.mInitUnlockIndex)
        substitute.currentDuration = substitute.intent.getIntExtra("duration", substitute.currentDuration)
        substitute.enableInfiniteScroll = substitute.intent.getBooleanExtra("enableInfiniteScroll", substitute.enableInfiniteScroll)
        substitute.enableCustomReport = substitute.intent.getBooleanExtra("enableCustomReport", substitute.enableCustomReport)
        // mode is read through the extras Bundle because Bundle.getString accepts a default value.
        // When the intent carries no extras at all, the field keeps its initializer value.
        substitute.mode = if (substitute.intent.extras == null) substitute.mode else substitute.intent.extras!!.getString("mode", substitute.mode)
        substitute.hideLeftTopTips = substitute.intent.getBooleanExtra("hideLeftTopTips", substitute.hideLeftTopTips)
        substitute.freeSet = substitute.intent.getIntExtra("freeSet", substitute.freeSet)
        substitute.lockSet = substitute.intent.getIntExtra("lockSet", substitute.lockSet)
    }
}
