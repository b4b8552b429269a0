/*
 * Keeps typed references to the views of the main_ac_second_service_type_ac layout, so callers can
 * reach each one without looking up its id again. An instance comes only from inflate or bind.
 * inflate builds the view tree from the layout and hands its root to bind. bind finds every
 * required child id in a fixed order, builds the included header through its own binding class,
 * and passes everything to the private constructor. If any view is missing, construction stops
 * with a NullPointerException naming the first absent id, so a returned instance never holds a
 * null field.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the private constructor, so the references stay fixed for
 * the life of the instance.
 */
public final class MainAcSecondServiceTypeAcBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to FrameLayout
   * before it is stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView btOnCompre;

  @NonNull
  public final AppCompatTextView btOnPrice;

  @NonNull
  public final AppCompatTextView btOnProviders;

  @NonNull
  public final AppCompatTextView btOnSales;

  @NonNull
  public final AppCompatImageView btSwitch;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPriceDown;

  @NonNull
  public final AppCompatImageView ivPriceUp;

  @NonNull
  public final AppCompatImageView ivSaleDown;

  @NonNull
  public final AppCompatImageView ivSaleUp;

  /**
   * Holds a nested binding rather than a plain view. bind creates it by calling
   * MainSecondServiceHeaderV211Binding.bind on the view found under R.id.layoutHeader.
   */
  @NonNull
  public final MainSecondServiceHeaderV211Binding layoutHeader;

  @NonNull
  public final ConstraintLayout llOnPrice;

  @NonNull
  public final ConstraintLayout llOnSales;

  @NonNull
  public final LinearLayoutCompat llScreen;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. It checks nothing itself and relies on
   * bind having already rejected any missing view.
   */
  private MainAcSecondServiceTypeAcBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView btOnCompre,
      @NonNull AppCompatTextView btOnPrice, @NonNull AppCompatTextView btOnProviders,
      @NonNull AppCompatTextView btOnSales, @NonNull AppCompatImageView btSwitch,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPriceDown, @NonNull AppCompatImageView ivPriceUp,
      @NonNull AppCompatImageView ivSaleDown, @NonNull AppCompatImageView ivSaleUp,
      @NonNull MainSecondServiceHeaderV211Binding layoutHeader,
      @NonNull ConstraintLayout llOnPrice, @NonNull ConstraintLayout llOnSales,
      @NonNull LinearLayoutCompat llScreen, @NonNull LinearLayoutCompat llSearch,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTags,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btOnCompre = btOnCompre;
    this.btOnPrice = btOnPrice;
    this.btOnProviders = btOnProviders;
    this.btOnSales = btOnSales;
    this.btSwitch = btSwitch;
    this.collapsingLayout = collapsingLayout;
    this.ivBack = ivBack;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.ivSaleDown = ivSaleDown;
    this.ivSaleUp = ivSaleUp;
    this.layoutHeader = layoutHeader;
    this.llOnPrice = llOnPrice;
    this.llOnSales = llOnSales;
    this.llScreen = llScreen;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTags = rvTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcSecondServiceTypeAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to size the root's layout params against,
    // and the root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcSecondServiceTypeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the root. Attaching is done explicitly below, so bind always works on the same
    // root.
    View root = inflater.inflate(R.layout.main_ac_second_service_type_ac, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static MainAcSecondServiceTypeAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below first writes its id into id, and any null result breaks out of this block.
    // The lines after the block then turn the last written id into the error message. For example,
    // if appbar is found but btOnCompre is not, id holds R.id.btOnCompre at the break, and the
    // message names that id even if later views are missing too.
    missingId: {
      id = R.id.appbar;
      // The result is typed to the local's class, so a view of another class under this id causes
      // a ClassCastException at this assignment instead of a null result.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btOnCompre;
      AppCompatTextView btOnCompre = ViewBindings.findChildViewById(rootView, id);
      if (btOnCompre == null) {
        break missingId;
      }

      id = R.id.btOnPrice;
      AppCompatTextView btOnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btOnPrice == null) {
        break missingId;
      }

      id = R.id.btOnProviders;
      AppCompatTextView btOnProviders = ViewBindings.findChildViewById(rootView, id);
      if (btOnProviders == null) {
        break missingId;
      }

      id = R.id.btOnSales;
      AppCompatTextView btOnSales = ViewBindings.findChildViewById(rootView, id);
      if (btOnSales == null) {
        break missingId;
      }

      id = R.id.btSwitch;
      AppCompatImageView btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPriceDown;
      AppCompatImageView ivPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDown == null) {
        break missingId;
      }

      id = R.id.ivPriceUp;
      AppCompatImageView ivPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceUp == null) {
        break missingId;
      }

      id = R.id.ivSaleDown;
      AppCompatImageView ivSaleDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleDown == null) {
        break missingId;
      }

      id = R.id.ivSaleUp;
      AppCompatImageView ivSaleUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleUp == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header is first found as a plain View and checked for null, and only then is its
      // binding built. That nested bind can throw its own exception for a view missing inside the
      // header, before the remaining lookups run.
      MainSecondServiceHeaderV211Binding binding_layoutHeader = MainSecondServiceHeaderV211Binding.bind(layoutHeader);

      id = R.id.llOnPrice;
      ConstraintLayout llOnPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOnPrice == null) {
        break missingId;
      }

      id = R.id.llOnSales;
      ConstraintLayout llOnSales = ViewBindings.findChildViewById(rootView, id);
      if (llOnSales == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayoutCompat llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs the layout's root to be a
      // FrameLayout, otherwise a ClassCastException replaces the missing-id error.
      return new MainAcSecondServiceTypeAcBinding((FrameLayout) rootView, appbar, btOnCompre,
          btOnPrice, btOnProviders, btOnSales, btSwitch, collapsingLayout, ivBack, ivPriceDown,
          ivPriceUp, ivSaleDown, ivSaleUp, binding_layoutHeader, llOnPrice, llOnSales, llScreen,
          llSearch, llTitle, recyclerView, refreshLayout, rvTags, tvTitle);
    }
    // Turns the numeric id into its package:type/name form for the message.
    // Resources.NotFoundException is thrown instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
