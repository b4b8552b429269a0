/*
 * Holds typed references to the views of the mine_ac_others_info layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each required child by ID in a fixed order, wraps the three included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. A missing view stops binding
 * with a NullPointerException naming the first absent ID, so bind never passes a null view to the
 * constructor.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.mine.R;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class MineAcOthersInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * Wraps the included content_detail layout; the views inside it are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final MineLayoutOthersDetailsContentBinding contentDetail;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View holderBg;

  @NonNull
  public final RelativeLayout llArticles;

  @NonNull
  public final MineHeaderOthersInfoBinding llHeaderInfo;

  @NonNull
  public final MineHeaderOthersTitleBinding llTitle;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final ViewPager2 vpContent2;

  private MineAcOthersInfoBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull MineLayoutOthersDetailsContentBinding contentDetail,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View holderBg,
      @NonNull RelativeLayout llArticles, @NonNull MineHeaderOthersInfoBinding llHeaderInfo,
      @NonNull MineHeaderOthersTitleBinding llTitle, @NonNull MagicIndicator tablayout,
      @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingLayout = collapsingLayout;
    this.contentDetail = contentDetail;
    this.coordinatorLayout = coordinatorLayout;
    this.holderBg = holderBg;
    this.llArticles = llArticles;
    this.llHeaderInfo = llHeaderInfo;
    this.llTitle = llTitle;
    this.tablayout = tablayout;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcOthersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not turned into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcOthersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs; a non-null parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.mine_ac_others_info, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation; passing attachToParent as true with a null
      // parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcOthersInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still set to the ID
    // that was not found. Lookups run in field order, so only the first missing view is reported.
    // For example, if appbar is found but collapsingLayout is absent, the message names
    // collapsingLayout even when later views are also missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.content_detail;
      View contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }
      // The included view is wrapped only after its own null check; the nested bind can itself
      // throw if that sub-layout lacks one of its required views, before the later lookups run.
      MineLayoutOthersDetailsContentBinding binding_contentDetail = MineLayoutOthersDetailsContentBinding.bind(contentDetail);

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.holderBg;
      View holderBg = ViewBindings.findChildViewById(rootView, id);
      if (holderBg == null) {
        break missingId;
      }

      id = R.id.llArticles;
      RelativeLayout llArticles = ViewBindings.findChildViewById(rootView, id);
      if (llArticles == null) {
        break missingId;
      }

      id = R.id.llHeaderInfo;
      View llHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderInfo == null) {
        break missingId;
      }
      MineHeaderOthersInfoBinding binding_llHeaderInfo = MineHeaderOthersInfoBinding.bind(llHeaderInfo);

      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      MineHeaderOthersTitleBinding binding_llTitle = MineHeaderOthersTitleBinding.bind(llTitle);

      id = R.id.tablayout;
      MagicIndicator tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; binding any other view type fails
      // here with a ClassCastException, after all lookups have succeeded.
      return new MineAcOthersInfoBinding((FrameLayout) rootView, appbar, collapsingLayout,
          binding_contentDetail, coordinatorLayout, holderBg, llArticles, binding_llHeaderInfo,
          binding_llTitle, tablayout, vpContent2);
    }
    // getResourceName turns the ID left in id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
