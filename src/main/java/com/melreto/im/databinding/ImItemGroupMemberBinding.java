/*
 * Wraps an inflated group-member row and gives typed references to its avatar image, identity
 * label and nickname text. Both inflate overloads end in bind, which can also take a root inflated
 * elsewhere. bind looks up every child once and either returns a complete binding or throws,
 * naming the first absent id.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.noober.background.view.BLTextView;

/**
 * Instances come only from bind, so every public field holds a view that was found and is
 * non-null.
 */
public final class ImItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final BLTextView tvIdentity;

  @NonNull
  public final AppCompatTextView tvNickName;

  private ImItemGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull BLTextView tvIdentity,
      @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvIdentity = tvIdentity;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root rather than the parent, and a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.im_item_group_member, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemGroupMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      BLTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups have succeeded.
      return new ImItemGroupMemberBinding((ConstraintLayout) rootView, ivUserAvatar, tvIdentity,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
