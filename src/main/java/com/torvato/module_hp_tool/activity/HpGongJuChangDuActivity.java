/*
 * Length converter: builds a KeyPad over the seven length fields with each unit's factor, sends
 * the digit and dot buttons to it, and clears it from cleanAll. The back arrow finishes the
 * screen.
 */
package com.torvato.module_hp_tool.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuChangDuBinding;
import com.torvato.module_hp_tool.utils.KeyPad;

/**
 * Length conversion: a value typed into one unit (km, m, dm, cm, mm, μm, nm) shows in the others.
 */
@Route(path = "/hpGongJu/route/HpGongJuChangDuActivity")
public class HpGongJuChangDuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHpGongJuChangDuBinding binding = ActivityHpGongJuChangDuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        // metres per unit
        KeyPad pad = KeyPad.units(new EditText[]{binding.kmiEdit, binding.miEdit, binding.fenmiEdit, binding.limiEdit,
                binding.haomiEdit, binding.weimiEdit, binding.namiEdit},
                new String[]{"1000", "1", "0.1", "0.01", "0.001", "0.000001", "0.000000001"});
        // Only digits and the dot are given as keys, so no key types a sign or an exponent.
        pad.keys(binding.number0, binding.number1, binding.number2, binding.number3, binding.number4,
                binding.number5, binding.number6, binding.number7, binding.number8, binding.number9, binding.dot);
        binding.cleanAll.setOnClickListener(v -> pad.clear());
    }
}
