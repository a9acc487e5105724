/*
 * The message is fixed at construction and written into tvProgress when onCreate runs on the first
 * show; because cancelling is turned off, only the caller's own dismiss call closes it.
 */
package com.torvato.lib_base.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.torvato.lib_base.R

/**
 * A progress dialog with a message, which the user cannot cancel.
 */
class BaseLoadProgressDialog(context: Context, private val message: String) : Dialog(context, R.style.StyleBaseDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_progress_dialog_layout)
        setCancelable(false)
        findViewById<TextView>(R.id.tvProgress).text = message
    }
}
