/*
 * Binds a needs-message item with a jump button and a service-title text inside a ConstraintLayout
 * root. Inflating through either overload ends in bind, which looks up btJump and then
 * tvServiceTitle. It returns a binding only when both are present; otherwise it throws with the
 * name of the first missing id.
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
import com.noober.background.view.BLTextView;

public final class ImItemNeedsMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btJump;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  private ImItemNeedsMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btJump, @NonNull AppCompatTextView tvServiceTitle) {
    this.rootView = rootView;
    this.btJump = btJump;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemNeedsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemNeedsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind, and a given parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.im_item_needs_message, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemNeedsMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.btJump;
      BLTextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      AppCompatTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after both lookups have found their views.
      return new ImItemNeedsMessageBinding((ConstraintLayout) rootView, btJump, tvServiceTitle);
    }
    // Turns the last id assigned, the one whose lookup failed, into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
