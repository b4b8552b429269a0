/*
 * Binds the asingle_b_debug_ac layout, whose root FrameLayout is itself the only exposed view.
 * bind searches for no child, so it cannot fail on a missing id, and rootView and
 * fragmentContainer end up as the same object.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.main.R;

public final class AsingleBDebugAcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private AsingleBDebugAcBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsingleBDebugAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsingleBDebugAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asingle_b_debug_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsingleBDebugAcBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce an instance
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new AsingleBDebugAcBinding((FrameLayout) rootView, fragmentContainer);
  }
}
