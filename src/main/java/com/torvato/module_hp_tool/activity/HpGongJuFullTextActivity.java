/*
 * Full-screen text display. A tap on the root opens a bottom dialog, which works on draft copies
 * of the font size, colours and style and writes them back to the fields and views only on submit.
 * The close button discards the drafts. The fields keep the applied settings, so the next dialog
 * opens from them.
 */
package com.torvato.module_hp_tool.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuFullTextBinding;

/**
 * Full-screen text: a tap opens layout_setting_dialog, which sets the font size, the text and
 * background colours and the normal or rainbow style; full_back closes.
 */
@Route(path = "/hpGongJu/route/HpGongJuFullTextActivity")
public class HpGongJuFullTextActivity extends AppCompatActivity {
    /**
     * The cycle order for both colour buttons; after BLUE comes WHITE.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
    private ActivityHpGongJuFullTextBinding binding;
    /**
     * The defaults are 60sp, white text on black and the normal style, and each dialog opens from
     * these fields.
     */
    private int fontSize = 60;
    private int textColor = Color.WHITE;
    private int backColor = Color.BLACK;
    private boolean rainbow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpGongJuFullTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fullBack.setOnClickListener(v -> finish());
        binding.layoutRoot.setOnClickListener(v -> showSettingDialog());
    }

    /**
     * A new dialog is built on every tap, so its drafts never carry over from a dialog that was
     * closed.
     */
    private void showSettingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_setting_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.DialogWindowAnim);
        TextView fontSizeText = dialog.findViewById(R.id.tv_font_size);
        TextView preview = dialog.findViewById(R.id.text_color_set);
        SeekBar seekBar = dialog.findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is offset by 10sp: progress 0 shows 10sp and progress 50 shows
                // 60sp.
                fontSizeText.setText("字体大小：" + (progress + 10) + "sp");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // If the bar already holds this value, no change callback fires, so the label is also set
        // directly on the next line.
        seekBar.setProgress(fontSize - 10);
        fontSizeText.setText("字体大小：" + fontSize + "sp");
        preview.setTextColor(textColor);
        preview.setBackgroundColor(backColor);
        // A one-element-per-colour array that the lambdas can change; index 0 is the draft text
        // colour and index 1 the draft background.
        int[] colors = {textColor, backColor};
        dialog.findViewById(R.id.bt_text_color).setOnClickListener(v ->
                preview.setTextColor(colors[0] = next(colors[0])));
        dialog.findViewById(R.id.bt_back_color).setOnClickListener(v ->
                preview.setBackgroundColor(colors[1] = next(colors[1])));
        RadioButton rainbowButton = dialog.findViewById(R.id.radio_rainbow);
        ((RadioButton) dialog.findViewById(rainbow ? R.id.radio_rainbow : R.id.radio_normal)).setChecked(true);
        dialog.findViewById(R.id.img_close_dialog).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_submit).setOnClickListener(v -> {
            fontSize = seekBar.getProgress() + 10;
            textColor = colors[0];
            backColor = colors[1];
            rainbow = rainbowButton.isChecked();
            // setTextSize(int) is taken as sp, so a fontSize of 60 gives 60sp.
            binding.textNormal.setTextSize(fontSize);
            binding.textRainbow.setTextSize(fontSize);
            binding.textNormal.setTextColor(textColor);
            binding.layoutRoot.setBackgroundColor(backColor);
            // Exactly one of the two text views is visible after submit.
            binding.textNormal.setVisibility(rainbow ? View.GONE : View.VISIBLE);
            binding.textRainbow.setVisibility(rainbow ? View.VISIBLE : View.GONE);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Steps to the next entry of COLORS and wraps at the end; a colour that is not in the list
     * goes to WHITE.
     */
    private static int next(int color) {
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == color) {
                return COLORS[(i + 1) % COLORS.length];
            }
        }
        return COLORS[0];
    }
}
