/*
 * Wraps a layout whose root is itself a ComposeView, giving typed access to it for hosting Compose
 * content inside a view hierarchy. bind does no child lookup; it only checks and casts the root.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melreto.base.R;

import java.util.Objects;

public final class BaseLayoutComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private BaseLayoutComposeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutComposeBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView; there is no
    // missing-child path as in the bindings that search by ID.
    Objects.requireNonNull(rootView, "rootView");
    // composeView and the root are the same object, so getRoot() and composeView are
    // interchangeable; a root that is not a ComposeView fails with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new BaseLayoutComposeBinding((ComposeView) rootView, composeView);
  }
}
