/*
 * Holds typed references to the base_loadsir_store_abarbeitung layout: a LinearLayoutCompat root
 * and the iKnow text view, which is found under the id i_know. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also wrap a view inflated elsewhere.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;

public final class BaseLoadsirStoreAbarbeitungBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView iKnow;

  private BaseLoadsirStoreAbarbeitungBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView iKnow) {
    this.rootView = rootView;
    this.iKnow = iKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadsirStoreAbarbeitungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadsirStoreAbarbeitungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, because attachToRoot is false. Attaching is
    // left to addView below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_loadsir_store_abarbeitung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadsirStoreAbarbeitungBinding bind(@NonNull View rootView) {
    // The field name iKnow differs from the resource id i_know, so a search for either name finds
    // only one of them.
    int id = R.id.i_know;
    AppCompatTextView iKnow = ViewBindings.findChildViewById(rootView, id);
    if (iKnow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat; any other root type throws ClassCastException after
    // iKnow is found.
    return new BaseLoadsirStoreAbarbeitungBinding((LinearLayoutCompat) rootView, iKnow);
  }
}
