/*
 * Inflates or wraps the discover_fra_search_default layout and holds its root plus the single
 * layoutDefault container. bind checks only that one id, throwing with its resource name when it
 * is absent, and casts the root to ConstraintLayout.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.discover.R;

public final class DiscoverFraSearchDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container looked up under R.id.layoutDefault; it is the only child this holder checks.
   */
  @NonNull
  public final FrameLayout layoutDefault;

  private DiscoverFraSearchDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutDefault) {
    this.rootView = rootView;
    this.layoutDefault = layoutDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFraSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFraSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. When attachToParent is true, addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.discover_fra_search_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFraSearchDefaultBinding bind(@NonNull View rootView) {
    // Set before the lookup so the code after the block can name the missing id. With a single
    // lookup, a throw always names layoutDefault.
    int id;
    missingId: {
      id = R.id.layoutDefault;
      FrameLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      return new DiscoverFraSearchDefaultBinding((ConstraintLayout) rootView, layoutDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
