/*
 * Gives typed access to the views of the od_ac_evaluate layout, whose root is a ConstraintLayout.
 * bind looks up eight ids in order. Two of them, llServiceInfo and toolbar, are included
 * sub-layouts wrapped in their own binding classes, one of which comes from the
 * com.melreto.base.databinding package. The first id that finds nothing aborts bind with a
 * NullPointerException naming it.
 */
package com.melreto.order.databinding;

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
import com.melreto.base.views.BHMediumTextView;
import com.melreto.order.R;
import com.melreto.order.ui.view.OrderStarLayout;
import com.noober.background.view.BLEditText;

public final class OdAcEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btCommit;

  @NonNull
  public final BLEditText etInput;

  @NonNull
  public final OrderStarLayout layoutStar;

  @NonNull
  public final RelativeLayout llBottom;

  /**
   * This is the same binding class that OdAcDetailBinding uses for layoutServiceProviderInfo, here
   * created from the view found under llServiceInfo.
   */
  @NonNull
  public final OdLayoutServiceProviderInfoBinding llServiceInfo;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvMaxLimit;

  private OdAcEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btCommit, @NonNull BLEditText etInput,
      @NonNull OrderStarLayout layoutStar, @NonNull RelativeLayout llBottom,
      @NonNull OdLayoutServiceProviderInfoBinding llServiceInfo, @NonNull RecyclerView rvPics,
      @NonNull BaseToolbarBinding toolbar, @NonNull AppCompatTextView tvMaxLimit) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etInput = etInput;
    this.layoutStar = layoutStar;
    this.llBottom = llBottom;
    this.llServiceInfo = llServiceInfo;
    this.rvPics = rvPics;
    this.toolbar = toolbar;
    this.tvMaxLimit = tvMaxLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdAcEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAcEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. Attachment is done by hand below, so a true
    // attachToParent requires a non-null parent, and the layout root rather than the parent is
    // what reaches bind.
    View root = inflater.inflate(R.layout.od_ac_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAcEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCommit;
      BHMediumTextView btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etInput;
      BLEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.layout_star;
      OrderStarLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llServiceInfo;
      View llServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llServiceInfo == null) {
        break missingId;
      }
      // This object is created before rvPics is checked. If a later id is missing, it is dropped
      // along with the lookups done so far.
      OdLayoutServiceProviderInfoBinding binding_llServiceInfo = OdLayoutServiceProviderInfoBinding.bind(llServiceInfo);

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is resolved the same way as llServiceInfo: it is null-checked under
      // this id, then handed to BaseToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvMaxLimit;
      AppCompatTextView tvMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimit == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OdAcEvaluateBinding((ConstraintLayout) rootView, btCommit, etInput, layoutStar,
          llBottom, binding_llServiceInfo, rvPics, binding_toolbar, tvMaxLimit);
    }
    // id is the first failing id in lookup order. For example, it is btCommit whenever that view
    // is absent, whichever others are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
