/*
 * Injects the launching intent's extras into a SuggestionAddActivity: the router passes the
 * activity to inject, which casts it and overwrites two of its fields from extras of the same
 * names.
 */
package com.kt.stardrama.view.suggestion

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name when injecting the activity's extras
class `SuggestionAddActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java
    )
    val substitute: SuggestionAddActivity = `object` as SuggestionAddActivity
    // Each field's own value is the default, so a missing extra leaves the field as it was.
    substitute.isShowSuggestionRedPoint = substitute.getIntent().getBooleanExtra("isShowSuggestionRedPoint", substitute.isShowSuggestionRedPoint)
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType)
  }
}
