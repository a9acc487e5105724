/*
 * Converts an area typed into the first input between square millimetres, centimetres, decimetres
 * and metres, and shows the result in the second input. Two spinners, both filled from the same
 * string-array resource, pick the source and target units. Their selection listeners store the
 * chosen labels in fromUnit and toUnit and clear both inputs. A text watcher on the first input
 * then matches the stored label pair against literal strings and writes the converted value, so
 * the labels in my_array_mianji must match those literals exactly.
 */
package com.example.module_hzd_host.activity.mianji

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
 * Description : MyMianJiActivity  ---- 面积单位换算
 */
class MyMianJiActivity : BaseMvvmActivity<ActivityMyunitchangeBinding, BaseViewModel>(), CoroutineScope {

    /**
     * Both hold the spinner label text, not a position; they stay empty until a spinner reports a
     * selection, and the watcher treats an empty unit as "no result yet".
     */
    var fromUnit = ""
    var toUnit = ""
    override fun initLayout(): Int = R.layout.activity_myunitchange

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text="面积"

        ArrayAdapter.createFromResource(
            this@MyMianJiActivity,
            R.array.my_array_mianji,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spiner1.adapter = adapter
        }

        // A second adapter from the same array gives spiner2 the same unit list, but its own
        // adapter, so each spinner tracks its own selection.
        ArrayAdapter.createFromResource(
            this@MyMianJiActivity,
            R.array.my_array_mianji,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spiner2.adapter = adapter
        }


        binding.spiner1.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View?, position: Int, id: Long) {
                // An item was selected. You can retrieve the selected item using
                // parent.getItemAtPosition(pos)
                fromUnit = parent.getItemAtPosition(position).toString()
                // Clearing etTab1 also fires afterTextChanged, which sees empty text and blanks
                // etTab2, so changing a unit never leaves a stale result on screen.
                binding.etTab1.text.clear();
                binding.etTab2.setText("");
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Another interface callback
            }
        }


        binding.spiner2.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View?, position: Int, id: Long) {
                // An item was selected. You can retrieve the selected item using
                // parent.getItemAtPosition(pos)
                toUnit = parent.getItemAtPosition(position).toString()
                // Same reset as the source spinner: a new target unit discards both the old input
                // and the old result.
                binding.etTab1.text.clear();
                binding.etTab2.setText("");
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Another interface callback
            }
        }


        binding.etTab1.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any missing unit or empty input blanks the output instead of converting.
                if (fromUnit.isEmpty() || toUnit.isEmpty()||binding.etTab1.text.isEmpty()){
                    binding.etTab2.setText("")
                } else{
                    /**
                     * "平方毫米", "平方厘米", "平方分米", "平方米"
                     * */

                    if (fromUnit=="平方毫米"&&toUnit=="平方毫米"){
                        // When both units are the same, the typed text is copied to the output
                        // unchanged.
                        binding.etTab2.setText(s)
                    }
                    else if (fromUnit=="平方毫米"&&toUnit=="平方厘米"){
                        // Converting to a larger unit parses the text as an Int and multiplies it
                        // by 0.01 for each step between units, so the result is a Double, e.g. 150
                        // cm² to dm² is 150 × 0.01 = 1.5.
                        binding.etTab2.setText((s.toString().toInt()*0.01).toString())
                    } else if(fromUnit=="平方毫米"&&toUnit=="平方分米"){
                        binding.etTab2.setText((s.toString().toInt()*0.01*0.01).toString())
                    } else if(fromUnit=="平方毫米"&&toUnit=="平方米"){
                        binding.etTab2.setText((s.toString().toInt()*0.01*0.01*0.01).toString())
                    } else if(fromUnit=="平方厘米"&&toUnit=="平方厘米"){
                        binding.etTab2.setText(s)
                    } else if(fromUnit=="平方厘米"&&toUnit=="平方毫米"){
                        // Converting to a smaller unit widens the Int to Long before multiplying
                        // by 100 for each step, so the product stays a whole number, e.g. 2 dm² to
                        // mm² is 2 × 10000 = 20000.
                        binding.etTab2.setText((s.toString().toInt().toLong()*100).toString())
                    } else if(fromUnit=="平方厘米"&&toUnit=="平方分米"){
                        binding.etTab2.setText((s.toString().toInt()*0.01).toString())
                    } else if(fromUnit=="平方厘米"&&toUnit=="平方米"){
                        binding.etTab2.setText((s.toString().toInt()*0.01*0.01).toString())
                    } else if(fromUnit=="平方分米"&&toUnit=="平方分米"){
                        binding.etTab2.setText(s)
                    } else if(fromUnit=="平方分米"&&toUnit=="平方毫米"){
                        binding.etTab2.setText((s.toString().toInt().toLong()*10000).toString())
                    } else if(fromUnit=="平方分米"&&toUnit=="平方厘米"){
                        binding.etTab2.setText((s.toString().toInt().toLong()*100).toString())
                    } else if(fromUnit=="平方分米"&&toUnit=="平方米"){
                        binding.etTab2.setText((s.toString().toInt()*0.01).toString())
                    } else if(fromUnit=="平方米"&&toUnit=="平方米"){
                        binding.etTab2.setText(s)
                    } else if(fromUnit=="平方米"&&toUnit=="平方毫米"){
                        // The Long widening matters most here: 3000 m² × 1000000 = 3000000000,
                        // which is beyond the Int range.
                        binding.etTab2.setText((s.toString().toInt().toLong()*1000000).toString())
                    } else if(fromUnit=="平方米"&&toUnit=="平方厘米"){
                        binding.etTab2.setText((s.toString().toInt().toLong()*10000).toString())
                    } else if(fromUnit=="平方米"&&toUnit=="平方分米"){
                        // A unit pair that matches none of these branches leaves etTab2 as it was.
                        binding.etTab2.setText((s.toString().toInt().toLong()*100).toString())
                    }
                }
            }

        })


    }


    /**
     * Returns 0 as the binding-variable id required by the base activity.
     */
    override fun initBR(): Int = 0
    /**
     * The scope uses an empty context, with no dispatcher or Job of its own.
     */
    override val coroutineContext: CoroutineContext get() = EmptyCoroutineContext
}
