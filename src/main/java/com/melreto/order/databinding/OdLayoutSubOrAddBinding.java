/*
 * Wraps a small layout holding three BLTextView children: btAdd, btSub and etNums, under a
 * BLLinearLayout root. inflate creates the tree, adds it to the parent only when asked, and passes
 * the root to bind. bind finds the three children by id and fills the private constructor, or
 * throws naming the first one not found.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class OdLayoutSubOrAddBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btAdd;

  @NonNull
  public final BLTextView btSub;

  @NonNull
  public final BLTextView etNums;

  private OdLayoutSubOrAddBinding(@NonNull BLLinearLayout rootView, @NonNull BLTextView btAdd,
      @NonNull BLTextView btSub, @NonNull BLTextView etNums) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btSub = btSub;
    this.etNums = etNums;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdLayoutSubOrAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdLayoutSubOrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.od_layout_sub_or_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdLayoutSubOrAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run btAdd, btSub, then etNums; the first null breaks to the error code, so later ids
    // are never checked.
    missingId: {
      id = R.id.btAdd;
      BLTextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btSub;
      BLTextView btSub = ViewBindings.findChildViewById(rootView, id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.etNums;
      BLTextView etNums = ViewBindings.findChildViewById(rootView, id);
      if (etNums == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a BLLinearLayout; any other root type throws
      // ClassCastException here.
      return new OdLayoutSubOrAddBinding((BLLinearLayout) rootView, btAdd, btSub, etNums);
    }
    // id still holds the id that failed, and getResourceName turns it into the package:type/name
    // text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
