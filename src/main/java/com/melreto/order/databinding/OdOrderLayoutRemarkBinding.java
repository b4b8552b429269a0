/*
 * Wraps the od_order_layout_remark layout, a LinearLayoutCompat holding an AppCompatTextView and a
 * BLTextView, in a holder with final fields. inflate creates the tree and delegates to bind. bind
 * requires both children to exist and otherwise throws with the missing id's resource name.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;
import com.noober.background.view.BLTextView;

public final class OdOrderLayoutRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final BLTextView tvRemarkAnchor;

  private OdOrderLayoutRemarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvRemark, @NonNull BLTextView tvRemarkAnchor) {
    this.rootView = rootView;
    this.tvRemark = tvRemark;
    this.tvRemarkAnchor = tvRemarkAnchor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderLayoutRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderLayoutRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attachment happens once through addView and only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.od_order_layout_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderLayoutRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // tvRemarkAnchor is checked after tvRemark, so if both are missing the error names tvRemark.
      id = R.id.tvRemarkAnchor;
      BLTextView tvRemarkAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkAnchor == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a view whose type is not LinearLayoutCompat
      // throws ClassCastException at this point.
      return new OdOrderLayoutRemarkBinding((LinearLayoutCompat) rootView, tvRemark,
          tvRemarkAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
