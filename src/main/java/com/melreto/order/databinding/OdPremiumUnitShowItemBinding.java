/*
 * Binds a small item layout with a ConstraintLayout root and two BHNormalTextView children. The
 * binding is built only in bind, which the inflate overloads call after inflating. bind looks up
 * the two children in order and returns an instance only when both are present; otherwise it
 * throws, naming the first missing id.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;

public final class OdPremiumUnitShowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHNormalTextView tvUnitName;

  @NonNull
  public final BHNormalTextView tvUnitNum;

  private OdPremiumUnitShowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHNormalTextView tvUnitName, @NonNull BHNormalTextView tvUnitNum) {
    this.rootView = rootView;
    this.tvUnitName = tvUnitName;
    this.tvUnitNum = tvUnitNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdPremiumUnitShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdPremiumUnitShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by hand, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.od_premium_unit_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdPremiumUnitShowItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both views are missing, the message names tvUnitName, because it is looked up first.
      id = R.id.tvUnitName;
      BHNormalTextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tvUnitNum;
      BHNormalTextView tvUnitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OdPremiumUnitShowItemBinding((ConstraintLayout) rootView, tvUnitName, tvUnitNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
