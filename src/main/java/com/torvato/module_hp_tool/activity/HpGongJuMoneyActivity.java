/*
 * Converts a typed non-negative number into Chinese text through MoneyFormat.toChinese. Integer
 * codes from the view model's current-type LiveData drive it: 1 converts, 2 clears both fields,
 * and 3 copies the result. Input that fails the format, range or zero checks gets a toast, and the
 * output field is left unchanged. A banner ad is loaded in initView and destroyed in onDestroy.
 */
package com.torvato.module_hp_tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.BR;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuMoneyBinding;
import com.torvato.module_hp_tool.utils.MoneyFormat;

@Route(path = "/hpGongJu/route/HpGongJuMoneyActivity")
public class HpGongJuMoneyActivity extends BaseMvvmActivity<ActivityHpGongJuMoneyBinding,BaseViewModel> {
    /**
     * Holds the last parsed input and is only used for the range checks before conversion.
     */
    private double money_value;

    @Override
    protected int initBR() {
        return BR.data;
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_hp_gong_ju_money;
    }

    @Override
    protected void initView() {
        //修改状态栏
        BaseUtils.setStatusBar(this, Color.WHITE);

        FrameLayout adContainer = findViewById(R.id.bannerContainer);
        AdUtils.INSTANCE.loadBannerAd(this,adContainer);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //处于默认状态，返回运行
                if( integer == 0){
                    return;
                }

                switch (integer) {
                    case 1: // 转换
                        if( binding.etVal.getText().toString().equals("") )
                            return;
                        //处理逻辑
                        String input = String.valueOf(binding.etVal.getText());

                        //输入格式检测，不符合退出
                        if( !input.matches("\\d+|(\\d+)\\.(\\d+)") ){
                            // The pattern accepts only digits, or digits, a dot and digits, so
                            // "12" and "3.50" pass while "-5", "1.", ".5" and "1e3" are rejected
                            // here.
                            showToast("格式错误，请重新输入！");
                            return;
                        }

                        // MoneyFormat receives the original string, not this double, so the parsed
                        // value only guards the conversion.
                        money_value = Double.parseDouble(input);

                        // Anything above twelve nines is refused, so "1000000000000" and also
                        // "999999999999.5" stop here.
                        if( money_value >999999999999d ){
                            showToast("数值过大，无法计算！");
                            return;
                        }
                        if( money_value <0 ){
                            showToast("数值不能为负数！");
                            return;
                        }
                        // Both "0" and "0.00" parse to zero and get only the toast, and no text is
                        // written.
                        if( money_value == 0 ){
                            showToast("零元");
                            return;
                        }


                        //金额转换
                        binding.tvVal.setText(MoneyFormat.toChinese(input));
                        break;
                    case 2: // 清空
                        binding.etVal.setText("");
                        binding.tvVal.setText("");
                        break;
                    case 3: // 复制
                        // Copies the converted text as shown, which is empty before the first
                        // conversion or after a clear.
                        copyToClipboard((String) binding.tvVal.getText());
                        break;
                }
            }
        });
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "text", then confirms
     * with a toast.
     */
    public void copyToClipboard(String copyText){
        // 获取系统剪贴板服务
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建一个包含文本的 ClipData 对象
        ClipData clip = ClipData.newPlainText("text", copyText);

        // 将 ClipData 设置到剪贴板中
        clipboard.setPrimaryClip(clip);

        showToast("已复制");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
