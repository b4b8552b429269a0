/*
 * Binds the toast variant that shows an image along with the message: a FrameLayout root that
 * doubles as the dialog container, an image view and a text view. inflate builds the tree and
 * hands it to bind, which looks up both children in turn and fails on the first one that is
 * absent.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;

public final class LayoutToastUtilImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final AppCompatImageView ivToastRes;

  @NonNull
  public final AppCompatTextView tvToastMessage;

  private LayoutToastUtilImgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogContainer, @NonNull AppCompatImageView ivToastRes,
      @NonNull AppCompatTextView tvToastMessage) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.ivToastRes = ivToastRes;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastUtilImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastUtilImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind sees the complete tree. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_toast_util_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastUtilImgBinding bind(@NonNull View rootView) {
    // The cast root is reused as dialogContainer, so both fields refer to the same FrameLayout.
    FrameLayout dialogContainer = (FrameLayout) rootView;

    // ivToastRes is checked before tv_toast_message, so when both are missing the exception names
    // ivToastRes.
    int id = R.id.ivToastRes;
    AppCompatImageView ivToastRes = ViewBindings.findChildViewById(rootView, id);
    if (ivToastRes == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reused so that the error message below names the view that was actually missing.
    id = R.id.tv_toast_message;
    AppCompatTextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvToastMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToastUtilImgBinding((FrameLayout) rootView, dialogContainer, ivToastRes,
        tvToastMessage);
  }
}
