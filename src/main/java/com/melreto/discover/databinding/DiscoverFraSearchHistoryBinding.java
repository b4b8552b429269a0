/*
 * Inflates or wraps the discover_fra_search_history layout, whose root is a NestedScrollView. It
 * keeps final references to a hint icon, a nested search-history binding and a hot-search
 * RecyclerView. bind resolves the three ids in order, wraps the included history view in its own
 * binding, and throws naming the first id that is missing.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.CoLayoutSearchHistoryBinding;
import com.melreto.discover.R;

public final class DiscoverFraSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivSearchHotTip;

  /**
   * Nested binding built from the view under R.id.llHistory, not that raw view.
   */
  @NonNull
  public final CoLayoutSearchHistoryBinding llHistory;

  @NonNull
  public final RecyclerView rvHotSearch;

  private DiscoverFraSearchHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivSearchHotTip, @NonNull CoLayoutSearchHistoryBinding llHistory,
      @NonNull RecyclerView rvHotSearch) {
    this.rootView = rootView;
    this.ivSearchHotTip = ivSearchHotTip;
    this.llHistory = llHistory;
    this.rvHotSearch = rvHotSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFraSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFraSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_fra_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFraSearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSearchHotTip;
      AppCompatImageView ivSearchHotTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHotTip == null) {
        break missingId;
      }

      id = R.id.llHistory;
      View llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }
      // Runs only after the null check, so CoLayoutSearchHistoryBinding.bind is never given null.
      // It still runs before rvHotSearch is checked.
      CoLayoutSearchHistoryBinding binding_llHistory = CoLayoutSearchHistoryBinding.bind(llHistory);

      id = R.id.rvHotSearch;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      // The cast requires the root element to be a NestedScrollView, matching getRoot's return
      // type.
      return new DiscoverFraSearchHistoryBinding((NestedScrollView) rootView, ivSearchHotTip,
          binding_llHistory, rvHotSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
