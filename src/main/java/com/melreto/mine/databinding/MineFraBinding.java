/*
 * Binds the mine_fra layout, whose LinearLayoutCompat root holds an app bar, a collapsing toolbar,
 * a refresh layout, a tab indicator and a ViewPager2. The inflate overloads inflate it and call
 * bind, which checks ten ids in a fixed order and builds the instance through the private
 * constructor. Two of the views found, layout_title and layout_user_info, are wrapped at once in
 * their own binding classes, so callers reach their inner views through those nested bindings. The
 * tlContent field is not looked up at all; it is the root view itself.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.mine.R;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFraBinding implements ViewBinding {
  /**
   * Same object as tlContent; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the binding for the view under R.id.layout_title rather than the view itself; that
   * view's own children are read through this object.
   */
  @NonNull
  public final MineLayoutTitleBinding layoutTitle;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final MineLayoutUserInfoBinding layoutUserInfo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Holds the root view, cast from the argument of bind, so it refers to the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat tlContent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 vpContent2;

  private MineFraBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull MineLayoutTitleBinding layoutTitle, @NonNull Toolbar layoutToolbar,
      @NonNull MineLayoutUserInfoBinding layoutUserInfo, @NonNull View line,
      @NonNull LinearLayoutCompat llContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MagicIndicator tabIndicator, @NonNull LinearLayoutCompat tlContent,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutTitle = layoutTitle;
    this.layoutToolbar = layoutToolbar;
    this.layoutUserInfo = layoutUserInfo;
    this.line = line;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.tabIndicator = tabIndicator;
    this.tlContent = tlContent;
    this.toolbarLayout = toolbarLayout;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given it only supplies layout params here. The view is added to it below
    // only when attachToParent is true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Taken as a plain View so it can be passed to MineLayoutTitleBinding.bind as soon as the
      // null check passes, before the remaining ids are searched.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      MineLayoutTitleBinding binding_layoutTitle = MineLayoutTitleBinding.bind(layoutTitle);

      id = R.id.layout_toolbar;
      Toolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      View layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }
      MineLayoutUserInfoBinding binding_layoutUserInfo = MineLayoutUserInfoBinding.bind(layoutUserInfo);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The root itself is used, with no lookup and no null check. A root that is not a
      // LinearLayoutCompat fails here with ClassCastException before toolbar_layout and vpContent2
      // are searched.
      LinearLayoutCompat tlContent = (LinearLayoutCompat) rootView;

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      return new MineFraBinding((LinearLayoutCompat) rootView, appBar, binding_layoutTitle,
          layoutToolbar, binding_layoutUserInfo, line, llContent, refreshLayout, tabIndicator,
          tlContent, toolbarLayout, vpContent2);
    }
    // Example: if refreshLayout is absent, the break leaves id at R.id.refreshLayout and the
    // exception names that resource. The nested bindings built earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
