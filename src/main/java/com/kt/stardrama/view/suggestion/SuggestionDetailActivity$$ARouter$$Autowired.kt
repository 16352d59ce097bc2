/*
 * Fills SuggestionDetailActivity's id from the "id" long extra of its launching intent. When the
 * extra is absent, the field keeps its current value, which is 0 by default. The cast requires
 * target to be a SuggestionDetailActivity.
 */
package com.kt.stardrama.view.suggestion

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SuggestionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SuggestionDetailActivity
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
    }
}
