/*
 * Binds a popup layout whose root is a BLLinearLayout and holds three BHNormalTextView children
 * and one plain View. An instance can come from either inflate overload or from bind on a view
 * that is already inflated; the inflate paths end in bind. bind fails fast with the resource name
 * of the first missing view. The root is kept private and returned by getRoot with its concrete
 * type, so callers need no cast.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLLinearLayout;

public final class OdPopTipMoreBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BHNormalTextView btAdvisory;

  @NonNull
  public final BHNormalTextView btCancel;

  @NonNull
  public final BHNormalTextView btDelOrder;

  @NonNull
  public final View line;

  private OdPopTipMoreBinding(@NonNull BLLinearLayout rootView,
      @NonNull BHNormalTextView btAdvisory, @NonNull BHNormalTextView btCancel,
      @NonNull BHNormalTextView btDelOrder, @NonNull View line) {
    this.rootView = rootView;
    this.btAdvisory = btAdvisory;
    this.btCancel = btCancel;
    this.btDelOrder = btDelOrder;
    this.line = line;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdPopTipMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdPopTipMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.od_pop_tip_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdPopTipMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If btCancel and line are both
      // absent, the message names only btCancel.
      id = R.id.btAdvisory;
      BHNormalTextView btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.btCancel;
      BHNormalTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btDelOrder;
      BHNormalTextView btDelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btDelOrder == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLLinearLayout. Any other root type throws
      // ClassCastException here, not a missing-view error.
      return new OdPopTipMoreBinding((BLLinearLayout) rootView, btAdvisory, btCancel, btDelOrder,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
