/*
 * Injector that ARouter calls with an HbOkActivity to fill its fields from the launching Intent.
 */
package com.kt.stardrama.view.hb

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HbOkActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException.
        val substitute = target as HbOkActivity

        // The current price is passed as the default, so a missing "price" extra leaves 0.0.
        substitute.price =
            substitute.intent.getDoubleExtra("price", substitute.price)
    }
}
