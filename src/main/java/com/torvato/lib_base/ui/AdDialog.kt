/*
 * Dialog that offers to unlock a feature by watching an ad. The chainable setter stores a watch-ad
 * callback, and onCreate fills the texts. The positive button runs that callback and then
 * dismisses, while the close icon only dismisses.
 */
package com.torvato.lib_base.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.torvato.lib_base.R
import com.torvato.lib_base.constant.AdConfig

/**
 * 弹窗
 */
class AdDialog(context: Context) : Dialog(context, R.style.AdDialog) {
    private var onWatchAdClickListener: (() -> Unit)? = null
    /**
     * The listener is read only at click time, so it may be set before or after the dialog is
     * shown.
     */
    fun setOnWatchAdClickListener(listener: () -> Unit): AdDialog {
        onWatchAdClickListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_dialog)
        setCanceledOnTouchOutside(false)
        val positiveTextView = findViewById<TextView>(R.id.positive)
        // The trial count comes from AdConfig.TRIALTIMES and is joined into the button text.
        positiveTextView.text = "观看广告：即可体验" + AdConfig.TRIALTIMES + "次"
        findViewById<TextView>(R.id.message).text = "看广告即可立即解锁该功能\n快来体验吧"
        findViewById<TextView>(R.id.title).text = "解锁权益"
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        positiveTextView.setOnClickListener {
            // With no listener set, a click only dismisses.
            onWatchAdClickListener?.invoke()
            dismiss()
        }
        ivClose.setOnClickListener { dismiss() }
    }
}
