/*
 * Binds the search cache page, a NestedScrollView holding a hot-search tip icon, an included
 * history block and a hot-search list. The inflate overloads build the layout and pass the root to
 * bind, which looks up ivSearchHotTip, llHistory and rvHotSearch in turn. Success returns a holder
 * with all three; any absent view leads to a NullPointerException naming it.
 */
package com.melreto.main.databinding;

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
import com.melreto.main.R;

public final class MainFraSearchCacheBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivSearchHotTip;

  /**
   * Holds the history include's binding, not a plain view, so its children are reached through
   * this object.
   */
  @NonNull
  public final CoLayoutSearchHistoryBinding llHistory;

  @NonNull
  public final RecyclerView rvHotSearch;

  private MainFraSearchCacheBinding(@NonNull NestedScrollView rootView,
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
  public static MainFraSearchCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraSearchCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fra_search_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraSearchCacheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null jumps out of the labeled block with id still set to it.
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
      CoLayoutSearchHistoryBinding binding_llHistory = CoLayoutSearchHistoryBinding.bind(llHistory);

      id = R.id.rvHotSearch;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      // The cast expects the layout root to be a NestedScrollView; a root of another type would
      // fail here with ClassCastException.
      return new MainFraSearchCacheBinding((NestedScrollView) rootView, ivSearchHotTip,
          binding_llHistory, rvHotSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
