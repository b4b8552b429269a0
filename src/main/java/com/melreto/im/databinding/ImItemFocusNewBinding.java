/*
 * Holds typed references to the avatar image and the two text views of the im_item_focus_new
 * layout, whose root is a ConstraintLayout. Both inflate overloads end in bind, which resolves the
 * three children in order and returns a binding only when all of them exist.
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
import com.noober.background.view.BLImageView;

public final class ImItemFocusNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView ivUserLogo;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ImItemFocusNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView ivUserLogo, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemFocusNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemFocusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. Attaching happens
    // below only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.im_item_focus_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemFocusNewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the first child not found, which the error path
    // below names.
    missingId: {
      id = R.id.ivUserLogo;
      BLImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ImItemFocusNewBinding((ConstraintLayout) rootView, ivUserLogo, tvNickName,
          tvTime);
    }
    // For example, a layout without tvTime fails with a message ending in a resource name of the
    // form package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
