/*
 * Wraps the im_ext_plugin_grid_view layout, whose root is a GridView with no child views held by
 * the binding, so getRoot is all it exposes. Both inflate overloads inflate without attaching,
 * then optionally call addView, then bind.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.im.R;

public final class ImExtPluginGridViewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private ImExtPluginGridViewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtPluginGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtPluginGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_ext_plugin_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtPluginGridViewBinding bind(@NonNull View rootView) {
    // bind rejects a null root explicitly; a non-null view that is not a GridView fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImExtPluginGridViewBinding((GridView) rootView);
  }
}
