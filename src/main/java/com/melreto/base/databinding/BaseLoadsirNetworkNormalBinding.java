/*
 * Holds typed references to the base_loadsir_network_normal layout: its ConstraintLayout root and
 * one text view, tvTip. inflate builds the layout and hands its root to bind, which can also be
 * called directly on an existing view tree containing tvTip.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;

public final class BaseLoadsirNetworkNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTip;

  private BaseLoadsirNetworkNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadsirNetworkNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadsirNetworkNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, because attachToRoot is false. Attachment
    // happens in the next step, and a null parent there throws when attachToParent is true.
    View root = inflater.inflate(R.layout.base_loadsir_network_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadsirNetworkNormalBinding bind(@NonNull View rootView) {
    // tvTip is the only required child, so the check fails at once with its resource name in the
    // message.
    int id = R.id.tvTip;
    AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
    if (tvTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast succeeds only when the root is a ConstraintLayout; any other type throws
    // ClassCastException.
    return new BaseLoadsirNetworkNormalBinding((ConstraintLayout) rootView, tvTip);
  }
}
