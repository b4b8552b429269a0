package com.melreto.core.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static boolean isPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** "13812345678" becomes "138****5678"; other lengths are returned unchanged. */
    public static String phone2Cipher(String phone) {
        if (phone == null) return "";
        if (phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Colours every occurrence of keyword in text, ignoring case.
     */
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (isNullOrEmpty(keyword)) return s;
        String lower = s.toString().toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        if (lower.length() != s.length()) return s;
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            s.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * Makes every occurrence of text in spannable a coloured, non-underlined link that runs onClick.
     * The TextView needs LinkMovementMethod for taps to arrive.
     */
    public static SpannableString matcherText(int color, SpannableString spannable, String text, Runnable onClick) {
        String str = spannable.toString();
        for (int i = str.indexOf(text); i >= 0 && !text.isEmpty(); i = str.indexOf(text, i + text.length())) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClick.run();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, i, i + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
