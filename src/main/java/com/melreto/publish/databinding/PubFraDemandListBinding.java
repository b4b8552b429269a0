/*
 * Binds the pub_fra_demand_list layout, exposing a SmartRefreshLayout and a RecyclerView under the
 * ConstraintLayout root. bind looks up R.id.layout_smart first, then R.id.rv, and throws naming
 * the first one absent. The field layoutSmart holds the view found under layout_smart, so the Java
 * name and the id differ in form.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.publish.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PubFraDemandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the view found under R.id.layout_smart.
   */
  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView rv;

  private PubFraDemandListBinding(@NonNull ConstraintLayout rootView,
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
  public static PubFraDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubFraDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back, not the parent; attaching is left to
    // the explicit branch.
    View root = inflater.inflate(R.layout.pub_fra_demand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubFraDemandListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below the root through each child's findViewById. That search
      // goes into nested groups, so rv is found even if it sits inside the refresh layout.
      id = R.id.layout_smart;
      SmartRefreshLayout layoutSmart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmart == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new PubFraDemandListBinding((ConstraintLayout) rootView, layoutSmart, rv);
    }
    // If layout_smart is present but rv is not, the message names id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
