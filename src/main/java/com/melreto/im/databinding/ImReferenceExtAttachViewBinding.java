/*
 * Binds R.layout.im_reference_ext_attach_view to three public view fields. ivCancel and
 * tvReferenceContent are found by id under the root, and llContent is the root itself. inflate
 * builds the tree and delegates to bind, which throws a NullPointerException naming the first
 * required id it cannot find. Nothing is stored except these view references.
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

public final class ImReferenceExtAttachViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * Assigned from the root in bind, so it is the same ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatTextView tvReferenceContent;

  private ImReferenceExtAttachViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull ConstraintLayout llContent,
      @NonNull AppCompatTextView tvReferenceContent) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llContent = llContent;
    this.tvReferenceContent = tvReferenceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImReferenceExtAttachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImReferenceExtAttachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    final View root = inflater.inflate(R.layout.im_reference_ext_attach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImReferenceExtAttachViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; ivCancel is
    // checked before tvReferenceContent.
    missingId: {
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tvReferenceContent;
      AppCompatTextView tvReferenceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceContent == null) {
        break missingId;
      }

      return new ImReferenceExtAttachViewBinding((ConstraintLayout) rootView, ivCancel, llContent,
          tvReferenceContent);
    }
    // Converts the failing id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
