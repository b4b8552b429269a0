/*
 * Binds the main_premium_banner_ac layout. Its ConstraintLayout root holds a WebView, a back icon,
 * a logo, a bottom FrameLayout, a CardView, a RecyclerView and two BHMediumTextView labels.
 * inflate creates the tree and passes it to bind. bind checks the eight children in field order
 * and throws a NullPointerException naming the first one absent; otherwise it stores them all in
 * final fields. Because the fields are the live views of that tree, setting text or loading
 * content through them changes what the tree shows.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.tencent.smtt.sdk.WebView;

public final class MainPremiumBannerAcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This WebView is the class from the imported SDK package, not android.webkit.WebView, so the
     * layout must declare that same class under graphicDetails or the typed lookup throws
     * ClassCastException.
     */
    @NonNull
    public final WebView graphicDetails;

    @NonNull
    public final AppCompatImageView iconBack;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * Held as a FrameLayout, the class the layout must declare under llBottom for bind to succeed.
     */
    @NonNull
    public final FrameLayout llBottom;

    /**
     * A CardView here, while the banner content item binds an ID of the same name as a
     * BLConstraintLayout; each binding checks only its own layout.
     */
    @NonNull
    public final CardView llSingleService;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BHMediumTextView tvCombPrice;

    @NonNull
    public final BHMediumTextView tvServiceName;

    private MainPremiumBannerAcBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView graphicDetails, @NonNull AppCompatImageView iconBack,
            @NonNull AppCompatImageView ivLogo, @NonNull FrameLayout llBottom,
            @NonNull CardView llSingleService, @NonNull RecyclerView recyclerView,
            @NonNull BHMediumTextView tvCombPrice, @NonNull BHMediumTextView tvServiceName) {
        this.rootView = rootView;
        this.graphicDetails = graphicDetails;
        this.iconBack = iconBack;
        this.ivLogo = ivLogo;
        this.llBottom = llBottom;
        this.llSingleService = llSingleService;
        this.recyclerView = recyclerView;
        this.tvCombPrice = tvCombPrice;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPremiumBannerAcBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are ignored until a container adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPremiumBannerAcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; adding to it happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_premium_banner_ac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPremiumBannerAcBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.graphicDetails;
            WebView graphicDetails = ViewBindings.findChildViewById(rootView, id);
            if (graphicDetails == null) {
                break missingId;
            }

            // The resource ID is icon_back while the field is iconBack; view binding turns the
            // layout's snake_case ID into the camelCase field name, so renaming the ID renames the
            // field.
            id = R.id.icon_back;
            AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.llBottom;
            FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llSingleService;
            CardView llSingleService = ViewBindings.findChildViewById(rootView, id);
            if (llSingleService == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            // Reached only when all eight lookups returned views; the root must be a
            // ConstraintLayout or the cast throws.
            return new MainPremiumBannerAcBinding((ConstraintLayout) rootView, graphicDetails,
                    iconBack, ivLogo, llBottom, llSingleService, recyclerView, tvCombPrice,
                    tvServiceName);
        }
        // Example: if tvCombPrice is missing, the six lookups before it succeed, id holds
        // R.id.tvCombPrice, tvServiceName is never checked, and the message ends with
        // id/tvCombPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
