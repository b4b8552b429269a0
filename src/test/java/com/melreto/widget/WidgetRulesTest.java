/*
 * Checks under Robolectric how the widget library behaves: keyword and link spans, the asterisk
 * password mask, list dividers, phone number grouping, verification code boxes, the address
 * picker's linked wheels, the star rating bar, auto-scrolling lists and the paged grid layout
 * manager. List tests build their lists with the helpers dividers and rowList, which use fixed 50
 * px rows. The address tests walk the picker dialog's view tree with find to reach its wheels and
 * its confirm button. The star tests draw the bar into a bitmap and sample one pixel per star.
 * Several tests idle the main looper so that posted layout and scroll work runs before the
 * assertions.
 */
package com.melreto.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melreto.widget.editext.AsteriskPasswordTransformationMethod;
import com.melreto.widget.editext.PhoneEditText;
import com.melreto.widget.editext.verification.VerificationCodeInputView;
import com.melreto.widget.pickers.entity.Area;
import com.melreto.widget.pickers.entity.City;
import com.melreto.widget.pickers.entity.County;
import com.melreto.widget.pickers.entity.Province;
import com.melreto.widget.pickers.picker.AddressPicker;
import com.melreto.widget.pickers.util.StringUtils;
import com.melreto.widget.pickers.widget.WheelView;
import com.melreto.widget.ratingbar.HalfStarBar;
import com.melreto.widget.recyclerview.AutoPollRecyclerView;
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration;
import com.melreto.widget.recyclerview.pagergrid.PagerGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * A fully set up Activity, made again for each test because JUnit creates a new instance per
     * test method; it serves as the context and as the window for views and dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void spansColourKeywordsAndMakeLinks() {
        // The match ignores case: "Ab" occurs in neither text exactly, yet it marks "ab" in "abc"
        // and "AB" in "ABC", giving two colour spans.
        SpannableString found = StringUtils.getSpannableString("Ab", "abc ABC", Color.RED);
        assertEquals(2, found.getSpans(0, found.length(), ForegroundColorSpan.class).length);
        // An empty keyword adds no span of any kind rather than matching at every position.
        SpannableString plain = StringUtils.getSpannableString("", "abc", Color.RED);
        assertEquals(0, plain.getSpans(0, plain.length(), Object.class).length);

        int[] taps = new int[1];
        // The click span runs to the end of the text, including the closing 《》 mark; the false
        // passed here is the setting that the draw-state check below ties to no underline.
        SpannableString link = StringUtils.getClickSpannableString("《隐私政策》", Color.BLUE, false, () -> taps[0]++);
        ClickableSpan span = link.getSpans(0, link.length(), ClickableSpan.class)[0];
        assertEquals(link.length(), link.getSpanEnd(span));
        TextPaint paint = new TextPaint();
        // Underlining is turned on first so that the assertFalse below shows updateDrawState turns
        // it off, rather than just leaving a default.
        paint.setUnderlineText(true);
        span.updateDrawState(paint);
        assertEquals(Color.BLUE, paint.getColor());
        assertFalse(paint.isUnderlineText());
        // A null view is accepted, and the callback runs once per click.
        span.onClick(null);
        assertEquals(1, taps[0]);
    }

    @Test
    public void passwordShowsAnAsteriskPerCharacter() {
        EditText field = new EditText(activity);
        field.setText("pa55");
        // Each of the four characters maps to one '*', so the masked text keeps the input's length
        // and positions.
        CharSequence shown = new AsteriskPasswordTransformationMethod().getTransformation(field.getText(), field);
        assertEquals("****", shown.toString());
        assertEquals(4, shown.length());
        assertEquals('*', shown.charAt(3));
    }

    /** [before, after] divider of each of three rows, laid out in the given orientation. */
    private int[][] dividers(int orientation, RecyclerViewLinearItemDecoration decoration) {
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager lm = new LinearLayoutManager(activity, orientation, false);
        list.setLayoutManager(lm);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(activity);
                row.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // An exact 1000x1000 measure and layout attaches all three rows, 50 px each plus their
        // dividers, so findViewByPosition finds each one and its decoration insets are computed.
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 1000, 1000);
        int[][] lines = new int[3][];
        for (int i = 0; i < 3; i++) {
            View row = lm.findViewByPosition(i);
            // A vertical list reports top and bottom insets and a horizontal one reports left and
            // right, so each pair is [before, after] along the scroll axis.
            lines[i] = orientation == RecyclerView.VERTICAL
                    ? new int[]{lm.getTopDecorationHeight(row), lm.getBottomDecorationHeight(row)}
                    : new int[]{lm.getLeftDecorationWidth(row), lm.getRightDecorationWidth(row)};
        }
        return lines;
    }

    @Test
    public void dividersFollowFirstLastAndIgnoredRows() {
        // Rows get only an after line, except that the first also gets a before line when
        // firstLineVisible is set. Row 1 is ignored, so it gets no line at all. Row 2 is the last
        // and loses its after line because lastLineVisible is false, giving {10,10}, {0,0}, {0,0}.
        int[][] vertical = dividers(RecyclerView.VERTICAL, new RecyclerViewLinearItemDecoration.Builder(activity)
                .thickness(10).firstLineVisible(true).lastLineVisible(false).ignorePosition(new int[]{1}).create());
        assertArrayEquals(new int[][]{{10, 10}, {0, 0}, {0, 0}}, vertical);

        // Without firstLineVisible the first row has no before line, and with lastLineVisible
        // every row, the last one included, gets an 8 px after line.
        int[][] horizontal = dividers(RecyclerView.HORIZONTAL, new RecyclerViewLinearItemDecoration.Builder(activity)
                .thickness(8).lastLineVisible(true).create());
        assertArrayEquals(new int[][]{{0, 8}, {0, 8}, {0, 8}}, horizontal);
    }

    @Test
    public void phoneFieldGroupsElevenDigits() {
        PhoneEditText phone = new PhoneEditText(activity);
        // Eleven digits are split 3-4-4 with single spaces, and getPhoneText gives the digits back
        // without the spaces.
        phone.setText("13812345678");
        assertEquals("138 1234 5678", phone.getText().toString());
        assertEquals("13812345678", phone.getPhoneText());
        // The dashes do not survive and the twelfth digit, 9, is cut off, so the text shows the
        // same grouping as before.
        phone.setText("138-1234-56789");
        assertEquals("138 1234 5678", phone.getText().toString());
        phone.setText("138");
        // A fourth digit typed after 138 gets a space inserted before it, and the cursor ends at
        // 5, just after the new digit.
        phone.getText().append('1');
        assertEquals("138 1", phone.getText().toString());
        assertEquals(5, phone.getSelectionStart());
    }

    @Test
    public void codeBoxesSpreadInputGoBackOnDeleteAndReportTheFullCode() {
        VerificationCodeInputView code = new VerificationCodeInputView(activity);
        activity.setContentView(code);
        List<String> complete = new ArrayList<>();
        int[] inputs = new int[1];
        code.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String c) {
                complete.add(c);
            }

            @Override
            public void onInput() {
                inputs[0]++;
            }
        });
        EditText first = (EditText) code.getChildAt(0);
        EditText second = (EditText) code.getChildAt(1);
        // One digit fills the first box and moves focus to the second, but the six boxes are not
        // all full yet, so onComplete is not called.
        first.setText("1");
        assertTrue(second.hasFocus());
        assertTrue(complete.isEmpty());
        // Six digits set into box two spread over boxes two to six. The last digit, 7, has no box
        // and is dropped, so the code reads 123456 and onComplete fires once.
        second.setText("234567");
        assertEquals("123456", code.getCode());
        assertEquals(Arrays.asList("123456"), complete);
        // The two setText calls gave two onInput calls, even though seven digits were entered.
        assertEquals(2, inputs[0]);

        // After clearCode, a 7 typed into the first box moves focus on to the second box. A delete
        // key in that empty second box then clears the first box and moves focus back to it.
        code.clearCode();
        first.setText("7");
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", code.getCode());
        assertTrue(first.hasFocus());
    }

    /**
     * Gives the area the same id and name and returns it with the type that was passed in, so it
     * can go straight into a typed list.
     */
    private static <A extends Area> A area(A area, String name) {
        area.setAreaId(name);
        area.setAreaName(name);
        return area;
    }

    /**
     * Depth-first walk, each parent before its children, so results come in view-tree order; the
     * wheel tests rely on that order being province, city, county.
     */
    private static <V extends View> List<V> find(View root, Class<V> type, List<V> found) {
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    @Test
    public void addressWheelsFollowTheProvinceAndConfirmReportsTheChoice() {
        List<Province> provinces = new ArrayList<>();
        for (String p : new String[]{"P0", "P1"}) provinces.add(area(new Province(), p));
        // The test data: P0 has city C00 with county K000 and city C01 with no county, and P1 has
        // city C10 with county K100.
        provinces.get(0).getCities().add(area(new City(), "C00"));
        provinces.get(0).getCities().get(0).getCounties().add(area(new County(), "K000"));
        provinces.get(0).getCities().add(area(new City(), "C01"));
        provinces.get(1).getCities().add(area(new City(), "C10"));
        provinces.get(1).getCities().get(0).getCounties().add(area(new County(), "K100"));
        List<String> picked = new ArrayList<>();
        AddressPicker.OnLinkageListener listener = (p, c, k) -> picked.add(p.getAreaName() + c.getAreaName() + k.getAreaName());

        AddressPicker noCounty = new AddressPicker(activity, provinces);
        // Presets a city that has no county, with a null county.
        noCounty.setSelectedItem("P0", "C01", null);
        noCounty.setOnLinkageListener(listener);
        noCounty.show();
        List<TextView> texts = find(noCounty.getWindow().getDecorView(), TextView.class, new ArrayList<>());
        // Tapping the 确定 button reports P0C01, so the county part adds nothing for a city without
        // counties, and the dialog closes.
        texts.stream().filter(t -> "确定".contentEquals(t.getText())).findFirst().get().performClick();
        assertEquals(Arrays.asList("P0C01"), picked);
        assertFalse(noCounty.isShowing());

        AddressPicker picker = new AddressPicker(activity, provinces);
        picker.setOnLinkageListener(listener);
        picker.show();
        // Runs the posted work so the wheels hold their first selections; with nothing preset, the
        // city and county wheels start at C00 and K000.
        shadowOf(Looper.getMainLooper()).idle();
        List<WheelView> wheels = find(picker.getWindow().getDecorView(), WheelView.class, new ArrayList<>());
        assertEquals("C00", wheels.get(1).getSelectedItem());
        assertEquals("K000", wheels.get(2).getSelectedItem());
        WheelView province = wheels.get(0);
        // The drag is a fifth of the wheel's height, which the test takes as one item. Moving up
        // by that much selects P1, and the city and county wheels then follow to C10 and K100.
        float step = province.getMeasuredHeight() / 5f;
        province.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
        province.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 200 - step, 0));
        province.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 200 - step, 0));
        assertEquals("P1", province.getSelectedItem());
        assertEquals("C10", wheels.get(1).getSelectedItem());
        assertEquals("K100", wheels.get(2).getSelectedItem());
    }

    @Test
    public void tappingTheProvinceWheelKeepsThePresetCityAndCounty() {
        // One province with two cities, each with one county named K plus the city's name.
        Province province = area(new Province(), "P0");
        for (String c : new String[]{"C00", "C01"}) {
            City city = area(new City(), c);
            city.getCounties().add(area(new County(), "K" + c));
            province.getCities().add(city);
        }
        List<String> picked = new ArrayList<>();
        AddressPicker picker = new AddressPicker(activity, new ArrayList<>(Arrays.asList(province)));
        // Presets the second city. A tap with no movement on the province wheel (DOWN and UP at
        // the same point) must not reset the city wheel to its first item, and confirm then
        // reports the preset choice.
        picker.setSelectedItem("P0", "C01", "KC01");
        picker.setOnLinkageListener((p, c, k) -> picked.add(p.getAreaName() + c.getAreaName() + k.getAreaName()));
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();
        List<WheelView> wheels = find(picker.getWindow().getDecorView(), WheelView.class, new ArrayList<>());
        assertEquals("C01", wheels.get(1).getSelectedItem());
        wheels.get(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheels.get(0).dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 200, 0));
        assertEquals("C01", wheels.get(1).getSelectedItem());
        List<TextView> texts = find(picker.getWindow().getDecorView(), TextView.class, new ArrayList<>());
        texts.stream().filter(t -> "确定".contentEquals(t.getText())).findFirst().get().performClick();
        assertEquals(Arrays.asList("P0C01KC01"), picked);
    }

    /**
     * Opaque colours (alpha ff) that are compared exactly with the pixels that starColours
     * samples.
     */
    private static final int EMPTY = 0xffbcbcbc, SELECTED = 0xff197593, HALF = 0xff00a870;

    /** A star bar without a star size whose empty, selected and half images are plain EMPTY, SELECTED and HALF. */
    private HalfStarBar starBar() {
        return new HalfStarBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.starEmptyRes, "@drawable/co_ic_star_unselect")
                .addAttribute(R.attr.starHalfRes, "@drawable/main_ic_store_star_min")
                .addAttribute(R.attr.starSelectedRes, "@drawable/co_ic_store_star").build());
    }

    /** Colour in the middle of each of the five stars drawn. */
    private int[] starColours(HalfStarBar bar) {
        // A spec of 0 means UNSPECIFIED with size 0, so the bar chooses its own size.
        bar.measure(0, 0);
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        Bitmap shot = Bitmap.createBitmap(bar.getMeasuredWidth(), bar.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(shot));
        // Treats each star as a square as wide as the bar is high, with no gaps, so star i is
        // sampled at (i*size + size/2, size/2); for size 40, star 2 is sampled at x 100.
        int size = shot.getHeight();
        int[] colours = new int[5];
        for (int i = 0; i < 5; i++) colours[i] = shot.getPixel(i * size + size / 2, size / 2);
        return colours;
    }

    /**
     * NATIVE graphics mode makes drawing into the bitmap produce real pixels, which Robolectric's
     * legacy mode does not.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void starBarWithoutAStarWidthDrawsItsConfiguredStars() {
        HalfStarBar bar = starBar();
        // Two out of five: two SELECTED stars, then three EMPTY ones.
        bar.setSelectedNumber(2);
        assertArrayEquals(new int[]{SELECTED, SELECTED, EMPTY, EMPTY, EMPTY}, starColours(bar));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void starBarSetToAHalfDrawsAHalfStar() {
        HalfStarBar bar = starBar();
        // 2.5 draws the third star with the half image, and the later value 3 fills that star
        // fully, so the half image does not remain.
        bar.setSelectedNumber(2.5f);
        assertArrayEquals(new int[]{SELECTED, SELECTED, HALF, EMPTY, EMPTY}, starColours(bar));
        bar.setSelectedNumber(3);
        assertArrayEquals(new int[]{SELECTED, SELECTED, SELECTED, EMPTY, EMPTY}, starColours(bar));
    }

    /** A list of 20 clickable rows, 50 px wide, in a 200 px wide window. */
    private RecyclerView rowList(RecyclerView list, RecyclerView.LayoutManager lm) {
        list.setLayoutManager(lm);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(activity);
                row.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                // The click listener makes each row clickable, so a press lands on a row that
                // takes the touch, as in the auto-scroll test.
                row.setOnClickListener(v -> { });
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        // A 200 px wide window shows four 50 px rows at a time.
        activity.setContentView(list, new ViewGroup.LayoutParams(200, 50));
        // Lets the pending layout run so the rows exist before the caller scrolls or touches the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void autoScrollPausesWhileAFingerIsOnARow() {
        AutoPollRecyclerView list = (AutoPollRecyclerView) rowList(new AutoPollRecyclerView(activity),
                new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // After start, 100 ms of looper time moves the list. A DOWN on a row holds the offset
        // still for the next 100 ms, and after UP the list moves on past the pressed offset.
        list.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        int pressed = list.computeHorizontalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(pressed, list.computeHorizontalScrollOffset());
        list.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(list.computeHorizontalScrollOffset() > pressed);
    }

    @Test
    public void reversedPagerGridReportsAndKeepsWholePages() {
        List<Integer> pages = new ArrayList<>();
        PagerGridLayoutManager lm = new PagerGridLayoutManager(1, 4, RecyclerView.HORIZONTAL, true);
        lm.setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
            @Override
            public void onPagerCountChanged(int pagerCount) {
            }

            @Override
            public void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex) {
                pages.add(currentPagerIndex);
            }
        });
        RecyclerView list = rowList(new RecyclerView(activity), lm);
        // A scroll of -200 px, one window width, takes this layout from page 0 to page 1, so the
        // listener records 0 and then 1.
        list.scrollBy(-200, 0);
        // Called directly to stand for the scroll settling; the list is still idle afterwards, so
        // settling on an exact page edge starts no further scroll.
        lm.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(Arrays.asList(0, 1), pages);
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
    }

    @Test
    public void pagerGridStaysOnAShortLastPage() {
        // With six cells a page, the 20 rows end in a short last page of two. Scrolling 1000 px
        // runs to the end, and settling there must leave the list idle.
        PagerGridLayoutManager lm = new PagerGridLayoutManager(1, 6, RecyclerView.HORIZONTAL, false);
        RecyclerView list = rowList(new RecyclerView(activity), lm);
        list.scrollBy(1000, 0);
        lm.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
    }
}
