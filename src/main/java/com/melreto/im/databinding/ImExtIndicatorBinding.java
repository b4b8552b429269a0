/*
 * Wraps the im_ext_indicator layout, whose root is a lone ImageView, so the binding holds nothing
 * beyond that root. The inflate overloads create it detached, add it to parent only on request,
 * and pass it to bind.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.im.R;

public final class ImExtIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ImExtIndicatorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_ext_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtIndicatorBinding bind(@NonNull View rootView) {
    // There are no children to resolve, so the only check is for null. The ImageView cast fails if
    // the root is of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImExtIndicatorBinding((ImageView) rootView);
  }
}
