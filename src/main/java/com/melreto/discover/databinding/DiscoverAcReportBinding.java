/*
 * Binds the discover_ac_report layout, exposing its ConstraintLayout root, a CommonButton, a
 * BLEditText, a RelativeLayout, a RecyclerView, three text views and a toolbar. The toolbar is an
 * included layout: bind finds that layout's root view and wraps it in a BaseToolbarBinding, so the
 * toolbar field is a nested binding and that class resolves its children. Lookups run in field
 * order, and a missing id ends bind with a NullPointerException carrying the resource name.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.discover.R;
import com.noober.background.view.BLEditText;

public final class DiscoverAcReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btSubmit;

  @NonNull
  public final BLEditText etInput;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds a nested binding rather than a View; reach the toolbar's widgets through it and its root
   * view through its getRoot.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvAnchor2;

  @NonNull
  public final AppCompatTextView tvMaxSize;

  private DiscoverAcReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btSubmit, @NonNull BLEditText etInput, @NonNull RelativeLayout llBottom,
      @NonNull RecyclerView rvList, @NonNull BaseToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAnchor1, @NonNull AppCompatTextView tvAnchor2,
      @NonNull AppCompatTextView tvMaxSize) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etInput = etInput;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvMaxSize = tvMaxSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverAcReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverAcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_ac_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverAcReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.btSubmit;
      CommonButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etInput;
      BLEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its concrete type is left to BaseToolbarBinding.bind,
      // which receives it next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, before the last three lookups, so the
      // nested bind runs even if tvAnchor1 later turns out to be missing.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvAnchor2;
      AppCompatTextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvMaxSize;
      AppCompatTextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSize == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the top element of the layout is
      // not a ConstraintLayout.
      return new DiscoverAcReportBinding((ConstraintLayout) rootView, btSubmit, etInput, llBottom,
          rvList, binding_toolbar, tvAnchor1, tvAnchor2, tvMaxSize);
    }
    // id still holds the last id attempted, which is the one that was not found, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
