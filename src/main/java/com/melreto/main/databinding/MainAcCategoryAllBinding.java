/*
 * Gives typed access to the all-categories layout: a search field, a back icon, a refresh
 * container, a tab bar and a ViewPager2, plus an inner RelativeLayout whose ID is rootView. The
 * top view is stored separately as rootLayout, and getRoot returns it. bind fills every field in
 * one pass, or throws a NullPointerException naming the first missing resource.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.melreto.main.R;
import com.melreto.widget.editext.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainAcCategoryAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A child found by R.id.rootView, not the top view; getRoot returns rootLayout instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private MainAcCategoryAllBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull ClearEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainAcCategoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcCategoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when the flag asks for it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_ac_category_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcCategoryAllBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any lookup that returns null breaks out with id still naming it, which skips the return.
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Named rootView_ because the parameter already uses rootView. Searching for R.id.rootView
      // under the parameter yields the inner RelativeLayout, not the parameter itself.
      id = R.id.rootView;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The first argument, cast to LinearLayoutCompat, becomes rootLayout; rootView_ becomes the
      // public rootView field.
      return new MainAcCategoryAllBinding((LinearLayoutCompat) rootView, etSearch, ivBack,
          refreshLayout, rootView_, tabLayout, viewPager2);
    }
    // Reached only through a break, so id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
