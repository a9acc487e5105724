/*
 * Computes the MD5 digest of the typed text and shows it in four forms: the 32-character uppercase
 * hex, its lowercase copy, and characters 8 to 23 in both cases. Actions arrive as integer codes
 * from the view model's current-type LiveData: 0 is ignored, 1 computes, 2 clears, and 3 to 6 copy
 * one of the four result fields. An information-flow ad is loaded into the banner container in
 * initView and destroyed in onDestroy.
 */
package com.torvato.module_hp_tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuMd5Binding;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@Route(path = "/hpGongJu/route/HpGongJuMD5Activity")
public class HpGongJuMD5Activity extends BaseMvvmActivity<ActivityHpGongJuMd5Binding,BaseViewModel> {


    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_gong_ju_md5;
    }

    @Override
    protected void initView() {
        //状态栏设置透明
        BaseUtils.setStatusBarLucency(this);

        FrameLayout adContainer = findViewById(R.id.bannerContainer);
        AdUtils.INSTANCE.loadInformationFlowAd(this,adContainer);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every change to the current-type code runs this switch, so each action takes effect as
        // soon as the view model publishes its code.
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //处于默认状态，返回运行
                if( integer == 0){
                    return;
                }

                switch (integer) {
                    case 1: //计算
                        // With empty input this returns early and leaves any earlier results on
                        // screen.
                        if( binding.etVal.getText().toString().equals("") )
                            return;
                        //处理逻辑
                        try {
                            // md5 already returns uppercase hex, so tvVal1 needs no case
                            // conversion.
                            String val = md5(String.valueOf(binding.etVal.getText()));
                            binding.tvVal1.setText( val );
                            binding.tvVal2.setText( val.toLowerCase() );
                            // substring(8,24) keeps indices 8 to 23, so the 16 middle characters
                            // of the 32-character digest.
                            binding.tvVal3.setText( val.substring(8,24) );
                            binding.tvVal4.setText( val.substring(8,24).toLowerCase() );
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2: //重置功能
                        binding.etVal.setText("");
                        binding.tvVal1.setText("");
                        binding.tvVal2.setText("");
                        binding.tvVal3.setText("");
                        binding.tvVal4.setText("");
                        break;
                    case 3:
                        // Cases 3 to 6 copy whatever the matching field shows, which is empty
                        // after a reset or before a first computation.
                        copyToClipboard( (String) binding.tvVal1.getText() );
                        break;
                    case 4:
                        copyToClipboard( (String) binding.tvVal2.getText() );
                        break;
                    case 5:
                        copyToClipboard( (String) binding.tvVal3.getText() );
                        break;
                    case 6:
                        copyToClipboard( (String) binding.tvVal4.getText() );
                        break;
                }
            }
        });
    }

    /**
     * The bytes come from getBytes() in the platform default charset. If MD5 is unavailable, the
     * exception is caught here and digest stays a zero-length array, so the result is an empty
     * string.
     */
    public static String md5(final String s) throws NoSuchAlgorithmException {
        MessageDigest md = null;
        byte[] digest = new byte[0];
        try {
            md = MessageDigest.getInstance("MD5");
            digest = md.digest(s.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String enStr = printHexBinary(digest);
        return enStr;
    }

    /**
     * Masking with 0xff turns each signed byte into 0 to 255 before formatting, so byte -1 gives
     * 255 and prints as "FF". The 16-byte MD5 digest yields 32 characters.
     */
    public static String printHexBinary(byte[] data) {
        StringBuilder r = new StringBuilder(data.length * 2);
        for (byte b : data) {
            r.append(String.format("%02X", b & 0xff));
        }
        return r.toString();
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
        // This releases the ad loaded in initView.
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }
}
