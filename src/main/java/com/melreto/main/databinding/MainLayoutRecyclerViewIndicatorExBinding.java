/*
 * Binds the main_layout_recycler_view_indicator_ex layout with the same field types, id and checks
 * as MainLayoutRecyclerViewIndicatorBinding; the layout resource is the only difference. The root
 * is bound twice, as rootView and as indicatorContainer, and bind requires one child with id
 * indicator_pointer, throwing if it is absent.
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

public final class MainLayoutRecyclerViewIndicatorExBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same reference as rootView, so changes made through either one affect the same view.
   */
  @NonNull
  public final RelativeLayout indicatorContainer;

  @NonNull
  public final View indicatorPointer;

  private MainLayoutRecyclerViewIndicatorExBinding(@NonNull RelativeLayout rootView,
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
  public static MainLayoutRecyclerViewIndicatorExBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutRecyclerViewIndicatorExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams during inflation; addView then attaches the
    // root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_layout_recycler_view_indicator_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutRecyclerViewIndicatorExBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the container because it is the root, which findChildViewById does
      // not search; a root that is not a RelativeLayout throws ClassCastException here, before
      // indicator_pointer is checked.
      RelativeLayout indicatorContainer = (RelativeLayout) rootView;

      id = R.id.indicator_pointer;
      View indicatorPointer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPointer == null) {
        break missingId;
      }

      return new MainLayoutRecyclerViewIndicatorExBinding((RelativeLayout) rootView,
          indicatorContainer, indicatorPointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
