/*
 * Binds the im_debug layout, whose root is a ConstraintLayout with no child views held here, so
 * the binding exposes only that root. Both inflate overloads end in bind, which checks the root
 * for null and casts it.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melreto.im.R;

public final class ImDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ImDebugBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The attach happens below
    // and only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.im_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDebugBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImDebugBinding((ConstraintLayout) rootView);
  }
}
