package com.dev.module_measure.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dev.module_measure.R

/**
 * A progress spinner shown while a measurement or an image is being processed; it cannot be
 * cancelled by the user and closes through dismiss().
 */
class LoadingDialog : DialogFragment() {
    init {
        // Back press and outside touches do not close it; the owner has to call dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.custom_progress_dialog_layout, container, false)

    /**
     * Uses the StyleBaseDialog style from lib_base rather than the host activity's dialog theme.
     */
    override fun getTheme(): Int = com.torvato.lib_base.R.style.StyleBaseDialog
}
