/*
 * Computes the interval between two date-times the user picks. Both fields start at the current
 * time. Tapping either wrapper opens a CardDatePickerDialog, which writes its choice into the
 * field and runs calculateTime. That method parses both fields back and shows the difference as
 * days, months plus days, years plus months plus days, hours plus minutes, minutes and seconds.
 * Both pickers share the seconds field, so each dialog opens at the last time chosen in either
 * one.
 */
package com.torvato.module_hp_tool.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuRiQiBinding;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Route(path = "/hpGongJu/route/HpGongJuRiQiActivity")
public class HpGongJuRiQiActivity extends BaseMvvmActivity<ActivityHpGongJuRiQiBinding,BaseViewModel> {
    /**
     * The value is in epoch milliseconds and is passed to both pickers as the upper limit.
     */
    public final static long MAX_TIME = 1893427200000L;//2030-1-1
    /**
     * Stores the last chosen time in whole epoch seconds. It fits in an int because the largest
     * value the pickers allow, 1893427200000 / 1000 = 1893427200, is below 2147483647.
     */
    private int seconds;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_gong_ju_ri_qi;

    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadInformationFlowAd(this,binding.bannerContainer);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // formatTime in the pickers and the parser in calculateTime use this same pattern, so
        // field text survives a format and parse round trip.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //新打开页面两个时间均为当时时间
        String first = simpleDateFormat.format(new Date());
        String second = simpleDateFormat.format(new Date());

        binding.startDateTime.setText(first);
        binding.endDateTime.setText(second);
        binding.startDateTimeWarp.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     new CardDatePickerDialog.Builder(mContext)
                             .showBackNow(false)
                             .setBackGroundModel(CardDatePickerDialog.STACK)
                             .setDefaultTime(1000L * seconds)
                             .setThemeColor(0xFF4597F9)
                             .setMaxTime(MAX_TIME)//最大选择时间
                             .setDisplayType( 0,1,2,3,4,5)//显示模式按顺序显示
                             .setOnChoose("确定", millis -> {
                                 // Integer division drops the milliseconds, so 1700000000999 ms is
                                 // stored as 1700000000 s.
                                 HpGongJuRiQiActivity.this.seconds = (int)(millis / 1000L);
                                 String text = BaseUtils.formatTime(HpGongJuRiQiActivity.this.seconds, "yyyy-MM-dd HH:mm:ss");
                                 binding.startDateTime.setText(text);
                                 // Reparses both fields, so the result always reflects the two
                                 // displayed texts and not the seconds field.
                                 calculateTime();
                                 return null;
                             })
                             .build()
                             .show();
                 }
             });

        binding.endDateTimeWarp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CardDatePickerDialog.Builder(mContext)
                        .showBackNow(false)
                        .setBackGroundModel(CardDatePickerDialog.STACK)
                        .setDefaultTime(1000L * seconds)
                        .setThemeColor(0xFF4597F9)
                        .setMaxTime(MAX_TIME)//最大选择时间
                        .setDisplayType( 0,1,2,3,4,5)//显示模式按顺序显示
                        .setOnChoose("确定", millis -> {
                            // Updates the seconds field that the start picker also uses for its
                            // default time.
                            HpGongJuRiQiActivity.this.seconds = (int)(millis / 1000L);
                            String text = BaseUtils.formatTime(HpGongJuRiQiActivity.this.seconds, "yyyy-MM-dd HH:mm:ss");
                            binding.endDateTime.setText(text);
                            calculateTime();
                            return null;
                        })
                        .build()
                        .show();
            }
        });
    }
    /**
     * If the end is before the start, the difference is negative and every figure comes out
     * negative, because long division truncates toward zero. All month and year figures use fixed
     * 30-day months and 365-day years.
     */
    public void calculateTime(){
        try {
            // 创建日期格式化对象
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // 将字符串转换为日期对象
            String text = binding.startDateTime.getText().toString();
            Date startDate = sdf.parse(text);

            Date endDate = sdf.parse(binding.endDateTime.getText().toString());

            // 计算日期之间的时间差（毫秒）
            long timeDiffMillis = endDate.getTime() - startDate.getTime();

            // 计算天、月、年
            long days = timeDiffMillis / (1000 * 60 * 60 * 24);

            // Leap days are ignored here. For example, 400 days gives 1 year, 35 days are left,
            // which gives 1 month and 5 days.
            long years = days/365;
            // years is a long, so years * 365 * 24 * 60 * 60 * 1000 is computed in long arithmetic
            // and does not overflow int.
            long months = (timeDiffMillis - years * 365 * 24 * 60 * 60 * 1000) / (1000 * 60 * 60 * 24) / 30;
            long leftDays = (timeDiffMillis - years * 365 * 24 * 60 * 60 * 1000 - months * 30 * 24 * 60 * 60 * 1000) / (1000 * 60 * 60 * 24);

            // This is a separate breakdown of the same interval: 400 days gives 13 months and 400
            // - 390 = 10 days.
            long totalMonths= days/30;
            long leftDaysAfterMonths= (timeDiffMillis - totalMonths * 30 * 24 * 60 * 60 * 1000) / (1000 * 60 * 60 * 24);

            long hours = timeDiffMillis / (1000 * 60 * 60 );
            // The minutes left over after whole hours: 90 minutes gives 1 hour and 30 minutes.
            long leftMinutes = (timeDiffMillis - hours * 60 * 60 * 1000) / (1000 *60);

            // minutes counts whole minutes in the interval; 125 seconds gives 2.
            long minutes = timeDiffMillis / (1000 * 60);

            // In both branches sec ends as minutes * 60 plus the leftover seconds, which is the
            // whole-second length of the interval: 125 s gives 120 + 5 = 125.
            long sec = minutes * 60;
            long leftSeconds = (timeDiffMillis - minutes * 60 * 1000) / 1000;
            if(minutes !=0){
                sec += leftSeconds;
            }else{
                sec = leftSeconds;
            }

            binding.dayShow.setText(Long.toString(days)+"天");
            binding.monthShow.setText(Long.toString(totalMonths)+"月"+Long.toString(leftDaysAfterMonths)+"天");
            binding.yearShow.setText(Long.toString(years)+"年"+Long.toString(months)+"月"+Long.toString(leftDays)+"天");
            binding.hourShow.setText(Long.toString(hours)+"小时"+Long.toString(leftMinutes)+"分钟");
            binding.minuteShow.setText(Long.toString(minutes)+"分钟");
            binding.secondShow.setText(Long.toString(sec)+"秒");

        } catch (ParseException e) {
            // On a parse failure nothing is written to the display fields, so they keep their
            // previous values.
            System.out.println("日期时间格式不正确");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the ad loaded in initView.
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }
}
