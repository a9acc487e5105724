package com.torvato.module_setting.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

object BaseUtils {
    /**
     * Restarts the app at its launcher in a fresh task and closes the current page; the process keeps running.
     */
    fun resetApp(context: Context) {
        // With no launcher intent, nothing starts and the current page stays open.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK only works together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }
}
