/*
 * Gives typed access to the button and two text views of the im_item_demand_dialog layout. Both
 * inflate overloads end in bind, which looks up each required child once and builds the holder. A
 * binding is returned only when every child was found.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.noober.background.view.BLTextView;

/**
 * 需求弹窗
 */
public final class ImItemDemandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btSent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ImItemDemandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btSent, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btSent = btSent;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemDemandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemDemandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root rather than the parent, while the parent
    // still shapes the layout params. Attaching is then done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.im_item_demand_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemDemandDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id naming the
    // first missing child. No child after it is searched.
    missingId: {
      id = R.id.btSent;
      BLTextView btSent = ViewBindings.findChildViewById(rootView, id);
      if (btSent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ImItemDemandDialogBinding((ConstraintLayout) rootView, btSent, tvContent,
          tvPrice);
    }
    // For example, a layout without tvPrice gives a message ending in a resource name of the form
    // package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
