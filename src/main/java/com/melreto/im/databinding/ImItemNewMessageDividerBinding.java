/*
 * Binds a divider item whose LinearLayout root doubles as rcMsg and holds one divider text view.
 * Either inflate overload feeds bind, which casts the root and looks up tv_divider_message. If
 * that view is missing, bind throws with its id's name.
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

public final class ImItemNewMessageDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rcMsg;

  @NonNull
  public final AppCompatTextView tvDividerMessage;

  private ImItemNewMessageDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcMsg, @NonNull AppCompatTextView tvDividerMessage) {
    this.rootView = rootView;
    this.rcMsg = rcMsg;
    this.tvDividerMessage = tvDividerMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemNewMessageDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemNewMessageDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.im_item_new_message_divider, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemNewMessageDividerBinding bind(@NonNull View rootView) {
    // The root layout itself serves as rcMsg.
    LinearLayout rcMsg = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the text view exists.
    int id;
    missingId: {
      id = R.id.tv_divider_message;
      AppCompatTextView tvDividerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerMessage == null) {
        break missingId;
      }

      // rootView and rcMsg are the same object here.
      return new ImItemNewMessageDividerBinding((LinearLayout) rootView, rcMsg, tvDividerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
