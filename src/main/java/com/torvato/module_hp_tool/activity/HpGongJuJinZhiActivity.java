/*
 * Base converter: a KeyPad over four fields, whose converter parses text in the radix of the
 * source field and prints it in the radix of the target field. The sixteen buttons from 0 to F are
 * given to it as keys.
 */
package com.torvato.module_hp_tool.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.utils.KeyPad;

/**
 * Base conversion: a number typed in binary, octal, decimal or hexadecimal shows in the other three.
 */
@Route(path = "/hpGongJu/route/HpGongJuJinZhiActivity")
public class HpGongJuJinZhiActivity extends AppCompatActivity {
    /**
     * Aligned by index with the fields: binary, octal, decimal, hexadecimal.
     */
    private static final int[] RADIXES = {2, 8, 10, 16};
    private static final int[] KEYS = {R.id.but_0, R.id.but_1, R.id.but_2, R.id.but_3, R.id.but_4, R.id.but_5,
            R.id.but_6, R.id.but_7, R.id.but_8, R.id.but_9, R.id.but_a, R.id.but_b, R.id.but_c, R.id.but_d,
            R.id.but_e, R.id.but_f};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_gong_ju_jin_zhi);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // For example, "ff" from hexadecimal (index 3) to decimal (index 2) gives "255", and 255
        // back to hexadecimal gives "FF"; Long.parseLong throws on a digit that is not valid in
        // the source radix or on a value outside the range of long.
        KeyPad pad = new KeyPad(new EditText[]{findViewById(R.id.two_edit), findViewById(R.id.eight_edit),
                findViewById(R.id.ten_edit), findViewById(R.id.sixteen_edit)},
                (text, from, to) -> Long.toString(Long.parseLong(text, RADIXES[from]), RADIXES[to]).toUpperCase());
        // All sixteen keys from 0 to F go to the pad, including digits that are not valid in
        // binary, octal or decimal.
        TextView[] keys = new TextView[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            keys[i] = findViewById(KEYS[i]);
        }
        pad.keys(keys);
    }
}
