/*
 * Binds an information-notification item holding two text views, rcEdit and rcMsg, under a
 * LinearLayout root. Both inflate overloads end in bind, which finds rc_edit and then rc_msg by
 * id. It either builds the binding or throws, naming the first id not found.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImItemInformationNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView rcEdit;

  @NonNull
  public final AppCompatTextView rcMsg;

  private ImItemInformationNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView rcEdit, @NonNull AppCompatTextView rcMsg) {
    this.rootView = rootView;
    this.rcEdit = rcEdit;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root, so bind receives it rather than the
    // parent.
    View root = inflater.inflate(R.layout.im_item_information_notification_message, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemInformationNotificationMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.rc_edit;
      AppCompatTextView rcEdit = ViewBindings.findChildViewById(rootView, id);
      if (rcEdit == null) {
        break missingId;
      }

      id = R.id.rc_msg;
      AppCompatTextView rcMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcMsg == null) {
        break missingId;
      }

      return new ImItemInformationNotificationMessageBinding((LinearLayout) rootView, rcEdit,
          rcMsg);
    }
    // Maps the id kept from the failed step to its resource name; if both views are absent this is
    // rc_edit, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
