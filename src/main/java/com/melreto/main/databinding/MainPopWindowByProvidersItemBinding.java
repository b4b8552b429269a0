/*
 * Binds the main_pop_window_by_providers_item layout, whose LinearLayoutCompat root has one
 * required child, tvCondi. inflate builds the tree and passes it to bind, which finds tvCondi and
 * throws a NullPointerException naming it if it is absent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainPopWindowByProvidersItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvCondi;

    private MainPopWindowByProvidersItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvCondi) {
        this.rootView = rootView;
        this.tvCondi = tvCondi;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPopWindowByProvidersItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPopWindowByProvidersItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only shapes the root's layout params; it is attached separately
        // below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.main_pop_window_by_providers_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPopWindowByProvidersItemBinding bind(@NonNull View rootView) {
        // With a single required view there is no labeled block: the ID is already known when the
        // lookup fails, so the error is built inline.
        int id = R.id.tvCondi;
        AppCompatTextView tvCondi = ViewBindings.findChildViewById(rootView, id);
        if (tvCondi == null) {
          // The message names the resource in package:id/tvCondi form.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        return new MainPopWindowByProvidersItemBinding((LinearLayoutCompat) rootView, tvCondi);
    }
}
