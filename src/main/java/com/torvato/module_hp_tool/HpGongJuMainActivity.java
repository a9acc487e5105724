/*
 * Activity that only sets the activity_hp_gong_ju_main layout on creation, with no binding or
 * further setup.
 */
package com.torvato.module_hp_tool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpGongJuMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_gong_ju_main);
    }
}
