/*
 * Copies intent extras into a MainActivity's fields when ARouter injects it. Each extra falls back
 * to the field's current value when it is absent.
 */
package com.kt.stardrama.view.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not a MainActivity; with no "type" extra, for example, type
    // stays 0.
    `object` as MainActivity
    `object`.type = `object`.intent.getIntExtra("type", `object`.type)
    `object`.newUser = `object`.intent.getIntExtra("newUser", `object`.newUser)
    `object`.isLogin = `object`.intent.getBooleanExtra("isLogin", `object`.isLogin)
  }
}
