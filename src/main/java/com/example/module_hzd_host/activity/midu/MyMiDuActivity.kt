/*
 * Converts a whole-number density typed into etTab1 between the units listed in the two spinners
 * and shows the result in etTab2. initView wires everything: the spinner listeners store the
 * chosen unit texts in fromUnit and toUnit and reset both fields, and the TextWatcher on etTab1
 * recomputes the output after each edit. The listeners and the watcher share those two fields, so
 * a conversion runs only once both units are set and the input is not empty.
 */
package com.example.module_hzd_host.activity.midu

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
 * 密度换算
 */
class MyMiDuActivity : BaseMvvmActivity<ActivityMyunitchangeBinding, BaseViewModel>() ,
    CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    override fun initLayout()=R.layout.activity_myunitchange


    override fun initBR() = 0

    /**
     * Hold the current spinner texts; while either is empty the watcher takes its clearing branch.
     * A Spinner reports its initial selection too, so both normally fill with the first array
     * entry.
     */
    var fromUnit:String = ""
    var toUnit:String = ""


    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = "密度"
        // Both spinners read the same string array, so every unit text compared in the watcher
        // must match an entry of my_array_midu exactly.
        ArrayAdapter.createFromResource(this,R.array.my_array_midu,android.R.layout.simple_spinner_item).also { adapter->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spiner1.adapter = adapter
        }

        ArrayAdapter.createFromResource(this,R.array.my_array_midu,android.R.layout.simple_spinner_item).also { adapter->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spiner2.adapter = adapter
        }

        binding.spiner1.onItemSelectedListener=object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, i: Long) {
                fromUnit = parent.getItemAtPosition(position).toString()
                // Clearing etTab1 fires afterTextChanged on empty text, so a unit change never
                // leaves a result that was computed with the old unit.
                binding.etTab1.text.clear()
                binding.etTab2.setText("")

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.spiner2.onItemSelectedListener=object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, i: Long) {
                toUnit = parent.getItemAtPosition(position).toString()
                binding.etTab1.text.clear()
                binding.etTab2.setText("")

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.etTab1.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Branches match on the exact unit texts. A unit pair that matches no branch
                // leaves etTab2 holding its previous text.
                if (fromUnit.length>0  && toUnit.length>0 && binding.etTab1.text.length>0){

                    if (fromUnit == "千克/立方厘米" && toUnit == "千克/立方厘米"){
                        // Same unit on both sides copies the input text as is, with no parsing.
                        binding.etTab2.setText(s)
                    }
                    else if (fromUnit == "千克/立方厘米" && toUnit == "千克/立方分米"){
                        // Input is parsed with toLong/toInt; the field takes digits only.
                        // Example: 2 becomes 2000.
                        binding.etTab2.setText((s.toString().toLong()*1000).toString())
                    }
                    else if (fromUnit == "千克/立方厘米" && toUnit == "千克/立方米"){
                        // Each step from cm³ to dm³ to m³ is a factor of 1000, so kg/cm³ to kg/m³
                        // is 1000000: an input of 3 gives 3000000.
                        binding.etTab2.setText((s.toString().toLong()*1000000).toString())
                    }
                    else if (fromUnit == "千克/立方厘米" && toUnit == "克/立方米"){
                        // et_tab1 takes at most nine digits, so the product stays inside Long range.
                        binding.etTab2.setText((s.toString().toLong()*1000000000).toString())
                    }

                    else if (fromUnit == "千克/立方分米" && toUnit == "千克/立方分米"){
                        binding.etTab2.setText(s)
                    }
                    else if (fromUnit == "千克/立方分米" && toUnit == "千克/立方厘米"){
                        // Downward conversions parse with toInt, multiply by 0.001 per step and
                        // print a Double, so 5 kg/dm³ shows about 0.005 kg/cm³. Input with a
                        // decimal point or outside Int range makes toInt throw
                        // NumberFormatException.
                        binding.etTab2.setText((s.toString().toInt()*0.001).toString())
                    }
                    else if (fromUnit == "千克/立方分米" && toUnit == "千克/立方米"){
                        binding.etTab2.setText((s.toString().toLong()*1000).toString())
                    }
                    else if (fromUnit == "千克/立方分米" && toUnit == "克/立方米"){
                        binding.etTab2.setText((s.toString().toLong()*1000000).toString())
                    }

                    else if (fromUnit == "千克/立方米" && toUnit == "千克/立方米"){
                        binding.etTab2.setText(s)
                    }
                    else if (fromUnit == "千克/立方米" && toUnit == "千克/立方厘米"){
                        // Two factors of 0.001 give 1e-6. Double.toString prints values below
                        // 0.001 in E notation, so 1 kg/m³ shows roughly 1.0E-6.
                        binding.etTab2.setText((s.toString().toInt()*0.001*0.001).toString())
                    }
                    else if (fromUnit == "千克/立方米" && toUnit == "千克/立方分米"){
                        binding.etTab2.setText((s.toString().toInt()*0.001).toString())
                    }
                    else if (fromUnit == "千克/立方米" && toUnit == "克/立方米"){
                        binding.etTab2.setText((s.toString().toLong()*1000).toString())
                    }

                    else if (fromUnit == "克/立方米" && toUnit == "克/立方米"){
                        binding.etTab2.setText(s)
                    }
                    else if (fromUnit == "克/立方米" && toUnit == "千克/立方厘米"){
                        // Three factors of 0.001 give 1e-9: an input of 1000000000 g/m³ shows
                        // about 1.0 kg/cm³, with possible Double rounding in the last digits.
                        binding.etTab2.setText((s.toString().toInt()*0.001*0.001*0.001).toString())
                    }
                    else if (fromUnit == "克/立方米" && toUnit == "千克/立方分米"){
                        binding.etTab2.setText((s.toString().toInt()*0.001*0.001).toString())
                    }
                    else if (fromUnit == "克/立方米" && toUnit == "千克/立方米"){
                        binding.etTab2.setText((s.toString().toInt()*0.001).toString())
                    }
                }
                else{
                    // This branch also runs when a spinner listener clears etTab1, because the
                    // clear leaves the input empty.
                    binding.etTab2.setText("")
                }
            }

        })
    }
}
