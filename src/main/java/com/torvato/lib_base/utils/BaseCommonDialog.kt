/*
 * A confirm dialog in the StyleBaseDialog theme. The title, message and button listener are stored
 * on the instance first, then copied into base_common_dialog's views when onCreate runs on the
 * first show.
 */
package com.torvato.lib_base.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.torvato.lib_base.R

/**
 * A confirm dialog: title, message, 确定 and 取消.
 */
class BaseCommonDialog(context: Context) : Dialog(context, R.style.StyleBaseDialog) {
    private var title: CharSequence? = null
    private var message: String? = null
    private var onClickBottomListener: OnClickBottomListener? = null

    /**
     * Only stores the title for onCreate, so a call made after the dialog has been shown does not
     * change the visible text; it returns Unit, so it cannot be chained like the setters below.
     */
    override fun setTitle(title: CharSequence?) {
        this.title = title
    }

    fun setMessage(message: String): BaseCommonDialog {
        this.message = message
        return this
    }

    fun setOnClickBottomListener(listener: OnClickBottomListener): BaseCommonDialog {
        onClickBottomListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_common_dialog)
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.message).text = message
        // With no listener set, a tap on either button does nothing; neither button dismisses the
        // dialog itself, so the listener has to dismiss it.
        findViewById<TextView>(R.id.positive).setOnClickListener { onClickBottomListener?.onPositiveClick() }
        findViewById<TextView>(R.id.negtive).setOnClickListener { onClickBottomListener?.onNegtiveClick() }
    }

    interface OnClickBottomListener {
        fun onPositiveClick()
        fun onNegtiveClick()
    }
}
