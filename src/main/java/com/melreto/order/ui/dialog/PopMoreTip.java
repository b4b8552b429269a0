/*
 * Anchored popup with advisory, delete and cancel buttons, inflated from one layout on the given
 * anchor view. Callers construct it, chain the show methods to reveal the buttons they want, and
 * set a listener that receives the clicks.
 */
package com.melreto.order.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.melreto.order.R;
import com.melreto.xpop.transformerstip.TransformersTip;

public class PopMoreTip extends TransformersTip {

    public interface IClickListener {
        void onAdvisory();

        void onDel();

        void onCancel();
    }

    private final TextView btAdvisory;
    private final TextView btDelOrder;
    private final TextView btCancel;
    /**
     * Shared separator: both showDel and showCancel make it visible, while showAdvisory leaves it
     * alone.
     */
    private final View lineView;

    private IClickListener mClickListener;

    public PopMoreTip(View anchor) {
        super(anchor, R.layout.od_pop_tip_more);
        btAdvisory = getContentView().findViewById(R.id.btAdvisory);
        btDelOrder = getContentView().findViewById(R.id.btDelOrder);
        btCancel = getContentView().findViewById(R.id.btCancel);
        lineView = getContentView().findViewById(R.id.line);
    }

    /**
     * Each lambda reads mClickListener when the click happens, so a later call with null silences
     * all three buttons. Returns this for chaining.
     */
    public PopMoreTip setClickListener(IClickListener iClickListener) {
        this.mClickListener = iClickListener;
        btAdvisory.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onAdvisory();
            }
        });
        btDelOrder.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onDel();
            }
        });
        btCancel.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onCancel();
            }
        });
        return this;
    }

    /**
     * Only ever makes the button visible. Passing false changes nothing, so the button keeps its
     * current visibility, and none of the show methods hides a button again.
     */
    public PopMoreTip showAdvisory(boolean isShow) {
        if (isShow) {
            btAdvisory.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public PopMoreTip showDel(boolean isShow) {
        if (isShow) {
            btDelOrder.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public PopMoreTip showCancel(boolean isShow) {
        if (isShow) {
            btCancel.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
