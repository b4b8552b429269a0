/*
 * Binds a list item layout rooted in a LinearLayoutCompat, holding a confirm button, a card view,
 * and description and price texts. Inflation and binding are split. The inflate methods build the
 * view tree, while bind finds the four children and is also usable on a root created elsewhere. An
 * instance exists only if all four children were found.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.im.R;

public final class ImItemSingleDemandBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CommonButton btConfirm;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView tvDescribe;

    @NonNull
    public final AppCompatTextView tvPrice;

    /**
     * Private constructor. bind is the only path in, so no field can be null.
     */
    private ImItemSingleDemandBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CommonButton btConfirm, @NonNull CardView cardView,
            @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvPrice) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.cardView = cardView;
        this.tvDescribe = tvDescribe;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Typed as LinearLayoutCompat rather than View, so callers get the concrete root without
        // casting.
        return rootView;
    }

    @NonNull
    public static ImItemSingleDemandBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemSingleDemandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The explicit addView below does the
        // attaching, and with attachToParent true it needs a non-null parent.
        View root = inflater.inflate(R.layout.im_item_single_demand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemSingleDemandBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Four lookups run in this order. A missing tvDescribe, for example, stops the block with
        // id at R.id.tvDescribe after btConfirm and cardView were found, and tvPrice is not
        // searched.
        missingId: {
            id = R.id.btConfirm;
            CommonButton btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat. It runs
            // only after all children were found.
            return new ImItemSingleDemandBinding((LinearLayoutCompat) rootView, btConfirm, cardView,
                    tvDescribe, tvPrice);
        }
        // Converts the stored ID to its resource name for the exception message. An ID unknown to
        // these resources makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
