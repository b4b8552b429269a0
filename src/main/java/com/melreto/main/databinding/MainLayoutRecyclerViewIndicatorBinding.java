/*
 * Binds the main_layout_recycler_view_indicator layout. Its RelativeLayout root is exposed both by
 * getRoot and as indicatorContainer, and it holds one required child, indicatorPointer. inflate
 * passes the inflated root to bind, which resolves the pointer by id and throws
 * NullPointerException naming the id if it is missing.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainLayoutRecyclerViewIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the one cast root to both.
   */
  @NonNull
  public final RelativeLayout indicatorContainer;

  @NonNull
  public final View indicatorPointer;

  private MainLayoutRecyclerViewIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout indicatorContainer, @NonNull View indicatorPointer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.indicatorPointer = indicatorPointer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutRecyclerViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutRecyclerViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself is returned; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.main_layout_recycler_view_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutRecyclerViewIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is taken by a cast instead of a lookup;
      // findChildViewById searches only below rootView and would not match it. A root of another
      // class fails here with ClassCastException.
      RelativeLayout indicatorContainer = (RelativeLayout) rootView;

      id = R.id.indicator_pointer;
      View indicatorPointer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPointer == null) {
        break missingId;
      }

      return new MainLayoutRecyclerViewIndicatorBinding((RelativeLayout) rootView,
          indicatorContainer, indicatorPointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
