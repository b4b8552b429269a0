/*
 * Binds the main_premium_content_item layout: a BLConstraintLayout root with an anchor image, a
 * TriangleView, and text views for title, price, unit and content. inflate creates the tree and
 * passes it to bind. bind looks the six children up in field order and throws a
 * NullPointerException naming the first one missing; otherwise it wraps them in final fields. bind
 * never inflates, so each inflate call yields a separate tree and a separate binding.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.melreto.widget.view.TriangleView;
import com.noober.background.view.BLConstraintLayout;

public final class MainPremiumContentItemBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAnchor;

    /**
     * Typed TriangleView; the lookup in bind assigns to that type and throws ClassCastException if
     * the layout holds another class under tvAnchor.
     */
    @NonNull
    public final TriangleView tvAnchor;

    /**
     * Content and unit are BHNormalTextView, while title and price are BHMediumTextView; swapping
     * these classes in the layout without matching the field types here makes bind throw.
     */
    @NonNull
    public final BHNormalTextView tvContent;

    @NonNull
    public final BHMediumTextView tvPrice;

    @NonNull
    public final BHMediumTextView tvTitle;

    @NonNull
    public final BHNormalTextView tvUnit;

    private MainPremiumContentItemBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatImageView ivAnchor, @NonNull TriangleView tvAnchor,
            @NonNull BHNormalTextView tvContent, @NonNull BHMediumTextView tvPrice,
            @NonNull BHMediumTextView tvTitle, @NonNull BHNormalTextView tvUnit) {
        this.rootView = rootView;
        this.ivAnchor = ivAnchor;
        this.tvAnchor = tvAnchor;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPremiumContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPremiumContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; it is attached below, and
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.main_premium_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPremiumContentItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.ivAnchor;
            AppCompatImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
            if (ivAnchor == null) {
                break missingId;
            }

            // A TriangleView lookup, unlike the text lookups around it; the assignment checks the
            // class at run time.
            id = R.id.tvAnchor;
            TriangleView tvAnchor = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchor == null) {
                break missingId;
            }

            id = R.id.tvContent;
            BHNormalTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            BHNormalTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // All six lookups succeeded; the root must be a BLConstraintLayout or this cast
            // throws.
            return new MainPremiumContentItemBinding((BLConstraintLayout) rootView, ivAnchor,
                    tvAnchor, tvContent, tvPrice, tvTitle, tvUnit);
        }
        // Example: if tvUnit is missing, the five lookups before it succeed, id still holds
        // R.id.tvUnit, and the message ends with id/tvUnit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
