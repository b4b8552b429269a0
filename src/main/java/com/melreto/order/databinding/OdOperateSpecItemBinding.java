/*
 * Binds the od_operate_spec_item layout, whose root is a BLLinearLayout holding a price text and a
 * spec-name text. The inflate overloads delegate to bind, which checks both children and names the
 * first missing ID in a NullPointerException. The root is stored twice, once for getRoot() and
 * once as a public field.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.order.R;
import com.noober.background.view.BLLinearLayout;

public final class OdOperateSpecItemBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView_;

  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSpecName;

  private OdOperateSpecItemBinding(@NonNull BLLinearLayout rootView_,
      @NonNull BLLinearLayout rootView, @NonNull BHMediumTextView tvPrice,
      @NonNull AppCompatTextView tvSpecName) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OdOperateSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOperateSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.od_operate_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOperateSpecItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a BLLinearLayout throws
      // ClassCastException even when both children are present.
      BLLinearLayout rootView2 = (BLLinearLayout) rootView;
      id = R.id.tvPrice;
      BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecName;
      AppCompatTextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root view, cast twice.
      return new OdOperateSpecItemBinding((BLLinearLayout) rootView, rootView2, tvPrice,
          tvSpecName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
