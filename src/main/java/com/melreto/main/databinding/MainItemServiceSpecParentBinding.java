/*
 * Wraps the spec-group layout: a LinearLayoutCompat root holding a heading text view and a
 * RecyclerView for the list of specs. inflate builds R.layout.main_item_service_spec_parent and
 * passes the result to bind. bind resolves both children in order and either returns a complete
 * binding or throws naming the first missing id.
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

public final class MainItemServiceSpecParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView serviceSpec;

  @NonNull
  public final RecyclerView specList;

  private MainItemServiceSpecParentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView serviceSpec, @NonNull RecyclerView specList) {
    this.rootView = rootView;
    this.serviceSpec = serviceSpec;
    this.specList = specList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemServiceSpecParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemServiceSpecParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.main_item_service_spec_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemServiceSpecParentBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, service_spec then spec_list. If both are missing, only
    // service_spec is reported.
    int id;
    missingId: {
      id = R.id.service_spec;
      AppCompatTextView serviceSpec = ViewBindings.findChildViewById(rootView, id);
      if (serviceSpec == null) {
        break missingId;
      }

      id = R.id.spec_list;
      // The RecyclerView is only found here; giving it an adapter or layout manager is left to the
      // caller.
      RecyclerView specList = ViewBindings.findChildViewById(rootView, id);
      if (specList == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, not a ConstraintLayout as in the item bindings;
      // another root type throws ClassCastException.
      return new MainItemServiceSpecParentBinding((LinearLayoutCompat) rootView, serviceSpec,
          specList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
