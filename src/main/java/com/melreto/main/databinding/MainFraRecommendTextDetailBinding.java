/*
 * Binds the text recommend detail layout: inflate builds its view tree, and bind resolves every
 * required child by id in a fixed order, binding the two included layouts through their own
 * binding classes. The first missing id stops the search and is reported by name. When all are
 * found, they are stored in final fields that the screen reads directly.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.databinding.CoFooterArticleDetailBinding;
import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Each field holds a child resolved once at bind time; none can be null after construction.
 */
public final class MainFraRecommendTextDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included footer layout, not a view itself.
   */
  @NonNull
  public final CoFooterArticleDetailBinding layoutFooter;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The web_view id maps to this field; its type comes from the imported SDK package, not from
   * android.webkit.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final AppCompatTextView commodityTitle;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreInfo;

  /**
   * lineHolder is bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineHolder;

  @NonNull
  public final AppCompatTextView tvReplyTip;

  @NonNull
  public final RecyclerView rvList;

  private MainFraRecommendTextDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoFooterArticleDetailBinding layoutFooter, @NonNull BaseToolbarBinding layoutToolbar, @NonNull SmartRefreshLayout refreshLayout, @NonNull WebView webView, @NonNull AppCompatTextView commodityTitle, @NonNull LinearLayout llStore, @NonNull AppCompatImageView ivStoreLogo, @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvStoreInfo, @NonNull View lineHolder, @NonNull AppCompatTextView tvReplyTip, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutFooter = layoutFooter;
    this.layoutToolbar = layoutToolbar;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
    this.commodityTitle = commodityTitle;
    this.llStore = llStore;
    this.ivStoreLogo = ivStoreLogo;
    this.tvStoreName = tvStoreName;
    this.tvStoreInfo = tvStoreInfo;
    this.lineHolder = lineHolder;
    this.tvReplyTip = tvReplyTip;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraRecommendTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraRecommendTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.main_fra_recommend_text_detail, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraRecommendTextDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error
    // below.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The included footer's children are bound by its own binding class before the toolbar is
      // looked up.
      CoFooterArticleDetailBinding binding_layoutFooter = CoFooterArticleDetailBinding.bind(layoutFooter);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.refreshLayout;
      // The lookup is generic, so a view of the wrong type surfaces as a ClassCastException at
      // this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.commodityTitle;
      AppCompatTextView commodityTitle = ViewBindings.findChildViewById(rootView, id);
      if (commodityTitle == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      AppCompatImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreInfo;
      AppCompatTextView tvStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreInfo == null) {
        break missingId;
      }

      id = R.id.lineHolder;
      View lineHolder = ViewBindings.findChildViewById(rootView, id);
      if (lineHolder == null) {
        break missingId;
      }

      id = R.id.tvReplyTip;
      AppCompatTextView tvReplyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTip == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the root is cast to LinearLayout.
      return new MainFraRecommendTextDetailBinding((LinearLayout) rootView, binding_layoutFooter, binding_layoutToolbar, refreshLayout, webView, commodityTitle, llStore, ivStoreLogo, tvStoreName, tvStoreInfo, lineHolder, tvReplyTip, rvList);
    }
    // For example, a layout without tvReplyTip breaks right after that lookup, leaving id at
    // R.id.tvReplyTip, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
