/*
 * Reads the "isToMain" extra from the launching intent into VipActivity's field, keeping the
 * field's current value when the extra is absent.
 */
package com.kt.stardrama.view.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipActivity

        // The field's own value is passed as the default, so a missing extra leaves it at true.
        substitute.isToMain =
            substitute.intent.getBooleanExtra("isToMain", substitute.isToMain)
    }


}
