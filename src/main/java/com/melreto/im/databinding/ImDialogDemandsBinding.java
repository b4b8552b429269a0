/*
 * Holds typed references to the im_dialog_demands layout: a LinearLayoutCompat root and five
 * required children, among them a CommonButton, a SmartRefreshLayout and a RecyclerView. Creation
 * runs inflate, then an optional addView, then bind, which looks up each child id in a fixed order
 * and either builds the binding or throws. The constructor is private and the fields are final, so
 * every instance comes from bind with all five references non-null.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImDialogDemandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonButton btnAddDemand;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ImDialogDemandsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonButton btnAddDemand, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout llBottom, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAddDemand = btnAddDemand;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogDemandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogDemandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read the parent's layout params without adding
    // the view. The addView call below does the attach, so a true attachToParent with a null
    // parent throws.
    View root = inflater.inflate(R.layout.im_dialog_demands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogDemandsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order, and id is overwritten before each lookup, so on failure it
    // holds exactly the id that failed. For example, if btnAddDemand is found and ivClose is
    // absent, the exception names ivClose even when later views are also missing.
    missingId: {
      id = R.id.btnAddDemand;
      CommonButton btnAddDemand = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDemand == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ImDialogDemandsBinding((LinearLayoutCompat) rootView, btnAddDemand, ivClose,
          llBottom, refreshLayout, rvList);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
