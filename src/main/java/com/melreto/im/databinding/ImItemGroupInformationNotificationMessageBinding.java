/*
 * Holds the single text view of the im_item_group_information_notification_message layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind, which fails if rc_msg is absent.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImItemGroupInformationNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView rcMsg;

  private ImItemGroupInformationNotificationMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView rcMsg) {
    this.rootView = rootView;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemGroupInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemGroupInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The root is added to
    // parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.im_item_group_information_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemGroupInformationNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the block exits to the error path only when rc_msg is not found below
    // the root.
    missingId: {
      id = R.id.rc_msg;
      AppCompatTextView rcMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcMsg == null) {
        break missingId;
      }

      return new ImItemGroupInformationNotificationMessageBinding((FrameLayout) rootView, rcMsg);
    }
    // The message then ends in a resource name of the form package:id/rc_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
