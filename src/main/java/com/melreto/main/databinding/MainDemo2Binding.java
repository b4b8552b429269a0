/*
 * Wraps the main_demo_2 layout so callers reach its child views and its ConstraintLayout root
 * through typed final fields. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and turns the title_bar include into a
 * MainLayoutPremiumToolbarBinding. Only after every lookup succeeds does bind call the private
 * constructor. The first id that cannot be found stops the search and is named in a
 * NullPointerException, so a partly filled instance is never returned.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.google.android.material.tabs.TabLayout;

public final class MainDemo2Binding implements ViewBinding {
    /**
     * Private and read only through getRoot, whose return type narrows ViewBinding's View to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BHMediumTextView btAdvisory;

    @NonNull
    public final BHMediumTextView btBuy;

    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A nested binding for the title_bar include rather than a plain View; the toolbar's own
     * children are reached through this object's fields.
     */
    @NonNull
    public final MainLayoutPremiumToolbarBinding titleBar;

    @NonNull
    public final AppCompatTextView tvStoreRectify;

    @NonNull
    public final ViewPager2 vpContent2;

    /**
     * Only bind calls this, and only once every lookup has returned non-null; it stores the
     * references without further checks.
     */
    private MainDemo2Binding(@NonNull ConstraintLayout rootView,
        @NonNull BHMediumTextView btAdvisory, @NonNull BHMediumTextView btBuy,
        @NonNull View line, @NonNull ConstraintLayout llBottom,
        @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout,
        @NonNull MainLayoutPremiumToolbarBinding titleBar,
        @NonNull AppCompatTextView tvStoreRectify, @NonNull ViewPager2 vpContent2) {
        this.rootView = rootView;
        this.btAdvisory = btAdvisory;
        this.btBuy = btBuy;
        this.line = line;
        this.llBottom = llBottom;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvStoreRectify = tvStoreRectify;
        this.vpContent2 = vpContent2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root is created detached and without layout
     * params from any container; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static MainDemo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDemo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given: the parent still supplies layout
        // params, but inflate returns the layout's own root instead of the parent, which is what
        // bind must search and cast.
        View root = inflater.inflate(R.layout.main_demo_2, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDemo2Binding bind(@NonNull View rootView) {
        // Set just before each lookup so that, after a break out of the labelled block, it still
        // holds the id that failed; views after that one are never looked up.
        int id;
        missingId: {
            id = R.id.btAdvisory;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when no view has the id; a found view of another type than the declared
            // local fails at the assignment with ClassCastException.
            BHMediumTextView btAdvisory = ViewBindings.findChildViewById(rootView, id);
            if (btAdvisory == null) {
                break missingId;
            }

            id = R.id.btBuy;
            BHMediumTextView btBuy = ViewBindings.findChildViewById(rootView, id);
            if (btBuy == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llBottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The include is found as a plain View and wrapped by the nested binding's bind; an
            // exception thrown inside that call is not caught here and passes straight out.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            MainLayoutPremiumToolbarBinding binding_titleBar = MainLayoutPremiumToolbarBinding.bind(titleBar);

            id = R.id.tvStoreRectify;
            AppCompatTextView tvStoreRectify = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreRectify == null) {
                break missingId;
            }

            id = R.id.vpContent2;
            ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
            if (vpContent2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException, after all lookups have succeeded.
            return new MainDemo2Binding((ConstraintLayout) rootView, btAdvisory, btBuy, line,
                    llBottom, scrollView, tabLayout, binding_titleBar, tvStoreRectify, vpContent2);
        }
        // Reached only through a break: getResourceName expands the int id to its
        // package:type/entry form, so if only btBuy were absent the message would end in id/btBuy,
        // and btAdvisory, found first, would not be mentioned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
