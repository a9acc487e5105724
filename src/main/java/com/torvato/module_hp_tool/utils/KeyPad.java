package com.torvato.module_hp_tool.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * On-screen keys for a group of fields: a key types its own text into the field that last had
 * focus, and text changed in one field is converted into each of the others; text that does not
 * convert (empty, unfinished or not a number) clears them.
 */
public class KeyPad {
    /**
     * Returns the text for field to, given field from's text. Throwing NumberFormatException
     * blanks field to.
     */
    public interface Converter {
        String convert(String text, int from, int to) throws NumberFormatException;
    }

    private final EditText[] edits;
    private int current;
    /**
     * While true, text written by set() is not converted again. Without this guard, each converted
     * write would start converting back into the other fields.
     */
    private boolean updating;

    public KeyPad(EditText[] edits, Converter converter) {
        this.edits = edits;
        for (int i = 0; i < edits.length; i++) {
            int index = i;
            edits[i].setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // current starts at 0, so keys type into the first field until another field
                    // gains focus.
                    current = index;
                }
            });
            edits[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only edits not made by set() spread, one pass from the edited field to every
                    // other field.
                    if (!updating) {
                        for (int to = 0; to < edits.length; to++) {
                            if (to != index) {
                                set(to, convert(converter, s.toString(), index, to));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * A converter between units: perUnit[i] is the size of field i's unit in a common base unit.
     */
    public static KeyPad units(EditText[] edits, String[] perUnit) {
        // For example, with perUnit {"1","1000"}, 2500 in field 0 gives 2500×1÷1000 = 2.5.
        // DECIMAL64 keeps 16 significant digits, and toPlainString avoids "1E+3".
        return new KeyPad(edits, (text, from, to) -> new BigDecimal(text).multiply(new BigDecimal(perUnit[from]))
                .divide(new BigDecimal(perUnit[to]), MathContext.DECIMAL64).stripTrailingZeros().toPlainString());
    }

    private static String convert(Converter converter, String text, int from, int to) {
        try {
            return converter.convert(text, from, to);
        } catch (NumberFormatException e) {
            // Empty or unfinished text such as "" or "-" blanks the other fields rather than
            // failing.
            return "";
        }
    }

    public void keys(TextView... keys) {
        for (TextView key : keys) {
            // The key's text is appended at the end of the field, not at the cursor.
            key.setOnClickListener(v -> edits[current].append(key.getText()));
        }
    }

    public void set(int index, String text) {
        updating = true;
        edits[index].setText(text);
        updating = false;
    }

    public void clear() {
        for (int i = 0; i < edits.length; i++) {
            set(i, "");
        }
    }
}
