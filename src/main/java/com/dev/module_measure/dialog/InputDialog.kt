/*
 * Asks the user for a body height in centimetres or metres and passes it, converted to whole
 * centimetres, to the ok callback. The binding is created in onCreateView and is then used by
 * onViewCreated and the unit popup, so both must run after it. The popup changes heightUnit, which
 * the confirm handler reads when it converts the input. The unit label is hidden while the popup
 * is open. The overridden onDismiss runs the caller's dismiss callback after cancel, after confirm
 * and after any other dismissal.
 */
package com.dev.module_measure.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.dev.module_measure.databinding.DialogInputBinding
import com.dev.module_measure.databinding.PopupUnitBinding
import com.dev.module_measure.model.HeightUnit
import com.torvato.lib_base.R

class InputDialog(
    private val ok: (Int) -> Unit = {}, private val onDismiss: () -> Unit = {}
) : DialogFragment() {
    private lateinit var binding: DialogInputBinding
    // Starts in centimetres. Only the popup's lower entry changes it, switching between CM and M
    // each time.
    private var heightUnit: HeightUnit = HeightUnit.CM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored copy has lost its callbacks; the screen shows a fresh dialog when it is
        // created again, so the copy closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater rather than the inflater passed in, and
        // not attached to container.
        binding = DialogInputBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.StyleBaseDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                val contentStr = tvContent.text.toString().trim()
                if (TextUtils.isEmpty(contentStr)) {
                    ToastUtils.showShort("请先输入内容")
                    return@setOnClickListener
                }
                // Input that is not a number, such as "." or "1.2.3", counts as 0 and is rejected
                // below.
                var height = contentStr.toFloatOrNull() ?: 0f
                // Metres are turned into centimetres, so 1.75 m gives 175.0, while centimetre
                // input passes through unchanged.
                height = when (heightUnit) {
                    HeightUnit.CM -> height
                    HeightUnit.M -> height * 100
                }
                // toInt truncates toward zero, so 175.9 cm becomes 175 and 0.5 cm becomes 0, which
                // the range check then rejects.
                val heightInt = height.toInt()
                // Heights below 1 cm or above 300 cm are rejected.
                if (heightInt < 1 || heightInt > 300) {
                    ToastUtils.showShort("请输入合适的身高")
                    return@setOnClickListener
                }
                Log.e("TAG", "" + heightInt)
                dismiss()
                ok(heightInt)
            }
            tvUnit.setOnClickListener {
                showUnitPopupWindow(it)
            }
        }
    }

    private fun showUnitPopupWindow(view: View) {
        val popupBinding = PopupUnitBinding.inflate(layoutInflater)
        // The popup lists the current unit on top and the other unit below. Tapping the top entry
        // only closes the popup, while tapping the bottom entry switches to that unit.
        when (heightUnit) {
            HeightUnit.CM -> {
                popupBinding.bottomUnit.text = "米(m)"
                popupBinding.topUnit.text = "厘米(cm)"
            }
            HeightUnit.M -> {
                popupBinding.bottomUnit.text = "厘米(cm)"
                popupBinding.topUnit.text = "米(m)"
            }
        }
        val popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,true)
        popupBinding.topUnit.setOnClickListener {
            popupWindow.dismiss()
        }
        popupBinding.bottomUnit.setOnClickListener {
            when (heightUnit) {
                HeightUnit.CM -> {
                    heightUnit = HeightUnit.M
                    binding.tvUnit.text = "米(m)"
                }
                HeightUnit.M -> {
                    heightUnit = HeightUnit.CM
                    binding.tvUnit.text = "厘米(cm)"
                }
            }
            popupWindow.dismiss()
        }
        // The negative y offset shifts the popup up by the anchor's height so it covers the unit
        // label, centred on it.
        popupWindow.showAsDropDown(view,0,-view.height,Gravity.CENTER)
        // The label stays hidden while the popup sits over it. The dismiss listener shows it
        // again, whichever way the popup was closed.
        binding.tvUnit.visibility = View.INVISIBLE
        popupWindow.setOnDismissListener {
            binding.tvUnit.visibility = View.VISIBLE
        }
    }

    // Runs the constructor's onDismiss callback after the framework's own dismissal handling.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
