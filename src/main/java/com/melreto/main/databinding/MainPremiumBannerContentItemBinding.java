/*
 * Binds the main_premium_banner_content_item layout: a CardView root around a logo, a
 * BLConstraintLayout container and two BHMediumTextView labels. inflate builds the tree and passes
 * it to bind. bind finds the four children in field order and stops at the first absent one with a
 * NullPointerException. Otherwise it returns a binding whose final fields point into that tree.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class MainPremiumBannerContentItemBinding implements ViewBinding {
    /**
     * The root is a CardView here, so getRoot returns CardView and the cast in bind requires the
     * layout root to be one.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * Held as BLConstraintLayout, the class the layout must declare under llSingleService; another
     * class makes the lookup in bind throw ClassCastException.
     */
    @NonNull
    public final BLConstraintLayout llSingleService;

    @NonNull
    public final BHMediumTextView tvCombPrice;

    @NonNull
    public final BHMediumTextView tvServiceName;

    private MainPremiumBannerContentItemBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView ivLogo, @NonNull BLConstraintLayout llSingleService,
            @NonNull BHMediumTextView tvCombPrice, @NonNull BHMediumTextView tvServiceName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llSingleService = llSingleService;
        this.tvCombPrice = tvCombPrice;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPremiumBannerContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until a container
        // adds the card.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPremiumBannerContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only builds layout params from parent; the add
        // below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.main_premium_banner_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPremiumBannerContentItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.llSingleService;
            BLConstraintLayout llSingleService = ViewBindings.findChildViewById(rootView, id);
            if (llSingleService == null) {
                break missingId;
            }

            id = R.id.tvCombPrice;
            BHMediumTextView tvCombPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCombPrice == null) {
                break missingId;
            }

            id = R.id.tvServiceName;
            BHMediumTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // All four views were found; a root that is not a CardView makes this cast throw.
            return new MainPremiumBannerContentItemBinding((CardView) rootView, ivLogo,
                    llSingleService, tvCombPrice, tvServiceName);
        }
        // Example: if tvCombPrice is absent, ivLogo and llSingleService were found, id holds
        // R.id.tvCombPrice, tvServiceName is never looked up, and the message ends with
        // id/tvCombPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
