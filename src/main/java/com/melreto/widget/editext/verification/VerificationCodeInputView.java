/*
 * Builds the row in the constructor with one EditText per code position; each box gets the same
 * watcher, key and focus logic, bound to its index. fill spreads text, moves focus and notifies
 * the listener, and mFilling is raised while it writes so those writes do not start fill again.
 * When enabled, underlines are drawn over the boxes in dispatchDraw and coloured by which box has
 * focus.
 */
package com.melreto.widget.editext.verification;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melreto.widget.R;

/**
 * Row of one-character boxes for an SMS code. Typing moves to the next box, delete on an empty box
 * goes back, and pasted text spreads over the boxes. The listener hears every change (onInput) and
 * the full code once every box is filled (onComplete).
 */
public class VerificationCodeInputView extends LinearLayout {
    /**
     * Indexed by vciv_et_inputType: 0 digits, 1 hidden digits, 2 text, 3 hidden text; values out
     * of range are clamped to the nearest end.
     */
    private static final int[] INPUT_TYPES = {
            InputType.TYPE_CLASS_NUMBER,
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD,
            InputType.TYPE_CLASS_TEXT,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD};
    private final EditText[] mBoxes;
    private final Drawable mBackground;
    private final Drawable mFocusBackground;
    private final boolean mUnderline;
    private final int mUnderlineHeight;
    private final int mUnderlineColor;
    private final int mUnderlineFocusColor;
    private final Paint mPaint = new Paint();
    private boolean mFilling;
    private OnInputListener mListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInputView);
        // The box count, 6 by default, fixes the code length that fill and onComplete check
        // against.
        int number = a.getInt(R.styleable.VerificationCodeInputView_vciv_et_number, 6);
        int width = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_width, (int) (40 * density));
        int height = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_height, (int) (48 * density));
        int spacing = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_spacing, (int) (10 * density));
        int textColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_text_color, Color.BLACK);
        float textSize = a.getDimension(R.styleable.VerificationCodeInputView_vciv_et_text_size, 22 * density);
        int inputType = a.getInt(R.styleable.VerificationCodeInputView_vciv_et_inputType, 0);
        mBackground = a.getDrawable(R.styleable.VerificationCodeInputView_vciv_et_background);
        mFocusBackground = a.getDrawable(R.styleable.VerificationCodeInputView_vciv_et_foucs_background);
        mUnderline = a.getBoolean(R.styleable.VerificationCodeInputView_vciv_et_underline_show, false);
        mUnderlineHeight = a.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_underline_height, (int) density);
        mUnderlineColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_underline_default_color, 0xFFDCDEE0);
        mUnderlineFocusColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_underline_focus_color, 0xFF03111B);
        a.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mBoxes = new EditText[number];
        for (int i = 0; i < number; i++) {
            final int index = i;
            EditText box = new EditText(context);
            mBoxes[i] = box;
            box.setGravity(Gravity.CENTER);
            box.setPadding(0, 0, 0, 0);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            box.setInputType(INPUT_TYPES[Math.max(0, Math.min(inputType, INPUT_TYPES.length - 1))]);
            // Each box gets its own copy from the constant state, since one Drawable instance on
            // several views would share bounds and state.
            box.setBackground(mBackground == null ? null : mBackground.getConstantState().newDrawable());
            box.setOnFocusChangeListener((v, hasFocus) -> {
                Drawable bg = hasFocus && mFocusBackground != null ? mFocusBackground : mBackground;
                v.setBackground(bg == null ? null : bg.getConstantState().newDrawable());
                // Redraws the row so dispatchDraw recolours the underlines for the new focus.
                invalidate();
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Only a delete in an empty box is taken over; one press steps back and clears the
                // previous character, and deletes in a non-empty box are left to the EditText.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && mBoxes[index].length() == 0 && index > 0) {
                    // This runs the previous box's watcher, so fill reports the change to the
                    // listener.
                    mBoxes[index - 1].setText("");
                    mBoxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mFilling) return;
                    fill(index, s.toString());
                }
            });
            LayoutParams lp = new LayoutParams(width, height);
            if (i > 0) lp.setMarginStart(spacing);
            addView(box, lp);
        }
    }

    /** Puts text into the boxes from index on, one character each, then moves focus and reports. */
    private void fill(int index, String text) {
        mFilling = true;
        int i = index;
        // Longer text, from a paste or a second character typed into a filled box, goes one
        // character per box from index on, and characters past the last box are dropped; pasting
        // "123456" into box 0 of 6 fills all boxes and leaves i at 6.
        if (text.length() > 1) {
            for (char c : text.toCharArray()) {
                if (i >= mBoxes.length) break;
                mBoxes[i++].setText(String.valueOf(c));
            }
        } else if (text.length() == 1) {
            // A single character moves focus on by one; empty text, from a deletion, leaves i at
            // index, so focus stays.
            i++;
        }
        // Puts each caret after its character, so typing into a filled box makes two characters
        // and takes the splitting branch.
        for (EditText box : mBoxes) box.setSelection(box.length());
        mFilling = false;
        if (text.length() > 0 && i < mBoxes.length) mBoxes[i].requestFocus();
        if (mListener == null) return;
        mListener.onInput();
        String code = getCode();
        // Fires on every fill that leaves all boxes filled, so editing a full code reports it
        // again.
        if (code.length() == mBoxes.length) mListener.onComplete(code);
    }

    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText box : mBoxes) code.append(box.getText());
        return code.toString();
    }

    public void clearCode() {
        // Raising mFilling skips fill for each box, so clearing sends neither onInput nor
        // onComplete.
        mFilling = true;
        for (EditText box : mBoxes) box.setText("");
        mFilling = false;
        if (mBoxes.length > 0) mBoxes[0].requestFocus();
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mUnderline) return;
        for (EditText box : mBoxes) {
            mPaint.setColor(box.hasFocus() ? mUnderlineFocusColor : mUnderlineColor);
            // Uses each box's position in the row, so the line follows spacing and sits along the
            // box's bottom edge.
            canvas.drawRect(box.getLeft(), box.getBottom() - mUnderlineHeight, box.getRight(), box.getBottom(), mPaint);
        }
    }

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }
}
