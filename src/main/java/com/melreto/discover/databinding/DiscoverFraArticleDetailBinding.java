/*
 * Binds the article-detail fragment layout, a ConstraintLayout root with a SmartRefreshLayout, a
 * RecyclerView and two included sub-layouts. For each include, bind finds the included root view
 * by its include id and wraps it in that sub-layout's own binding. It stores that binding as
 * layoutFooter or layoutTitle instead of a plain View. The lookups run footer, title, refresh
 * layout, then list, and the first id that is absent aborts with an exception naming it.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.CoFooterArticleDetailBinding;
import com.melreto.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DiscoverFraArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding object for the included footer; the footer's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final CoFooterArticleDetailBinding layoutFooter;

  @NonNull
  public final DiscoverHeaderArticleTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private DiscoverFraArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoFooterArticleDetailBinding layoutFooter,
      @NonNull DiscoverHeaderArticleTitleBinding layoutTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutFooter = layoutFooter;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFraArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFraArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_fra_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFraArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutFooter;
      // The include is looked up as a plain View; only the nested binding's bind interprets what
      // is inside it.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The nested bind runs at once, before layoutTitle, refreshLayout and rvList are checked, so
      // anything it throws escapes from this bind first.
      CoFooterArticleDetailBinding binding_layoutFooter = CoFooterArticleDetailBinding.bind(layoutFooter);

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is handled the same way: found as a plain View, then wrapped by its own
      // binding before the remaining lookups.
      DiscoverHeaderArticleTitleBinding binding_layoutTitle = DiscoverHeaderArticleTitleBinding.bind(layoutTitle);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DiscoverFraArticleDetailBinding((ConstraintLayout) rootView,
          binding_layoutFooter, binding_layoutTitle, refreshLayout, rvList);
    }
    // For example, with both includes and refreshLayout found but rvList absent, id is R.id.rvList
    // and the message ends with ":id/rvList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
