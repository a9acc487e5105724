/*
 * Converts a whole-number angle typed into etTab1 between the units 圆周, 弧度, 直角 and 度, and shows
 * the result in etTab2. Two spinners list the same string array and write the text of the chosen
 * item into fromUnit and toUnit, clearing both fields on each change. A text watcher on etTab1
 * recomputes etTab2 after every edit by choosing a fixed multiplier for the unit pair. The output
 * stays blank until both units are set and the input is non-empty.
 */
package com.example.module_hzd_host.activity.jiaodu

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityMyunitchangeBinding
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * 角度单位转换Activity
 */
class MyJiaoduActivity : BaseMvvmActivity<ActivityMyunitchangeBinding, BaseViewModel>(), CoroutineScope {
    /**
     * Holds the spinner item text, matched by exact string in afterTextChanged; an empty value
     * means no unit is chosen yet.
     */
    var fromUnit:String=""
    var toUnit:String=""

    /**
     * The scope has neither a Job nor a dispatcher, and nothing here launches on it.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = "角度"
        //角度
        val fromAdapter = ArrayAdapter.createFromResource(
            this,
            R.array.my_array_jiaodu, android.R.layout.simple_spinner_item
        )
        fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spiner1.adapter = fromAdapter
        // A separate adapter over the same array lets both spinners offer every unit, so a
        // same-unit pair can be chosen.
        val toAdapter = ArrayAdapter.createFromResource(
            this,
            R.array.my_array_jiaodu, android.R.layout.simple_spinner_item
        )
        toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spiner2.adapter = toAdapter
        binding.spiner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                fromUnit = parent.getItemAtPosition(position).toString()
                // Clearing etTab1 fires its watcher with empty text, which blanks etTab2 as well,
                // so a shown result never stays paired with a unit it wasn't computed for.
                binding.etTab1.text.clear()
                binding.etTab2.setText("")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spiner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                toUnit = parent.getItemAtPosition(position).toString()
                binding.etTab1.text.clear()
                binding.etTab2.setText("")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.etTab1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // All three checks must pass; otherwise the else branch blanks the result.
                if (fromUnit.isNotEmpty()
                    && toUnit.isNotEmpty()
                    && binding.etTab1.text.isNotEmpty()
                ) {
                    // Same-unit pairs copy the text as typed, so "007" stays "007", while the
                    // converted branches print a parsed number.
                    if (fromUnit == "圆周" && toUnit == "圆周") {
                        binding.etTab2.setText(s)
                    } else if (fromUnit == "圆周" && toUnit == "弧度") {
                        // Input is parsed with toInt() here and in every branch below; the field
                        // takes digits only. For example, 1 圆周 gives 6.28318548 弧度.
                        binding.etTab2.setText((s.toString().toInt() * 6.28318548).toString())
                    } else if (fromUnit == "圆周" && toUnit == "直角") {
                        binding.etTab2.setText((s.toString().toInt() * 3.99999996).toString())
                    } else if (fromUnit == "圆周" && toUnit == "度") {
                        // Multiplied as Long, so this and the 直角→度 branch print with no decimal
                        // part and don't wrap past Int range, while the Double factors print a
                        // decimal such as "360.0".
                        binding.etTab2.setText((s.toString().toInt() * 360L).toString())
                    } else if (fromUnit == "弧度" && toUnit == "弧度") {
                        binding.etTab2.setText(s)
                    } else if (fromUnit == "弧度" && toUnit == "圆周") {
                        // The Int times a Double literal yields a Double, so 3 弧度 shows about
                        // 0.477 圆周.
                        binding.etTab2.setText((s.toString().toInt() * 0.159154957177).toString())
                    } else if (fromUnit == "弧度" && toUnit == "直角") {
                        binding.etTab2.setText((s.toString().toInt() * 0.636619771412).toString())
                    } else if (fromUnit == "弧度" && toUnit == "度") {
                        // For example, 2 弧度 times 57.29578 gives about 114.59 度.
                        binding.etTab2.setText((s.toString().toInt() * 57.29578).toString())
                    } else if (fromUnit == "直角" && toUnit == "直角") {
                        binding.etTab2.setText(s)
                    } else if (fromUnit == "直角" && toUnit == "圆周") {
                        binding.etTab2.setText((s.toString().toInt() * 0.25000002).toString())
                    } else if (fromUnit == "直角" && toUnit == "弧度") {
                        binding.etTab2.setText((s.toString().toInt() * 1.57079637).toString())
                    } else if (fromUnit == "直角" && toUnit == "度") {
                        // For example, 2 直角 times 90L gives "180".
                        binding.etTab2.setText((s.toString().toInt() * 90L).toString())
                    } else if (fromUnit == "度" && toUnit == "度") {
                        binding.etTab2.setText(s)
                    } else if (fromUnit == "度" && toUnit == "圆周") {
                        // For example, 90 度 times 0.002777778 gives about 0.25000002 圆周, not
                        // exactly 0.25, because the factor is rounded.
                        binding.etTab2.setText((s.toString().toInt() * 0.002777778).toString())
                    } else if (fromUnit == "度" && toUnit == "弧度") {
                        binding.etTab2.setText((s.toString().toInt() * 0.017453293).toString())
                    } else if (fromUnit == "度" && toUnit == "直角") {
                        // Only the sixteen pairs of these four names are handled; any other unit
                        // text leaves etTab2 unchanged.
                        binding.etTab2.setText((s.toString().toInt() * 0.011111111).toString())
                    }
                } else {
                    // Reached when either unit is empty or etTab1 has no text.
                    binding.etTab2.setText("")
                }
            }
        })
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * activity_myunitchange is the layout that ActivityMyunitchangeBinding is generated from, and
     * it supplies ivBack, the spinners and both fields.
     */
    override fun initLayout(): Int {
        return R.layout.activity_myunitchange
    }
}
