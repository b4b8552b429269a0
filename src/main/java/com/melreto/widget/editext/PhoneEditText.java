/*
 * Rewrites the text after each edit. The watcher keeps only digits, stops at 11, adds a space
 * before the 4th and 8th digit, then writes the result back and moves the cursor to the end.
 * mFormatting keeps the write-back from re-entering the watcher.
 */
package com.melreto.widget.editext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * ClearEditText for an 11-digit mobile number, shown grouped as "138 1234 5678". getPhoneText
 * gives the digits without the spaces.
 */
public class PhoneEditText extends ClearEditText {
    private boolean mFormatting;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) return;
                StringBuilder formatted = new StringBuilder();
                int digits = 0;
                for (int i = 0; i < s.length() && digits < 11; i++) {
                    char c = s.charAt(i);
                    if (!Character.isDigit(c)) continue;
                    // Example: "138-1234-5678" becomes "138 1234 5678", and a 12th digit is
                    // dropped.
                    if (digits == 3 || digits == 7) formatted.append(' ');
                    formatted.append(c);
                    digits++;
                }
                // Text that is already formatted is left alone, so the cursor stays where the user
                // put it.
                if (formatted.toString().contentEquals(s)) return;
                mFormatting = true;
                s.replace(0, s.length(), formatted);
                mFormatting = false;
                setSelection(s.length());
            }
        });
    }

    public String getPhoneText() {
        // Spaces are the only non-digits the watcher leaves, so removing them yields the bare
        // digits.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
