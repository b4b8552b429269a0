/*
 * Binds one item layout of a category list to typed view fields, so callers reach its eight child
 * views without their own lookups. The two inflate overloads build the layout and then pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the instance only when
 * every one is present. The first id it fails to find is reported in a NullPointerException.
 * Instances hold only final references, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * The private constructor means instances come only from bind, directly or through inflate, so
 * every field is non-null once an instance exists.
 */
public final class MainCategoryItemServiceV28Binding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same object as llContent.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final BHMediumTextView btnCommunication;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * Not a child lookup: bind fills this with the root view itself, so changes made through
     * llContent also change getRoot().
     */
    @NonNull
    public final BLConstraintLayout llContent;

    @NonNull
    public final BLTextView tvHotAnchor;

    @NonNull
    public final BHMediumTextView tvName;

    @NonNull
    public final BHMediumTextView tvPrice;

    @NonNull
    public final BLTextView tvRecommendAnchor;

    @NonNull
    public final AppCompatTextView tvStoreName;

    private MainCategoryItemServiceV28Binding(@NonNull BLConstraintLayout rootView,
            @NonNull BHMediumTextView btnCommunication, @NonNull AppCompatImageView ivLogo,
            @NonNull BLConstraintLayout llContent, @NonNull BLTextView tvHotAnchor,
            @NonNull BHMediumTextView tvName, @NonNull BHMediumTextView tvPrice,
            @NonNull BLTextView tvRecommendAnchor, @NonNull AppCompatTextView tvStoreName) {
        this.rootView = rootView;
        this.btnCommunication = btnCommunication;
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.tvHotAnchor = tvHotAnchor;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRecommendAnchor = tvRecommendAnchor;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainCategoryItemServiceV28Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated with no parent layout params, so its own layout
        // width and height attributes may not be applied until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainCategoryItemServiceV28Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params;
        // attachToParent is always false here, so attaching is done below and bind always receives
        // the layout root rather than the parent.
        View root = inflater.inflate(R.layout.main_category_item_service_v2_8, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainCategoryItemServiceV28Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.btnCommunication;
            BHMediumTextView btnCommunication = ViewBindings.findChildViewById(rootView, id);
            if (btnCommunication == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type fails with
            // ClassCastException, and only after btnCommunication and ivLogo were found.
            BLConstraintLayout llContent = (BLConstraintLayout) rootView;

            id = R.id.tvHotAnchor;
            BLTextView tvHotAnchor = ViewBindings.findChildViewById(rootView, id);
            if (tvHotAnchor == null) {
                break missingId;
            }

            id = R.id.tvName;
            BHMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRecommendAnchor;
            BLTextView tvRecommendAnchor = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendAnchor == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is cast a second time for
            // the rootView field.
            return new MainCategoryItemServiceV28Binding((BLConstraintLayout) rootView,
                    btnCommunication, ivLogo, llContent, tvHotAnchor, tvName, tvPrice,
                    tvRecommendAnchor, tvStoreName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
