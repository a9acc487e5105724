package com.torvato.module_hp_tool.activity;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuLcdBinding;

/**
 * LCD test: the screen is filled with one colour, and each tap shows the next, so dead or stuck
 * pixels stand out; the hint in lcd_tv goes away at the first tap.
 */
@Route(path = "/hpGongJu/route/HpGongJuLCDActivity")
public class HpGongJuLCDActivity extends BaseMvvmActivity<ActivityHpGongJuLcdBinding, BaseViewModel> {
    /**
     * index starts at 0, so the first tap shows BLACK. WHITE comes back only after the cycle
     * wraps.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE};
    private int index;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_gong_ju_lcd;
    }

    @Override
    protected void initView() {
        // Hides the status bar so the colour panel covers the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.lcdLl.setOnClickListener(v -> {
            // Taps cycle black, red, green, blue, white, black and so on; the modulo keeps index
            // within 0 to 4.
            index = (index + 1) % COLORS.length;
            binding.lcdLl.setBackgroundColor(COLORS[index]);
            // Runs on every tap. After the first tap the hint is already gone.
            binding.lcdTv.setVisibility(View.GONE);
        });
    }
}
