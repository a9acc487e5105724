/*
 * Light meter: a BaseMvvmActivity that listens to the default light sensor between onResume and
 * onPause and writes each reading into tvLight. A banner ad is loaded in initView and destroyed in
 * onDestroy.
 */
package com.torvato.module_hp_tool.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuGuangXianBinding;

/**
 * Light meter: tv_light shows the light sensor's reading in lux while the screen is visible.
 */
@Route(path = "/hpGongJu/route/HpGongJuGuangXianActivity")
public class HpGongJuGuangXianActivity extends BaseMvvmActivity<ActivityHpGongJuGuangXianBinding, BaseViewModel>
        implements SensorEventListener {
    private SensorManager sensorManager;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_gong_ju_guang_xian;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        binding.ivBack.setOnClickListener(v -> finish());
        // onResume uses this manager, so it must be set before the first resume.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI is a rate fit for updating the display; registering here and
        // unregistering in onPause limits sensing to the visible screen.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a light sensor, values[0] is the illuminance in lux, rounded to whole numbers; for
        // example, 123.6 shows as "124 lux".
        binding.tvLight.setText(Math.round(event.values[0]) + " lux");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
