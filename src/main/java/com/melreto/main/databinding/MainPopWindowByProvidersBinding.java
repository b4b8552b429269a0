/*
 * Binds the main_pop_window_by_providers layout: a BLLinearLayout root holding four text buttons,
 * an anchor container and a RecyclerView. inflate creates the tree and hands it to bind. bind
 * looks up the six children in field order. The first absent child ends the search, and its ID is
 * reported in a NullPointerException. A successful bind stores each view once in a final field, so
 * the fields keep pointing at those exact views.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;

public final class MainPopWindowByProvidersBinding implements ViewBinding {
    /**
     * Kept as BLLinearLayout so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final BLLinearLayout rootView;

    /**
     * Each of the four bt fields is an AppCompatTextView; if the layout switches one to another
     * widget class, the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView btOnCompre;

    @NonNull
    public final AppCompatTextView btOnPrice;

    @NonNull
    public final AppCompatTextView btOnProviders;

    @NonNull
    public final AppCompatTextView btOnSales;

    @NonNull
    public final LinearLayoutCompat llAnchor;

    /**
     * Only the list view itself is bound; no adapter or layout manager is set here, so callers
     * must supply both before items appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private MainPopWindowByProvidersBinding(@NonNull BLLinearLayout rootView,
            @NonNull AppCompatTextView btOnCompre, @NonNull AppCompatTextView btOnPrice,
            @NonNull AppCompatTextView btOnProviders, @NonNull AppCompatTextView btOnSales,
            @NonNull LinearLayoutCompat llAnchor, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btOnCompre = btOnCompre;
        this.btOnPrice = btOnPrice;
        this.btOnProviders = btOnProviders;
        this.btOnSales = btOnSales;
        this.llAnchor = llAnchor;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPopWindowByProvidersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPopWindowByProvidersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is left to the branch
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_pop_window_by_providers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPopWindowByProvidersBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.btOnCompre;
            AppCompatTextView btOnCompre = ViewBindings.findChildViewById(rootView, id);
            if (btOnCompre == null) {
                break missingId;
            }

            id = R.id.btOnPrice;
            AppCompatTextView btOnPrice = ViewBindings.findChildViewById(rootView, id);
            if (btOnPrice == null) {
                break missingId;
            }

            id = R.id.btOnProviders;
            AppCompatTextView btOnProviders = ViewBindings.findChildViewById(rootView, id);
            if (btOnProviders == null) {
                break missingId;
            }

            id = R.id.btOnSales;
            AppCompatTextView btOnSales = ViewBindings.findChildViewById(rootView, id);
            if (btOnSales == null) {
                break missingId;
            }

            id = R.id.llAnchor;
            LinearLayoutCompat llAnchor = ViewBindings.findChildViewById(rootView, id);
            if (llAnchor == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // All six views were found; the root must be a BLLinearLayout for this cast to
            // succeed.
            return new MainPopWindowByProvidersBinding((BLLinearLayout) rootView, btOnCompre,
                    btOnPrice, btOnProviders, btOnSales, llAnchor, recyclerView);
        }
        // Example: if btOnPrice is absent, the search stops right after btOnCompre, id holds
        // R.id.btOnPrice, and btOnProviders, btOnSales, llAnchor and recyclerView are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
