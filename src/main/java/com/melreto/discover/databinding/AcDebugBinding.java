/*
 * Wraps the root of the ac_debug layout so callers get it typed as a LinearLayoutCompat. Both
 * inflate overloads end in bind, which only checks for null and casts, because this layout exposes
 * no child views.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melreto.discover.R;

public final class AcDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private AcDebugBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout detached, with no layout params taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDebugBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
    return new AcDebugBinding((LinearLayoutCompat) rootView);
  }
}
