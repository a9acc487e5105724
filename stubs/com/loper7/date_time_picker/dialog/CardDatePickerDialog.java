package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for DateTimePicker's CardDatePickerDialog (com.github.loperSeven:DateTimePicker, served
 * only by JitPack): a bottom sheet with one NumberPicker per displayed field (0 year, 1 month, 2 day,
 * 3 hour, 4 minute, 5 second) and a choose button that hands the picked time, in epoch milliseconds,
 * to onChoose. Only the Builder members the app calls exist; a default time of 0 means now, as in
 * the library, and the card/cube/stack backgrounds are not drawn.
 */
public class CardDatePickerDialog extends BottomSheetDialog {
    public static final int CARD = 0;
    public static final int CUBE = 1;
    public static final int STACK = 2;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    private CardDatePickerDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(builder.maxTime > 0 ? builder.maxTime : System.currentTimeMillis());
        // Unlike the library, whose wheels follow the chosen month and the max time, each wheel
        // here keeps a fixed range, with the day always running 1 to 31, and only the year stops
        // at the max time's year. pickedTime then shortens an overlong day to the month's end, so
        // 31 in April gives April 30, and cuts a later result down to maxTime.
        int[][] ranges = {{1900, max.get(Calendar.YEAR) + (builder.maxTime > 0 ? 0 : 100)}, {1, 12}, {1, 31},
                {0, 23}, {0, 59}, {0, 59}};
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER);
        for (int type : builder.displayTypes) {
            pickers[type] = new NumberPicker(builder.context);
            pickers[type].setMinValue(ranges[type][0]);
            pickers[type].setMaxValue(ranges[type][1]);
            row.addView(pickers[type]);
        }
        root.addView(row);
        if (builder.backNow) {
            button(root, "回到今天", 0xFF666666).setOnClickListener(v -> setTime(System.currentTimeMillis()));
        }
        button(root, builder.chooseText, builder.themeColor).setOnClickListener(v -> {
            dismiss();
            if (builder.onChoose != null) {
                builder.onChoose.invoke(pickedTime());
            }
        });
        setContentView(root);
        setTime(builder.defaultTime != 0 ? builder.defaultTime : System.currentTimeMillis());
    }

    private TextView button(LinearLayout parent, String text, int color) {
        TextView button = new TextView(getContext());
        parent.addView(button);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 32, 0, 32);
        return button;
    }

    private void setTime(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                pickers[i].setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    private long pickedTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(builder.defaultTime != 0 ? builder.defaultTime : System.currentTimeMillis());
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && i != 2) {
                c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = pickers[2] != null ? pickers[2].getValue() : Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        long time = c.getTimeInMillis();
        return builder.maxTime > 0 ? Math.min(time, builder.maxTime) : time;
    }

    public static class Builder {
        private final Context context;
        private boolean backNow = true;
        private long defaultTime;
        private int themeColor = 0xFF4597F9;
        private long maxTime;
        private int[] displayTypes = {0, 1, 2, 3, 4};
        private String chooseText = "确定";
        private Function1<? super Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder showBackNow(boolean backNow) {
            this.backNow = backNow;
            return this;
        }

        /** CARD, CUBE or STACK: the look of the sheet, which this stand-in does not draw. */
        public Builder setBackGroundModel(int model) {
            return this;
        }

        public Builder setDefaultTime(long millisecond) {
            this.defaultTime = millisecond;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setMaxTime(long millisecond) {
            this.maxTime = millisecond;
            return this;
        }

        public Builder setDisplayType(int... types) {
            this.displayTypes = types;
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
