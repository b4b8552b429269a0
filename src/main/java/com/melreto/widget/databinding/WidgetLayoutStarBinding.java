/*
 * Binds the star layout, a ConstraintLayout root with five AppCompatImageView stars exposed as
 * fields one through five. inflate produces the tree and delegates to bind. bind finds the stars
 * by ID in alphabetical order of their names (five, four, one, three, two) rather than numeric
 * order, and stops at the first missing one. The field and constructor order therefore do not
 * follow the star numbering.
 */
package com.melreto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.widget.R;

public final class WidgetLayoutStarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconStarFive;

    @NonNull
    public final AppCompatImageView iconStarFour;

    @NonNull
    public final AppCompatImageView iconStarOne;

    @NonNull
    public final AppCompatImageView iconStarThree;

    @NonNull
    public final AppCompatImageView iconStarTwo;

    /**
     * Parameters follow the alphabetical order of the lookups, so reordering them by star number
     * would assign the wrong views.
     */
    private WidgetLayoutStarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconStarFive, @NonNull AppCompatImageView iconStarFour,
            @NonNull AppCompatImageView iconStarOne, @NonNull AppCompatImageView iconStarThree,
            @NonNull AppCompatImageView iconStarTwo) {
        this.rootView = rootView;
        this.iconStarFive = iconStarFive;
        this.iconStarFour = iconStarFour;
        this.iconStarOne = iconStarOne;
        this.iconStarThree = iconStarThree;
        this.iconStarTwo = iconStarTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetLayoutStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLayoutStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the ConstraintLayout root is what reaches bind, with parent
        // used only for layout params.
        View root = inflater.inflate(R.layout.widget_layout_star, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLayoutStarBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup; with every star present except icon_star_two, four
        // lookups succeed, the fifth breaks out and id still holds icon_star_two.
        missingId: {
            id = R.id.icon_star_five;
            AppCompatImageView iconStarFive = ViewBindings.findChildViewById(rootView, id);
            if (iconStarFive == null) {
                break missingId;
            }

            id = R.id.icon_star_four;
            AppCompatImageView iconStarFour = ViewBindings.findChildViewById(rootView, id);
            if (iconStarFour == null) {
                break missingId;
            }

            id = R.id.icon_star_one;
            AppCompatImageView iconStarOne = ViewBindings.findChildViewById(rootView, id);
            if (iconStarOne == null) {
                break missingId;
            }

            id = R.id.icon_star_three;
            AppCompatImageView iconStarThree = ViewBindings.findChildViewById(rootView, id);
            if (iconStarThree == null) {
                break missingId;
            }

            id = R.id.icon_star_two;
            AppCompatImageView iconStarTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconStarTwo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new WidgetLayoutStarBinding((ConstraintLayout) rootView, iconStarFive, iconStarFour, iconStarOne,
                    iconStarThree, iconStarTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failing star's resource name goes into the NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
