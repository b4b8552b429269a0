/*
 * Keeps the caller's text in mOriginal. On each measure with a known width, fold() decides what to
 * show: that text unchanged, a folded version, or the expanded version. setText calls made from
 * onMeasure are flagged with mInternal so they neither replace mOriginal nor reset the expanded
 * state; any outside setText does both. The tip's ClickableSpan flips mExpanded and requests
 * layout, so the next measure rebuilds the shown text. mTipClicked lets the parent-click listener
 * skip the click that a tap on the tip also produces.
 */
package com.melreto.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.melreto.widget.R;

/**
 * Text cut to showMaxLine lines with "..." and an expand tip when longer. With tipClickable the tip
 * toggles between folded and full text (the full text ends with the fold tip when
 * showTipAfterExpand is set). With isSetParentClick a tap elsewhere on the text clicks the parent.
 */
public class FoldTextView extends AppCompatTextView {
    private int mMaxLine;
    private String mExpandText;
    private String mFoldText;
    private int mTipColor;
    private boolean mShowTipAfterExpand;
    private boolean mTipClickable;
    private CharSequence mOriginal;
    private boolean mExpanded;
    private boolean mInternal;
    private boolean mTipClicked;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FoldTextView);
        mMaxLine = a.getInt(R.styleable.FoldTextView_showMaxLine, 4);
        mExpandText = a.getString(R.styleable.FoldTextView_expandText);
        mFoldText = a.getString(R.styleable.FoldTextView_foldText);
        mTipColor = a.getColor(R.styleable.FoldTextView_tipColor, 0xFF14BDC8);
        mShowTipAfterExpand = a.getBoolean(R.styleable.FoldTextView_showTipAfterExpand, false);
        mTipClickable = a.getBoolean(R.styleable.FoldTextView_tipClickable, true);
        boolean parentClick = a.getBoolean(R.styleable.FoldTextView_isSetParentClick, false);
        a.recycle();
        // Default tip texts, used when the attributes are not set.
        if (mExpandText == null) mExpandText = "全文";
        if (mFoldText == null) mFoldText = "收起";
        if (mTipClickable) {
            // LinkMovementMethod is needed for ClickableSpan taps to fire; the transparent
            // highlight hides the pressed-span colour.
            setMovementMethod(LinkMovementMethod.getInstance());
            setHighlightColor(Color.TRANSPARENT);
        }
        if (parentClick) {
            setOnClickListener(v -> {
                // A tap on the tip sets the flag in the span's onClick, so the click from that
                // same tap is skipped here instead of reaching the parent.
                if (mTipClicked) {
                    mTipClicked = false;
                } else if (getParent() instanceof View) {
                    ((View) getParent()).performClick();
                }
            });
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // An outside call also starts the new text folded.
        if (!mInternal) {
            mOriginal = text;
            mExpanded = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text width excludes compound padding, which is the padding plus any compound
        // drawables.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Without a usable width, or with showMaxLine at 0 or below, the text is shown as given.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0
                && !TextUtils.isEmpty(mOriginal) && mMaxLine > 0) {
            CharSequence shown = fold(width);
            // Setting the text only when it differs avoids a new layout request on every measure.
            if (!TextUtils.equals(shown, getText())) {
                mInternal = true;
                setText(shown);
                mInternal = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings("deprecation")
    private int lines(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineCount();
    }

    @SuppressWarnings("deprecation")
    private CharSequence fold(int width) {
        // The line count of the untouched text decides whether any tip is needed at all.
        StaticLayout full = new StaticLayout(mOriginal, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (full.getLineCount() <= mMaxLine) return mOriginal;
        if (mExpanded) {
            // Expanded text gets a space and the fold tip only when showTipAfterExpand is set;
            // otherwise the plain full text is shown.
            return mShowTipAfterExpand ? withTip(new SpannableStringBuilder(mOriginal).append(' '), mFoldText) : mOriginal;
        }
        // Starts from the end of the last allowed line and drops one character per round until
        // head + "..." + the expand tip fits in showMaxLine lines. Example: with 4 lines ending at
        // index 120, the tip may push a fifth line until the head ends at 114.
        int end = full.getLineEnd(mMaxLine - 1);
        SpannableStringBuilder folded;
        do {
            // Trailing whitespace, including a line's newline, is trimmed so "..." follows the
            // last visible character; toString also drops the head's own spans.
            CharSequence head = mOriginal.subSequence(0, end).toString().replaceAll("\\s+$", "");
            folded = withTip(new SpannableStringBuilder(head).append("..."), mExpandText);
            end--;
        } while (end > 0 && lines(folded, width) > mMaxLine);
        return folded;
    }

    private SpannableStringBuilder withTip(SpannableStringBuilder text, String tip) {
        // The colour and click spans cover only the appended tip text.
        int start = text.length();
        text.append(tip);
        text.setSpan(new ForegroundColorSpan(mTipColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mTipClickable) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mTipClicked = true;
                    // Toggling and then requesting layout makes onMeasure rebuild the text for the
                    // new state.
                    mExpanded = !mExpanded;
                    requestLayout();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(mTipColor);
                    // Draws the tip in tipColor and without the underline that links usually get.
                    ds.setUnderlineText(false);
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
