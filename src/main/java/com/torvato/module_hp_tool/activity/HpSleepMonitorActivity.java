package com.torvato.module_hp_tool.activity;

import android.Manifest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.BR;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.databinding.ActivityHpSleepMonitorBinding;
import com.torvato.module_hp_tool.utils.AudioRecordDemo;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

/**
 * Noise monitor: start asks for RECORD_AUDIO when it lacks it, then sets currentType 2, which runs
 * AudioRecordDemo and shows its decibel level; the binding's stop button sets 1, which stops it.
 */
@Route(path = "/hpGongJu/route/HpSleepMonitorActivity")
public class HpSleepMonitorActivity extends BaseMvvmActivity<ActivityHpSleepMonitorBinding, BaseViewModel> {
    private AudioRecordDemo audioRecordDemo;

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_sleep_monitor;
    }

    @Override
    protected void initView() {
        // Created here; onDestroy calls stop on it, so onDestroy relies on initView having run.
        audioRecordDemo = new AudioRecordDemo(this);
        binding.returnTb.setNavigationOnClickListener(v -> finish());
        // Records only once RECORD_AUDIO is granted; without it the recorder fails to start.
        binding.startBt.setOnClickListener(v -> AllowPermissionUseCase.INSTANCE.requestWithPreviewDialogMulti(this,
                new ArrayList<>(Collections.singletonList(Manifest.permission.RECORD_AUDIO)), "组合", "请开启权限", () -> {
                    viewModel.setCurrentType(2);
                    return Unit.INSTANCE;
                }));
        // Each value set on currentType reaches this observer. 2 starts the level readings, 1
        // stops them, and any other value does nothing.
        viewModel.getCurrentType().observe(this, type -> {
            if (type == 2) {
                // The callback supplies each new level, which replaces the text, for example "52
                // dB".
                audioRecordDemo.getNoiseLevel(res -> binding.sleepFocusTimeText.setText(res + " dB"));
            } else if (type == 1) {
                audioRecordDemo.stop();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops recording on leaving the screen even when the stop button was never pressed.
        audioRecordDemo.stop();
    }
}
