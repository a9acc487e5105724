/*
 * A full-screen activity with no title that hosts a RulerView. It saves the view's lineX float and
 * kedu int into the instance state and writes them back when the activity is recreated, for
 * example after rotation.
 */
package com.torvato.module_hp_tool.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.view.RulerView;

@Route(path = "/hpGongJu/route/HpGongJuRulerActivity")
public class HpGongJuRulerActivity extends AppCompatActivity {
    private RulerView rulerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hp_gong_ju_ruler);
        rulerView = findViewById(R.id.rulerView);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(rulerView !=null){
            // onRestoreInstanceState runs after onCreate, so rulerView is already found from the
            // layout when these values are set.
            rulerView.setLineX(savedInstanceState.getFloat("lineX"));
            rulerView.setKedu(savedInstanceState.getInt("kedu"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(rulerView !=null){
            outState.putFloat("lineX",rulerView.getLineX());
            outState.putInt("kedu",rulerView.getKedu());
        }
        super.onSaveInstanceState(outState);
    }
}
