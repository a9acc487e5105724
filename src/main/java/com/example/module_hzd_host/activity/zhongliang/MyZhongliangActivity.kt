/*
 * Converts a weight typed into the first field into another unit and shows the result in the
 * second field. Two spinners, both filled from the same string-array resource, set fromUnit and
 * toUnit. Each new selection clears both fields, so an old result is removed when a unit changes.
 * A text watcher on the first field finds the unit pair by its label text and writes the scaled
 * value into the second field.
 */
package com.example.module_hzd_host.activity.zhongliang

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

class MyZhongliangActivity : BaseMvvmActivity<ActivityMyunitchangeBinding, BaseViewModel>(), CoroutineScope {

    /**
     * Label text of the unit chosen in spiner1. While it or toUnit is empty, the watcher only
     * blanks the result field.
     */
    public var fromUnit=""
    /**
     * Label text of the target unit chosen in spiner2, compared by exact string in the watcher.
     */
    public var toUnit=""

    /**
     * Supplies an empty context, so this scope has no Job or dispatcher of its own.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    override fun initLayout(): Int {
        return R.layout.activity_myunitchange
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvTitle.text = "重量"

        // Both spinners use the same array, so their labels must match the literal unit strings
        // tested in afterTextChanged for any conversion to happen.
        ArrayAdapter.createFromResource(
            this,
            R.array.my_array_zhongliang,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            binding.spiner1.adapter = adapter
        }


        ArrayAdapter.createFromResource(
            this,
            R.array.my_array_zhongliang,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            binding.spiner2.adapter = adapter
        }
        
        binding.spiner1.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long){
                run {
                    // The selected item's string form is the label later compared against the unit
                    // literals.
                    fromUnit=parent.getItemAtPosition(pos).toString()

                    // Clearing the first field fires its watcher, which sees empty input and
                    // blanks the second field; the direct setText below clears it as well.
                    binding.etTab1.text.clear()

                    binding.etTab2.setText("")
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        
        binding.spiner2.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long){
                run {
                    toUnit=parent.getItemAtPosition(pos).toString()

                    binding.etTab1.text.clear()

                    binding.etTab2.setText("")
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        binding.etTab1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // Checks run in order: both units chosen, then non-empty input, then the unit
                // pair. A pair with no matching branch leaves the second field unchanged.
                if(fromUnit.length<=0||toUnit.length<=0){
                    binding.etTab2.setText("")
                }else if(binding.etTab1.text.length<=0){
                    binding.etTab2.setText("")
                }else if(fromUnit=="毫克"&&toUnit=="毫克"){
                    binding.etTab2.setText(s)
                }else if(fromUnit=="毫克"&&toUnit=="克"){
                    // Converting to a larger unit multiplies the Int input by Double factors, so
                    // the text is a Double, e.g. 1500 mg to g gives 1500*0.001 = 1.5.
                    binding.etTab2.setText((s.toString().toInt()*(0.001)).toString())
                }else if(fromUnit=="毫克"&&toUnit=="千克"){
                    binding.etTab2.setText((s.toString().toInt()*(0.001)*(0.001)).toString())
                }else if(fromUnit=="毫克"&&toUnit=="吨"){
                    binding.etTab2.setText((s.toString().toInt()*(0.001)*(0.001)*(0.001)).toString())
                }else if(fromUnit=="克"&&toUnit=="克"){
                    binding.etTab2.setText(s)
                }else if(fromUnit=="克"&&toUnit=="毫克"){
                    // Converting to a smaller unit multiplies by a Long literal, so the product is
                    // a Long and prints with no decimal point, e.g. 3 g to mg gives 3000.
                    binding.etTab2.setText((s.toString().toInt()*(1000L)).toString())
                }else if(fromUnit=="克"&&toUnit=="千克"){
                    binding.etTab2.setText((s.toString().toInt()*(0.001)).toString())
                }else if(fromUnit=="克"&&toUnit=="吨"){
                    binding.etTab2.setText((s.toString().toInt()*(0.001)*(0.001)).toString())
                }else if(fromUnit=="千克"&&toUnit=="千克"){
                    binding.etTab2.setText(s)
                }else if(fromUnit=="千克"&&toUnit=="毫克"){
                    binding.etTab2.setText((s.toString().toInt()*(1000000L)).toString())
                }else if(fromUnit=="千克"&&toUnit=="克"){
                    binding.etTab2.setText((s.toString().toInt()*(1000L)).toString())
                }else if(fromUnit=="千克"&&toUnit=="吨"){
                    binding.etTab2.setText((s.toString().toInt()*(0.001)).toString())
                }else if(fromUnit=="吨"&&toUnit=="吨"){
                    binding.etTab2.setText(s)
                }else if(fromUnit=="吨"&&toUnit=="毫克"){
                    // Ton to milligram multiplies by 1000000000L, so 2 t becomes 2000000000 as a
                    // Long.
                    binding.etTab2.setText((s.toString().toInt()*(1000000000L)).toString())
                }else if(fromUnit=="吨"&&toUnit=="克"){
                    binding.etTab2.setText((s.toString().toInt()*(1000000L)).toString())
                }else if(fromUnit=="吨"&&toUnit=="千克"){
                    binding.etTab2.setText((s.toString().toInt()*(1000L)).toString())
                }

            }
        })

    }


}
