/*
 * Inflates or wraps the discover_fra_reply_list layout and holds final references to its seven
 * parts. Plain views cover the header, back icon, title, refresh container and list, while nested
 * bindings cover the footer and the content block. Both inflate overloads delegate to bind, which
 * resolves each id in a fixed order and turns the two included views into their own binding
 * objects. It throws a NullPointerException naming the first id it cannot find, so a holder is
 * produced only when every lookup succeeds.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.CoFooterArticleDetailBinding;
import com.melreto.base.databinding.CoItemArticleReplyBinding;
import com.melreto.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DiscoverFraReplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Nested binding over the view found under R.id.layoutFooter; callers reach the footer's
   * children through it.
   */
  @NonNull
  public final CoFooterArticleDetailBinding layoutFooter;

  /**
   * Although other holders use llContent for a plain container, this field is a
   * CoItemArticleReplyBinding built from the view under R.id.llContent.
   */
  @NonNull
  public final CoItemArticleReplyBinding llContent;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DiscoverFraReplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull CoFooterArticleDetailBinding layoutFooter,
      @NonNull CoItemArticleReplyBinding llContent, @NonNull ConstraintLayout llHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutFooter = layoutFooter;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFraReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach false, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFraReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the layout root, and a given parent only supplies
    // layout params. addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_fra_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFraReplyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The footer is checked before llContent and the header, so a layout lacking all three
      // reports layoutFooter.
      id = R.id.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // Each nested bind runs right after its own null check and before the later lookups. It can
      // therefore run even when a later required view turns out to be missing and the whole call
      // throws.
      CoFooterArticleDetailBinding binding_layoutFooter = CoFooterArticleDetailBinding.bind(layoutFooter);

      id = R.id.llContent;
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      CoItemArticleReplyBinding binding_llContent = CoItemArticleReplyBinding.bind(llContent);

      id = R.id.llHeader;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new DiscoverFraReplyListBinding((ConstraintLayout) rootView, ivBack,
          binding_layoutFooter, binding_llContent, llHeader, refreshLayout, rvList, tvTitle);
    }
    // Converts the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
