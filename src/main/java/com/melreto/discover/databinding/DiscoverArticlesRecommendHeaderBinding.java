/*
 * Binds a layout whose root view is itself a HorizontalRecyclerView, so there is nothing to search
 * for. bind only checks for null and casts the root, and getRoot and recyclerView both return that
 * one object. Inflation follows the same pattern as the other layouts: the parent supplies layout
 * params, and attaching happens afterwards.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.discover.R;
import com.melreto.widget.recyclerview.HorizontalRecyclerView;

import java.util.Objects;

public final class DiscoverArticlesRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final HorizontalRecyclerView rootView;

  @NonNull
  public final HorizontalRecyclerView recyclerView;

  private DiscoverArticlesRecommendHeaderBinding(@NonNull HorizontalRecyclerView rootView,
      @NonNull HorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HorizontalRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverArticlesRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverArticlesRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_articles_recommend_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverArticlesRecommendHeaderBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", rather
    // than later at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is any other view type.
    HorizontalRecyclerView recyclerView = (HorizontalRecyclerView) rootView;

    return new DiscoverArticlesRecommendHeaderBinding((HorizontalRecyclerView) rootView,
        recyclerView);
  }
}
