/*
 * Binds the od_dialog_select_address layout. Its root is a LinearLayoutCompat rather than a
 * ConstraintLayout, so getRoot and the constructor use that type. inflate inflates the layout and
 * calls bind. bind looks up a button, a close icon, a header layout, a RecyclerView and a plain
 * view by id, and returns the binding only when all five are found.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.order.R;

public final class OdDialogSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonButton btnAddAddress;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as View, so any view carrying R.id.view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private OdDialogSelectAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonButton btnAddAddress, @NonNull AppCompatImageView iconClose,
      @NonNull ConstraintLayout layoutHead, @NonNull RecyclerView rv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.iconClose = iconClose;
    this.layoutHead = layoutHead;
    this.rv = rv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OdDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only. The root is added to it below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.od_dialog_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdDialogSelectAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Example: if btn_add_address and icon_close are found but layout_head is not, id stays
    // R.id.layout_head, and rv and view_line are never searched.
    missingId: {
      id = R.id.btn_add_address;
      CommonButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.icon_close;
      AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast targets LinearLayoutCompat to match the root type. A root of any other type
      // throws ClassCastException here, after all lookups pass.
      return new OdDialogSelectAddressBinding((LinearLayoutCompat) rootView, btnAddAddress,
          iconClose, layoutHead, rv, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
