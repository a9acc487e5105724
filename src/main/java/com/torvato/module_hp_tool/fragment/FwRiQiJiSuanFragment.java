/*
 * Computes the span between two picked date-times. Both pickers read and write one shared seconds
 * field, so each dialog opens at the last time chosen in either picker. Picking an end time writes
 * it as text and calls calculateTime, which parses both texts back and shows the difference as
 * days, months and days, years, months and days, hours and minutes, and total minutes.
 */
package com.torvato.module_hp_tool.fragment;

import android.os.Bundle;
import android.view.View;

import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_tool.R;
import com.torvato.module_hp_tool.databinding.FragmentFwRiQiJiSuanBinding;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FwRiQiJiSuanFragment extends BaseMvvmFragment<FragmentFwRiQiJiSuanBinding, BaseViewModel> {
    //时间戳记录
    private int seconds;

    /**
     * Caps the pickers so that millis / 1000 stays within int range: 1893427200 is below
     * 2147483647.
     */
    public static final long MAX_TIME = 1893427200000L;

    @Override
    protected int initLayout() {
        return R.layout.fragment_fw_ri_qi_ji_suan;
    }

    @Override
    protected int initBR() {
        // Returns 0 rather than a BR id, unlike the tool tab, which returns BR.data.
        return 0;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        AdUtils.INSTANCE.loadInformationFlowAd(mContext, binding.bannerContainer);

        binding.startDateTimeWarp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before any choice seconds is 0, so the dialog is given 0 ms as its default time.
                new CardDatePickerDialog.Builder(mContext)
                        .showBackNow(false)
                        .setBackGroundModel(CardDatePickerDialog.STACK)
                        .setDefaultTime(seconds * 1000L)
                        .setThemeColor(0xFF4597F9)
                        .setMaxTime(MAX_TIME) // 设置最大时间
                        .setDisplayType(0, 1, 2, 3, 4)
                        .setOnChoose("确定", new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long millis) {

                                // The cast to int is safe only because setMaxTime keeps millis at
                                // or below MAX_TIME.
                                seconds = (int) (millis / 1000);
                                // The text keeps only minute precision. calculateTime later
                                // reparses this text, not the stored seconds.
                                String time = BaseUtils.formatTime(seconds, "yyyy-MM-dd HH:mm");

                                binding.startDateTime.setText(time);

                                return null;
                            }
                        })
                        .build()
                        .show();
            }
        });


        binding.endDateTimeWarp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new CardDatePickerDialog.Builder(mContext)
                        .showBackNow(false)
                        .setBackGroundModel(CardDatePickerDialog.STACK)
                        .setDefaultTime(seconds * 1000L)
                        .setThemeColor(0xFF4597F9)
                        .setMaxTime(MAX_TIME) // 设置最大时间
                        .setDisplayType(0, 1, 2, 3, 4)
                        .setOnChoose("确定", new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long millis) {

                                seconds = (int) (millis / 1000);
                                String time = BaseUtils.formatTime(seconds, "yyyy-MM-dd HH:mm");

                                binding.endDateTime.setText(time);

                                // The result is computed only after an end time is chosen, so
                                // changing only the start leaves the old figures on screen.
                                calculateTime();

                                return null;
                            }
                        })
                        .build()
                        .show();
            }
        });

    }

    /**
     * It works from the minute-precision texts. If the start text is still empty or unparseable, a
     * ParseException skips every setText. An end earlier than the start gives negative counts,
     * because long division truncates toward zero.
     */
    public void calculateTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            Date startDate = sdf.parse(binding.startDateTime.getText().toString());
            Date endDate = sdf.parse(binding.endDateTime.getText().toString());

            long timeDiff = endDate.getTime() - startDate.getTime();
            long dayDiff = timeDiff / (1000 * 60 * 60 * 24);
            // Years are fixed at 365 days and months at 30 days. For example, 400 days 5 h 30 min
            // gives 1 year, (400-365)/30 = 1 month and 5 days, and 13 months 10 days.
            long yearDiff = dayDiff / 365;
            // yearDiff is a long, so the whole product is computed in long and cannot overflow
            // int.
            long monthDiffAfterYear = (timeDiff - (yearDiff * 365 * 24 * 60 * 60 * 1000)) / (1000 * 60 * 60 * 24) / 30;
            long dayDiffAfterMonth = (timeDiff - (yearDiff * 365 * 24 * 60 * 60 * 1000) - (monthDiffAfterYear * 30 * 24 * 60 * 60 * 1000)) / (1000 * 60 * 60 * 24);
            long monthDiff = dayDiff / 30;
            long dayDiffAfterMonthOnly = (timeDiff - (monthDiff * 30 * 24 * 60 * 60 * 1000)) / (1000 * 60 * 60 * 24);
            // These are total hours, not hours left after whole days. The same example gives 9605
            // hours, 30 minutes and 576330 minutes in total.
            long hourDiff = timeDiff / (1000 * 60 * 60);
            long minuteDiff = (timeDiff - (hourDiff * 60 * 60 * 1000)) / (1000 * 60);
            long totalMinutes = timeDiff / (1000 * 60);

            binding.dayShow.setText(Long.toString(dayDiff) + "天");
            binding.monthShow.setText(Long.toString(monthDiff) + "月" + Long.toString(dayDiffAfterMonthOnly) + "天");
            binding.yearShow.setText(Long.toString(yearDiff) + "年" + Long.toString(monthDiffAfterYear) + "月" + Long.toString(dayDiffAfterMonth) + "天");
            binding.hourShow.setText(Long.toString(hourDiff) + "小时" + Long.toString(minuteDiff) + "分钟");
            binding.minuteShow.setText(Long.toString(totalMinutes)+"分钟");

        } catch (ParseException e) {
            // On a parse failure the message goes only to standard output, and the result views
            // keep their previous text.
            System.out.println("日期时间格式不正确");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the feed ad is loaded here, so only the feed ad is destroyed.
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }
}
