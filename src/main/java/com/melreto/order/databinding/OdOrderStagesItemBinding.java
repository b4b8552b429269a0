/*
 * Wraps the od_order_stages_item layout and exposes four of its descendant views as typed fields.
 * Both inflate overloads end in bind, and an already inflated row can also go straight to bind.
 * bind looks up each id beneath the root and passes the found views to the private constructor, so
 * a returned instance never holds a null field.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLTextView;

public final class OdOrderStagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View downLine;

  @NonNull
  public final BLTextView pointView;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final BHNormalTextView tvPrice;

  /**
   * Private, so bind is the only path that produces an instance, and only after all four lookups
   * succeed.
   */
  private OdOrderStagesItemBinding(@NonNull ConstraintLayout rootView, @NonNull View downLine,
      @NonNull BLTextView pointView, @NonNull AppCompatTextView tvPercentage,
      @NonNull BHNormalTextView tvPrice) {
    this.rootView = rootView;
    this.downLine = downLine;
    this.pointView = pointView;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderStagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root
    // keeps none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderStagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself. When attachToParent is
    // true, the code adds the root by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.od_order_stages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderStagesItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in a fixed order. If downLine is found but pointView is not, the break leaves
    // id at R.id.pointView, and tvPercentage and tvPrice are never looked up.
    missingId: {
      id = R.id.downLine;
      View downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.pointView;
      // The generic lookup result is cast on assignment, so a view with this id but of another
      // class throws ClassCastException here rather than returning null.
      BLTextView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      BHNormalTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout.
      return new OdOrderStagesItemBinding((ConstraintLayout) rootView, downLine, pointView,
          tvPercentage, tvPrice);
    }
    // Converts the numeric id into its full resource name, so the exception reports a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
