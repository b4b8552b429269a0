/*
 * Binds the od_fra_order layout, exposing a SmartRefreshLayout and a RecyclerView under a
 * ConstraintLayout root. inflate inflates the layout and hands it to bind, which requires both
 * children and otherwise throws naming the missing id.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OdFraOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView rv;

  private OdFraOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout layoutSmart, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.layoutSmart = layoutSmart;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdFraOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdFraOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.od_fra_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdFraOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // layout_smart is checked first, so if both children are missing the message names
    // layout_smart, not rv.
    missingId: {
      id = R.id.layout_smart;
      SmartRefreshLayout layoutSmart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmart == null) {
        break missingId;
      }

      // rv is searched from rootView, not from layoutSmart, so it is found wherever it sits under
      // the root.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Built only after both lookups return a view. The cast requires a ConstraintLayout root.
      return new OdFraOrderBinding((ConstraintLayout) rootView, layoutSmart, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
