/*
 * Holds typed references to the base_loadsir_service_sold_out layout: a LinearLayoutCompat root
 * and the back text view. The inflate overloads inflate the layout and pass the root to bind,
 * which finds back by id or throws.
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

public final class BaseLoadsirServiceSoldOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  private BaseLoadsirServiceSoldOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadsirServiceSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadsirServiceSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only layout parameters. The explicit
    // addView below then attaches the root, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.base_loadsir_service_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadsirServiceSoldOutBinding bind(@NonNull View rootView) {
    // back is the single required child. If it is absent, the thrown message carries its full
    // resource name from getResourceName.
    int id = R.id.back;
    AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
    if (back == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unlike the ConstraintLayout-rooted bindings, this root must be a LinearLayoutCompat, or the
    // cast throws ClassCastException.
    return new BaseLoadsirServiceSoldOutBinding((LinearLayoutCompat) rootView, back);
  }
}
