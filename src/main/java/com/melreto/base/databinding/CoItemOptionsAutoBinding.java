/*
 * Binds an option item layout whose BLConstraintLayout root also serves as llContent and whose
 * single required child is tvName. inflate creates the tree and forwards it to bind. bind returns
 * the binding or throws naming tvName if it is absent.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class CoItemOptionsAutoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout llContent;

  @NonNull
  public final BLTextView tvName;

  private CoItemOptionsAutoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout llContent, @NonNull BLTextView tvName) {
    // Through bind, rootView and llContent are one and the same view.
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemOptionsAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemOptionsAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.co_item_options_auto, parent, false);
    // parent must be non-null in this branch because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemOptionsAutoBinding bind(@NonNull View rootView) {
    // The root is cast straight to llContent without a lookup; a root of a different type throws
    // ClassCastException here.
    BLConstraintLayout llContent = (BLConstraintLayout) rootView;

    int id;
    // If tvName is absent, the break skips the return and id still holds R.id.tvName.
    missingId: {
      id = R.id.tvName;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CoItemOptionsAutoBinding((BLConstraintLayout) rootView, llContent, tvName);
    }
    // Converts the failed ID to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
