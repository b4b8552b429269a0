/*
 * Pins the output of the core module's shared helpers with concrete inputs. It covers StringUtil's
 * phone check and masking, its search-word highlighting and its clickable agreement spans,
 * FileSizeUtils' size text, and DataWrapper's emptiness test. Each case spells out the exact
 * result, including what null and empty input give, so these asserts record the formats that
 * calling code receives.
 */
package com.melreto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import com.melreto.core.utils.StringUtil;
import com.melreto.core.utils.file.FileSizeUtils;
import com.melreto.core.wrapper.DataWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {

    @Test
    public void phoneNumbersAreCheckedAndMasked() {
        // The cases show that 11 digits with a 13 prefix pass, while a 12 prefix, ten digits, a
        // letter and null all fail.
        assertTrue(StringUtil.isPhoneNum("13812345678"));
        assertFalse(StringUtil.isPhoneNum("12812345678"));
        assertFalse(StringUtil.isPhoneNum("1381234567"));
        assertFalse(StringUtil.isPhoneNum("1381234567a"));
        assertFalse(StringUtil.isPhoneNum(null));

        // Masking hides the fourth to seventh digits of an 11-digit number behind asterisks.
        // Shorter input comes back unchanged, and null gives an empty string.
        assertEquals("138****5678", StringUtil.phone2Cipher("13812345678"));
        assertEquals("12345", StringUtil.phone2Cipher("12345"));
        assertEquals("", StringUtil.phone2Cipher(null));
    }

    @Test
    public void searchWordIsColouredWhereverItOccursIgnoringCase() {
        // Matching ignores case: "aB" marks all three forms of "abc". Each span is two characters
        // long and red.
        SpannableString s = StringUtil.matcherSearchText(Color.RED, "Abc abc ABC", "aB");
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(3, spans.length);
        for (ForegroundColorSpan span : spans) {
            assertEquals(Color.RED, span.getForegroundColor());
            assertEquals(2, s.getSpanEnd(span) - s.getSpanStart(span));
            assertEquals("ab", s.toString().substring(s.getSpanStart(span), s.getSpanEnd(span)).toLowerCase());
        }
        // A null search word adds no spans, and a null text gives an empty string rather than
        // failing.
        SpannableString none = StringUtil.matcherSearchText(Color.RED, "Abc", null);
        assertEquals(0, none.getSpans(0, none.length(), Object.class).length);
        assertEquals("", StringUtil.matcherSearchText(Color.RED, null, "a").toString());
    }

    @Test
    public void agreementNamesBecomeColouredLinks() {
        AtomicInteger taps = new AtomicInteger();
        // Each occurrence of the agreement name gets its own ClickableSpan, and clicking the
        // second one runs the callback once. The span paints the link blue and turns off an
        // underline the paint already had.
        SpannableString s = StringUtil.matcherText(Color.BLUE, new SpannableString("读《协议》，同意《协议》"), "《协议》",
                taps::incrementAndGet);
        ClickableSpan[] links = s.getSpans(0, s.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(null);
        assertEquals(1, taps.get());
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        links[0].updateDrawState(paint);
        assertEquals(Color.BLUE, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }

    @Test
    public void fileSizesTakeTheLargestFittingUnitAndDropZeroFractions() {
        // Units step by 1024 and at most two decimals are kept. For example, 1500 / 1024 = 1.4648
        // shows as 1.46KB, 2048 shows as 2KB rather than 2.00KB, and 5.5 times 1048576 shows as
        // 5.5MB.
        assertEquals("0B", FileSizeUtils.formatFileSizeByType(0));
        assertEquals("1023B", FileSizeUtils.formatFileSizeByType(1023));
        assertEquals("1.46KB", FileSizeUtils.formatFileSizeByType(1500));
        assertEquals("2KB", FileSizeUtils.formatFileSizeByType(2048));
        assertEquals("5.5MB", FileSizeUtils.formatFileSizeByType(5 * 1048576 + 524288));
        assertEquals("1GB", FileSizeUtils.formatFileSizeByType(1073741824L));
        // 2 * 1099511627776 is 2^41, computed as a long to avoid int overflow, and it shows as
        // 2TB.
        assertEquals("2TB", FileSizeUtils.formatFileSizeByType(2 * 1099511627776L));
    }

    @Test
    public void aWrapperHoldingAnEmptyListIsNull() {
        DataWrapper<List<String>> wrapper = new DataWrapper<>();
        wrapper.setData(new ArrayList<>());
        // isNull treats a wrapper holding an empty list the same as one holding no data.
        assertTrue(wrapper.isNull());
        wrapper.setData(List.of("a"));
        assertFalse(wrapper.isNull());
    }
}
