package com.melreto.widget.pickers.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Builders of styled text: coloured text, search-word highlights, tappable links and inline icons.
 */
public class StringUtils {
    private static final int FLAGS = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /** The whole text in color. */
    public static SpannableString getSpannableString(String text, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), FLAGS);
        return span;
    }

    /** The whole text in color at size pixels. */
    public static SpannableString getSpannableString(String text, int color, int size) {
        SpannableString span = getSpannableString(text, color);
        span.setSpan(new AbsoluteSizeSpan(size), 0, span.length(), FLAGS);
        return span;
    }

    /** text with every occurrence of keyword (ignoring case) in color. */
    public static SpannableString getSpannableString(String keyword, String text, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(keyword)) return span;
        String lower = span.toString().toLowerCase();
        String key = keyword.toLowerCase();
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            span.setSpan(new ForegroundColorSpan(color), i, i + key.length(), FLAGS);
        }
        return span;
    }

    /** text in color, underlined or not, running onClick when tapped (needs LinkMovementMethod). */
    public static SpannableString getClickSpannableString(String text, final int color, final boolean underline,
                                                          final Runnable onClick) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, 0, span.length(), FLAGS);
        return span;
    }

    /** One character showing the drawable. */
    public static SpannableString getImageSpannable(Context context, int drawableRes) {
        SpannableString span = new SpannableString(" ");
        span.setSpan(new ImageSpan(context, drawableRes), 0, 1, FLAGS);
        return span;
    }
}
