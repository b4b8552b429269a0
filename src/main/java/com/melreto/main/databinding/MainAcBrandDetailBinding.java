/*
 * Binds the main_ac_brand_detail layout under a FrameLayout root, exposing ten views. Three
 * included sub-layouts are wrapped in their own binding classes, each built from its found view
 * before the next lookup runs. Lookups follow field order and stop at the first missing id, which
 * is reported by resource name. A new view must be added together as a field, a constructor
 * parameter in matching position and a lookup in bind.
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

import com.melreto.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainAcBrandDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the binding of the view with id banner_layout; ids with underscores map to camelCase
   * names here.
   */
  @NonNull
  public final MainLayoutSquareBannerBinding bannerLayout;

  @NonNull
  public final BLTextView btnCommunication;

  @NonNull
  public final BLTextView btnGet;

  @NonNull
  public final MainLayoutBrandDetailContentBinding contentDetail;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The llBottom id is also bound as a FrameLayout in another layout; this layout expects a
   * ConstraintLayout, and each lookup is confined to its own root.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MainLayoutTablayoutToolbarBinding titleBar;

  /**
   * The eleven parameters must match the constructor call in bind position by position, since
   * several share a type and a swap would still compile.
   */
  private MainAcBrandDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MainLayoutSquareBannerBinding bannerLayout, @NonNull BLTextView btnCommunication,
      @NonNull BLTextView btnGet, @NonNull MainLayoutBrandDetailContentBinding contentDetail,
      @NonNull RelativeLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout llBottom, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MainLayoutTablayoutToolbarBinding titleBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLayout = bannerLayout;
    this.btnCommunication = btnCommunication;
    this.btnGet = btnGet;
    this.contentDetail = contentDetail;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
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
  public static MainAcBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.main_ac_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcBrandDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the statements after this block always means a lookup returned null, and id still
    // names that lookup's view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The banner_layout id covers the whole included sub-layout, which is then bound separately
      // below.
      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // MainLayoutSquareBannerBinding.bind runs before btnCommunication is searched, so the
      // included layout is processed in the middle of this sequence.
      MainLayoutSquareBannerBinding binding_bannerLayout = MainLayoutSquareBannerBinding.bind(bannerLayout);

      id = R.id.btnCommunication;
      BLTextView btnCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunication == null) {
        break missingId;
      }

      id = R.id.btnGet;
      BLTextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.content_detail;
      View contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }
      // The same wrapping as for the banner: the nested binding is created immediately from the
      // found view.
      MainLayoutBrandDetailContentBinding binding_contentDetail = MainLayoutBrandDetailContentBinding.bind(contentDetail);

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      // The found view is cast to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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
      // Third and last nested binding, created after all the plain views have been found.
      MainLayoutTablayoutToolbarBinding binding_titleBar = MainLayoutTablayoutToolbarBinding.bind(titleBar);

      // Throws ClassCastException when the root is not a FrameLayout.
      return new MainAcBrandDetailBinding((FrameLayout) rootView, appbar, binding_bannerLayout,
          btnCommunication, btnGet, binding_contentDetail, contentLayout, coordinatorLayout,
          llBottom, refreshLayout, binding_titleBar);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
