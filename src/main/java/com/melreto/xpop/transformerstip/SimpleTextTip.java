/*
 * A tip whose content is a TextView built in code; each setter changes that view directly and
 * returns this for chaining. Style it before show, because the base class measures the bubble and
 * fixes the window size there.
 */
package com.melreto.xpop.transformerstip;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Tip showing one line of text.
 */
public class SimpleTextTip extends TransformersTip {

    private final TextView textView;

    public SimpleTextTip(View anchor) {
        super(anchor, new TextView(anchor.getContext()));
        textView = (TextView) getContentView();
    }

    public SimpleTextTip setClickListener(View.OnClickListener listener) {
        textView.setOnClickListener(listener);
        return this;
    }

    public SimpleTextTip setTextContent(CharSequence text) {
        textView.setText(text);
        return this;
    }

    public SimpleTextTip setTextColor(int color) {
        textView.setTextColor(color);
        return this;
    }

    public SimpleTextTip setTextSizeSp(int sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    public SimpleTextTip setHorizaltorTextPaddingPx(int paddingPx) {
        // Only the left and right padding are replaced; the view's current top and bottom padding
        // are kept.
        textView.setPadding(paddingPx, textView.getPaddingTop(), paddingPx, textView.getPaddingBottom());
        return this;
    }

    public SimpleTextTip setTextGravity(int gravity) {
        textView.setGravity(gravity);
        return this;
    }
}
