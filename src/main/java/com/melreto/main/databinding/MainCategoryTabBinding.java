/*
 * Binds a layout whose only view is a BLTextView, used as a tab. inflate builds it and passes the
 * root to bind, which does no child lookups. Both rootView and tab point to that same view.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainCategoryTabBinding implements ViewBinding {
    @NonNull
    private final BLTextView rootView;

    @NonNull
    public final BLTextView tab;

    private MainCategoryTabBinding(@NonNull BLTextView rootView, @NonNull BLTextView tab) {
        this.rootView = rootView;
        this.tab = tab;
    }

    @Override
    @NonNull
    public BLTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching keeps parent layout params on the root, and bind
        // sees the tab view itself.
        View root = inflater.inflate(R.layout.main_category_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainCategoryTabBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would catch a null root: the cast below accepts null
        // and would yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The tab is the root itself, so a root of another type throws ClassCastException here.
        BLTextView tab = (BLTextView) rootView;

        return new MainCategoryTabBinding((BLTextView) rootView, tab);
    }
}
