package com.torvato.module_setting

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Opens pages with Robolectric.buildActivity and closes them after a test: a page left open keeps its
 * Compose recomposer busy (a ripple after a click) and stalls the Compose tests that follow in this JVM.
 */
class OpenedPages {
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * The component is set explicitly, so a bare Intent() or one popped from nextStartedActivity
     * both target cls.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T = Robolectric
        .buildActivity(cls, intent.setComponent(ComponentName(ApplicationProvider.getApplicationContext(), cls)))
        .setup().also { opened += it }.get()

    fun closeAll() {
        // Lifecycle order pause, stop, destroy; the idle then runs work that teardown posted.
        opened.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }
}
