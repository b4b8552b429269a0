/*
 * Binds the main_pop_window_by_providers_v2_11 layout: a BLLinearLayout root holding one
 * RecyclerView. Unlike the six-view providers binding, it carries only the list, so callers get no
 * button or anchor fields. inflate hands the new tree to bind, which fails fast with a
 * NullPointerException naming recyclerView if that child is absent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;

public final class MainPopWindowByProvidersV211Binding implements ViewBinding {
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private MainPopWindowByProvidersV211Binding(@NonNull BLLinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPopWindowByProvidersV211Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no effect until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPopWindowByProvidersV211Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done below rather than by the inflater, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.main_pop_window_by_providers_v2_11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPopWindowByProvidersV211Binding bind(@NonNull View rootView) {
        // The layout must hold a RecyclerView, or a subclass of it, under this ID; another class
        // makes the typed assignment throw ClassCastException.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a BLLinearLayout, or the cast throws.
        return new MainPopWindowByProvidersV211Binding((BLLinearLayout) rootView, recyclerView);
    }
}
