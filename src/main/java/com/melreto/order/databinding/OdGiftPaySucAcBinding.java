/*
 * Inflates the od_gift_pay_suc_ac layout, or takes a root that is already inflated, and gathers a
 * CommonButton, a bottom ConstraintLayout, a RecyclerView, two text views and an included toolbar
 * into one object of final fields. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. bind searches below the root for each child in a fixed order. The
 * first child it cannot find ends the call with a NullPointerException naming that id, so any
 * instance that is returned has every field set.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.order.R;

public final class OdGiftPaySucAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btAdvisory;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding for the included toolbar rather than its root view, so that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAnchor;

  @NonNull
  public final AppCompatTextView tvTip;

  private OdGiftPaySucAcBinding(@NonNull ConstraintLayout rootView, @NonNull CommonButton btAdvisory,
      @NonNull ConstraintLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull BaseToolbarBinding toolbar, @NonNull AppCompatTextView tvAnchor,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btAdvisory = btAdvisory;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAnchor = tvAnchor;
    this.tvTip = tvTip;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdGiftPaySucAcBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no parent to build LayoutParams from and its
    // layout_ attributes are dropped; callers who know the container should use the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdGiftPaySucAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root its LayoutParams, and attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.od_gift_pay_suc_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdGiftPaySucAcBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.btAdvisory;
      // Lookups run in the order written. If btAdvisory and llBottom exist but recyclerView does
      // not, id still holds R.id.recyclerView when the break runs. The toolbar and text lookups
      // are skipped, and the error names recyclerView.
      CommonButton btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to BaseToolbarBinding.bind, which builds
      // the nested binding from that subtree.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAnchor;
      AppCompatTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new OdGiftPaySucAcBinding((ConstraintLayout) rootView, btAdvisory, llBottom,
          recyclerView, binding_toolbar, tvAnchor, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
