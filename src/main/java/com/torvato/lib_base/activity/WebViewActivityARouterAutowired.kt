/*
 * Copies the "url" extra from the launching intent into WebViewActivity.url when ARouter injects
 * the activity, and keeps the field's current value if the extra is absent.
 */
package com.torvato.lib_base.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills WebViewActivity's routed fields from the launching intent's extras.
 */
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as WebViewActivity
    // getString returns the given default when the key is missing or null, and the elvis covers
    // extras being null.
    activity.url = activity.intent.extras?.getString("url", activity.url) ?: activity.url
  }
}
