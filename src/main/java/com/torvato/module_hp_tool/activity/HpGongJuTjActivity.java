/*
 * Sets up the volume converter on a plain AppCompatActivity with a view binding. The six unit
 * fields and their factors go into one KeyPad, and the eleven on-screen keys and the clear button
 * all act on that same pad instance. The banner ad is loaded once the content view is set and
 * released in onDestroy, so the two calls pair over each creation of the screen.
 */
package com.torvato.module_hp_tool.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuTiGiBinding;
import com.torvato.module_hp_tool.utils.KeyPad;

/**
 * Volume conversion: a value typed into one unit (m³, dm³, cm³, mm³, L, mL) shows in the others.
 */
@Route(path = "/hpGongJu/route/HpGongJuTjActivity")
public class HpGongJuTjActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHpGongJuTiGiBinding binding = ActivityHpGongJuTiGiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        binding.ivBack.setOnClickListener(v -> finish());
        // cubic metres per unit
        KeyPad pad = KeyPad.units(new EditText[]{binding.mEdit, binding.dmEdit, binding.cmEdit, binding.mmEdit,
                binding.lEdit, binding.mlEdit},
                new String[]{"1", "0.001", "0.000001", "0.000000001", "0.001", "0.000001"});
        // Keys are passed 0 through 9, then the dot, in that order.
        pad.keys(binding.number0, binding.number1, binding.number2, binding.number3, binding.number4,
                binding.number5, binding.number6, binding.number7, binding.number8, binding.number9, binding.dot);
        // The lambda captures pad, so pad must be built before this listener is attached.
        binding.cleanAll.setOnClickListener(v -> pad.clear());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
