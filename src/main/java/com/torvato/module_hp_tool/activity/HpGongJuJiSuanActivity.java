/*
 * Scientific calculator. Each key appends a fixed piece of text to the end of editText. Equal
 * passes the whole string to Expression.eval, rounds the value to ten significant digits and shows
 * it. A successful result is added to the shared history as "expression=result", and a failed one
 * shows 错误.
 */
package com.torvato.module_hp_tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuJiSuanBinding;
import com.torvato.module_hp_tool.utils.Expression;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Scientific calculator: the keys write the expression into edit_text, equal shows its value in
 * text_view (or 错误) and keeps "expression=value" for the history list.
 */
@Route(path = "/hpGongJu/route/HpGongJuJiSuanActivity")
public class HpGongJuJiSuanActivity extends AppCompatActivity {
    private ActivityHpGongJuJiSuanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpGongJuJiSuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        // Both back and ivBack finish the screen.
        binding.back.setOnClickListener(v -> finish());
        binding.history.setOnClickListener(v -> startActivity(new Intent(this, HpGongJuHistoryListActivity.class)));
        // These keys type their own label, so the text comes from the layout.
        for (TextView key : new TextView[]{binding.number0, binding.number1, binding.number2, binding.number3,
                binding.number4, binding.number5, binding.number6, binding.number7, binding.number8, binding.number9,
                binding.dot, binding.add, binding.subtract, binding.multi, binding.division, binding.lbracket,
                binding.rbracket, binding.precent, binding.e, binding.PI}) {
            type(key, key.getText().toString());
        }
        // The keys from here on type a fixed string that differs from their label, such as "√("
        // for squareroot.
        type(binding.EE, "E");
        type(binding.square, "^2");
        type(binding.cube, "^3");
        type(binding.xncifang, "^");
        type(binding.tenncifang, "10^");
        type(binding.squareroot, "√(");
        type(binding.sin, "sin(");
        type(binding.cos, "cos(");
        type(binding.tan, "tan(");
        type(binding.ln, "ln(");
        type(binding.log, "log(");
        // Wraps the whole expression, so "2+3" becomes "−(2+3)".
        binding.plusorminus.setOnClickListener(v ->
                binding.editText.setText("−(" + binding.editText.getText() + ")"));
        binding.allclear.setOnClickListener(v -> {
            binding.editText.setText("");
            binding.textView.setText("");
        });
        binding.backspace.setOnClickListener(v -> {
            Editable text = binding.editText.getText();
            // Backspace on an empty field does nothing.
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        });
        binding.equal.setOnClickListener(v -> {
            String expression = binding.editText.getText().toString();
            try {
                // The value is rounded to ten significant digits, trailing zeros are stripped and
                // the result is printed without an exponent; for example, 0.30000000000000004
                // becomes "0.3" and 1E+3 becomes "1000".
                String result = new BigDecimal(Expression.eval(expression)).round(new MathContext(10))
                        .stripTrailingZeros().toPlainString();
                binding.textView.setText(result);
                // Only results that were evaluated successfully are recorded.
                HpGongJuHistoryListActivity.HISTORY.add(expression + "=" + result);
            } catch (IllegalArgumentException e) {
                binding.textView.setText("错误");
            }
        });
    }

    /**
     * append always adds at the end of the text, wherever the cursor is.
     */
    private void type(TextView key, String text) {
        key.setOnClickListener(v -> binding.editText.append(text));
    }
}
