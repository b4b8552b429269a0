/*
 * Binds the toast layout, whose FrameLayout root also serves as the dialog container and holds one
 * text view for the message. inflate creates the tree and passes it to bind, which finds the
 * message view and builds the instance.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;

public final class LayoutToastUtilBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final AppCompatTextView tvToastMessage;

  private LayoutToastUtilBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogContainer,
      @NonNull AppCompatTextView tvToastMessage) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toast_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastUtilBinding bind(@NonNull View rootView) {
    // The container is the root itself, not a child, so dialogContainer and getRoot() return the
    // same object. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout dialogContainer = (FrameLayout) rootView;

    int id = R.id.tv_toast_message;
    AppCompatTextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_toast_message is reported with its resource name rather than returning a partly
    // filled binding.
    if (tvToastMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToastUtilBinding((FrameLayout) rootView, dialogContainer, tvToastMessage);
  }
}
