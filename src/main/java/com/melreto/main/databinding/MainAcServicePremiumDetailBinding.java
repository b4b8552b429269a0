/*
 * Gives typed, non-null references to the views of the main_ac_service_premium_detail layout,
 * whose root is a ConstraintLayout. Both inflate overloads build that view tree and pass its root
 * to bind, which looks up thirteen ids in a fixed order and calls the private constructor only
 * when every lookup succeeds. The ids banner_layout, llInfo, llPremiumList and title_bar name
 * included layouts, so bind wraps each in that layout's own binding class rather than storing the
 * bare view. If any id is absent, bind throws a NullPointerException naming the first one it
 * missed.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.google.android.material.tabs.TabLayout;

public final class MainAcServicePremiumDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainLayoutSquareBannerBinding bannerLayout;

  @NonNull
  public final BHMediumTextView btAdvisory;

  @NonNull
  public final BHMediumTextView btBuy;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final MainLayoutServicePremiumDetailInfoBinding llInfo;

  @NonNull
  public final MainLayoutServicePremiumDetailCombinationBinding llPremiumList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MainLayoutPremiumToolbarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvStoreRectify;

  @NonNull
  public final ViewPager2 vpContent2;

  private MainAcServicePremiumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainLayoutSquareBannerBinding bannerLayout, @NonNull BHMediumTextView btAdvisory,
      @NonNull BHMediumTextView btBuy, @NonNull LinearLayoutCompat contentLayout,
      @NonNull View line, @NonNull ConstraintLayout llBottom,
      @NonNull MainLayoutServicePremiumDetailInfoBinding llInfo,
      @NonNull MainLayoutServicePremiumDetailCombinationBinding llPremiumList,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull MainLayoutPremiumToolbarBinding titleBar,
      @NonNull AppCompatTextView tvStoreRectify, @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btAdvisory = btAdvisory;
    this.btBuy = btBuy;
    this.contentLayout = contentLayout;
    this.line = line;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.llPremiumList = llPremiumList;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvStoreRectify = tvStoreRectify;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcServicePremiumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcServicePremiumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent only supplies layout params for the root, and attaching
    // is done by hand below so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.main_ac_service_premium_detail, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, the root added above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static MainAcServicePremiumDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Labeled block used as an early exit: every failed lookup breaks out, and the return at its
    // end is the only way to skip the throw below.
    missingId: {
      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The included layout is bound at once, so a failure inside that bind surfaces before
      // btAdvisory and the later ids here are checked.
      MainLayoutSquareBannerBinding binding_bannerLayout = MainLayoutSquareBannerBinding.bind(bannerLayout);

      id = R.id.btAdvisory;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the variable's type, so a view of another class throws
      // ClassCastException instead of the missing-view error.
      BHMediumTextView btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.btBuy;
      BHMediumTextView btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.llInfo;
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      MainLayoutServicePremiumDetailInfoBinding binding_llInfo = MainLayoutServicePremiumDetailInfoBinding.bind(llInfo);

      id = R.id.llPremiumList;
      View llPremiumList = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumList == null) {
        break missingId;
      }
      MainLayoutServicePremiumDetailCombinationBinding binding_llPremiumList = MainLayoutServicePremiumDetailCombinationBinding.bind(llPremiumList);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      MainLayoutPremiumToolbarBinding binding_titleBar = MainLayoutPremiumToolbarBinding.bind(titleBar);

      id = R.id.tvStoreRectify;
      AppCompatTextView tvStoreRectify = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRectify == null) {
        break missingId;
      }

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new MainAcServicePremiumDetailBinding((ConstraintLayout) rootView, binding_bannerLayout,
          btAdvisory, btBuy, contentLayout, line, llBottom, binding_llInfo, binding_llPremiumList,
          scrollView, tabLayout, binding_titleBar, tvStoreRectify, vpContent2);
    }
    // getResourceName gives the full package:id/name form, so a missing btBuy yields a message
    // ending in ":id/btBuy"; only the first gap is reported, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
