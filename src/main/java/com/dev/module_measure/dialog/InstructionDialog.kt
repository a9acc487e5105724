package com.dev.module_measure.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.DialogFragment
import com.dev.module_measure.CameraActivity
import com.dev.module_measure.R
import com.dev.module_measure.databinding.DialogInstructionBinding

/**
 * objType picks the header image (placed or hanging); any other value keeps the layout's default image.
 * The same value is passed to the list adapter.
 */
class InstructionDialog(private val objType: Int = 0) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen shows the instructions afresh when it is created again, so a restored copy
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside does not close the dialog; the start button closes it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Inflated lazily so onCreateView and onViewCreated share one binding instance.
     */
    private val binding by lazy { DialogInstructionBinding.inflate(layoutInflater) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvStart.setOnClickListener {
            dismiss()
        }
        when(objType){
            CameraActivity.MEASURE_PLACE -> {
                binding.ivTop.setImageResource(R.drawable.img_chahua2)
            }
            CameraActivity.MEASURE_HANG -> {
                binding.ivTop.setImageResource(R.drawable.img_chahua)
            }
        }
        binding.rvInst.run {
            adapter = InstructionDialogAdapter(objType)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun getTheme(): Int {
        return com.torvato.lib_base.R.style.StyleBaseDialog
    }
}
