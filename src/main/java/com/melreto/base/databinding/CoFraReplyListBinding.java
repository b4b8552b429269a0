/*
 * Binds the co_fra_reply_list layout, in which two included sub-layouts get bindings of their own:
 * the footer becomes a CoFooterArticleDetailBinding and llContent becomes a
 * CoItemArticleReplyBinding. bind walks the ids in field order and hands each included view to the
 * nested class's bind as soon as it is found. The instance is built only when all seven children
 * exist. The inflate overloads inflate the layout and then take the same bind path.
 */
package com.melreto.base.databinding;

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

import com.melreto.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CoFraReplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds a nested binding rather than a raw view; the footer's children are reached through its
   * own fields.
   */
  @NonNull
  public final CoFooterArticleDetailBinding layoutFooter;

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

  private CoFraReplyListBinding(@NonNull ConstraintLayout rootView,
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
  public static CoFraReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoFraReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the addView below attaches, and it
    // throws NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.co_fra_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoFraReplyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      // Fetched as a plain View because the nested binding, not this class, checks its type and
      // its children.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The nested bind runs before llContent is looked up, so a footer lacking btNice or btReply
      // throws with that child's id even if later views here are also absent; a footer that is not
      // a ConstraintLayout throws ClassCastException.
      CoFooterArticleDetailBinding binding_layoutFooter = CoFooterArticleDetailBinding.bind(layoutFooter);

      id = R.id.llContent;
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      // As with the footer, failures inside CoItemArticleReplyBinding.bind surface before llHeader
      // and the remaining ids are checked.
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

      return new CoFraReplyListBinding((ConstraintLayout) rootView, ivBack, binding_layoutFooter,
          binding_llContent, llHeader, refreshLayout, rvList, tvTitle);
    }
    // Reached only through a break, so id names the first missing direct lookup of this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
