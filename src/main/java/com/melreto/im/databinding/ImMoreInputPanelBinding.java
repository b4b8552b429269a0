/*
 * Binds R.layout.im_more_input_panel, whose LinearLayout root must contain a BHMoreActionLayout
 * with id container. inflate builds the tree, and bind checks for that single child and wraps it
 * together with the root.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.widget.BHMoreActionLayout;

public final class ImMoreInputPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BHMoreActionLayout container;

  private ImMoreInputPanelBinding(@NonNull LinearLayout rootView,
      @NonNull BHMoreActionLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMoreInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMoreInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand below and needs a
    // non-null parent.
    final View root = inflater.inflate(R.layout.im_more_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMoreInputPanelBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens here, so any missing-view exception from bind always names
    // container.
    missingId: {
      id = R.id.container;
      BHMoreActionLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the container
      // lookup has succeeded.
      return new ImMoreInputPanelBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
