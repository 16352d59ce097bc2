/*
 * Copies the url, title, content and type extras from a WebActivity's launching intent into that
 * activity's matching fields. A field keeps its current value when its extra is absent or the
 * intent has no extras bundle.
 */
package com.kt.stardrama.view.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target: WebActivity = `object` as WebActivity

        // The field's own value is both the getString default and the fallback when extras is
        // null, so a missing "url" key leaves url as it was.
        target.url = target.intent.extras?.getString("url",target.url)?:target.url

        target.title = target.intent.extras?.getString("title",target.title)?:target.title

        target.content = target.intent.extras?.getString("content",target.content)?:target.content

        target.type = target.intent.getIntExtra("type", target.type)
    }
}
