/*
 * Binds the views of the main_ac_service_premium_detail_single layout, whose root is a
 * FrameLayout; among its eleven looked-up ids are a CoordinatorLayout, an AppBarLayout and a
 * SmartRefreshLayout. The inflate overloads create the tree and call bind, which finds each id in
 * order and constructs the binding only if none is missing, otherwise throwing a
 * NullPointerException with the first missing id. banner_layout, content_detail and title_bar are
 * included layouts wrapped in their own binding classes. Here title_bar uses
 * MainLayoutTablayoutToolbarBinding and content_layout is a RelativeLayout, unlike in the other
 * two premium detail bindings.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainAcServicePremiumDetailSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MainLayoutSquareBannerBinding bannerLayout;

  @NonNull
  public final BHMediumTextView btAdvisory;

  @NonNull
  public final BHMediumTextView btBuy;

  @NonNull
  public final MainLayoutPremiumServiceDetailContentBinding contentDetail;

  /**
   * A RelativeLayout under content_layout here; the XML must use that class for the cast in bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding for the included toolbar layout under title_bar, a different class from the toolbar
   * binding used by the other premium detail bindings.
   */
  @NonNull
  public final MainLayoutTablayoutToolbarBinding titleBar;

  private MainAcServicePremiumDetailSingleBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MainLayoutSquareBannerBinding bannerLayout,
      @NonNull BHMediumTextView btAdvisory, @NonNull BHMediumTextView btBuy,
      @NonNull MainLayoutPremiumServiceDetailContentBinding contentDetail,
      @NonNull RelativeLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View line, @NonNull ConstraintLayout llBottom,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MainLayoutTablayoutToolbarBinding titleBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLayout = bannerLayout;
    this.btAdvisory = btAdvisory;
    this.btBuy = btBuy;
    this.contentDetail = contentDetail;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.line = line;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcServicePremiumDetailSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcServicePremiumDetailSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below by hand, and a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_ac_service_premium_detail_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static MainAcServicePremiumDetailSingleBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // appbar is checked first and title_bar last; a break from any step skips the return and falls
    // through to the error below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      MainLayoutSquareBannerBinding binding_bannerLayout = MainLayoutSquareBannerBinding.bind(bannerLayout);

      id = R.id.btAdvisory;
      BHMediumTextView btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.btBuy;
      BHMediumTextView btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.content_detail;
      View contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }
      // Bound immediately, before content_layout is looked up, so errors from the included
      // layout's own bind come first.
      MainLayoutPremiumServiceDetailContentBinding binding_contentDetail = MainLayoutPremiumServiceDetailContentBinding.bind(contentDetail);

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      MainLayoutTablayoutToolbarBinding binding_titleBar = MainLayoutTablayoutToolbarBinding.bind(titleBar);

      // Reached only when all eleven lookups succeeded; each argument follows the constructor's
      // parameter order.
      return new MainAcServicePremiumDetailSingleBinding((FrameLayout) rootView, appbar,
          binding_bannerLayout, btAdvisory, btBuy, binding_contentDetail, contentLayout,
          coordinatorLayout, line, llBottom, refreshLayout, binding_titleBar);
    }
    // getResourceName turns the saved id into its package:id/name form. For example, a missing
    // refreshLayout gives "Missing required view with ID: " followed by a name ending in
    // ":id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
