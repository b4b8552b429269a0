/*
 * Wraps the main_fra_empty_holder layout, a ConstraintLayout with no bound children, so an
 * instance carries only its root.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melreto.main.R;

public final class MainFraEmptyHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this.
   */
  private MainFraEmptyHolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_fra_empty_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraEmptyHolderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is all bind validates; the message is just the
    // parameter name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a ConstraintLayout.
    return new MainFraEmptyHolderBinding((ConstraintLayout) rootView);
  }
}
