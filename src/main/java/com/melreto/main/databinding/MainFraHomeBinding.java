/*
 * Collects the views of the main_fra_home layout under a FrameLayout root. It has sixteen fields,
 * and one of them, homeSearchLayout, is a nested MainHomeHeaderSearchV29Binding rather than a
 * view. Each inflate overload ends in bind, which resolves the children in a fixed order,
 * reassigning id before each lookup, and builds the instance only when every lookup succeeds. The
 * first null found is reported by its resource name in a NullPointerException, and later views are
 * not checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.common.databinding.MainHomeHeaderSearchV29Binding;
import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.noober.background.view.BLConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot(); every child field is found among its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonButton btQuickLogin;

  @NonNull
  public final BLConstraintLayout btnCommunication;

  @NonNull
  public final AppCompatImageView floatBtClose;

  /**
   * Holds a nested binding, not a View; its child views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final MainHomeHeaderSearchV29Binding homeSearchLayout;

  @NonNull
  public final AppCompatImageView ivFloatGfitClose;

  @NonNull
  public final AppCompatImageView ivFloatGfitPic;

  @NonNull
  public final AppCompatImageView ivHolderLogo;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final ConstraintLayout layoutQuickLogin;

  @NonNull
  public final ConstraintLayout llFloatGift;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Looked up under R.id.status_bar, whose name differs from this field's, so a missing view is
   * reported as status_bar.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView tvHolder;

  @NonNull
  public final AppCompatTextView tvPackCountdown;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameter order matches the lookup order in bind, which is the only caller.
   */
  private MainFraHomeBinding(@NonNull FrameLayout rootView, @NonNull CommonButton btQuickLogin,
      @NonNull BLConstraintLayout btnCommunication, @NonNull AppCompatImageView floatBtClose,
      @NonNull MainHomeHeaderSearchV29Binding homeSearchLayout,
      @NonNull AppCompatImageView ivFloatGfitClose, @NonNull AppCompatImageView ivFloatGfitPic,
      @NonNull AppCompatImageView ivHolderLogo, @NonNull AppCompatImageView ivTopBg,
      @NonNull ConstraintLayout layoutQuickLogin, @NonNull ConstraintLayout llFloatGift,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBar, @NonNull AppCompatTextView tvHolder,
      @NonNull AppCompatTextView tvPackCountdown, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btQuickLogin = btQuickLogin;
    this.btnCommunication = btnCommunication;
    this.floatBtClose = floatBtClose;
    this.homeSearchLayout = homeSearchLayout;
    this.ivFloatGfitClose = ivFloatGfitClose;
    this.ivFloatGfitPic = ivFloatGfitPic;
    this.ivHolderLogo = ivHolderLogo;
    this.ivTopBg = ivTopBg;
    this.layoutQuickLogin = layoutQuickLogin;
    this.llFloatGift = llFloatGift;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.tvHolder = tvHolder;
    this.tvPackCountdown = tvPackCountdown;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when requested, added below; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_fra_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom, so if both ivTopBg and tvHolder are missing, the message names
    // ivTopBg, the earlier one.
    missingId: {
      id = R.id.btQuickLogin;
      CommonButton btQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (btQuickLogin == null) {
        break missingId;
      }

      id = R.id.btnCommunication;
      BLConstraintLayout btnCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunication == null) {
        break missingId;
      }

      id = R.id.floatBtClose;
      AppCompatImageView floatBtClose = ViewBindings.findChildViewById(rootView, id);
      if (floatBtClose == null) {
        break missingId;
      }

      id = R.id.homeSearchLayout;
      // Kept as a plain View because it only serves as the root for the nested binding built next.
      View homeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if it throws, the checks below are never reached and
      // this method's own missing-view message is skipped.
      MainHomeHeaderSearchV29Binding binding_homeSearchLayout = MainHomeHeaderSearchV29Binding.bind(homeSearchLayout);

      id = R.id.ivFloatGfitClose;
      AppCompatImageView ivFloatGfitClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatGfitClose == null) {
        break missingId;
      }

      id = R.id.ivFloatGfitPic;
      AppCompatImageView ivFloatGfitPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatGfitPic == null) {
        break missingId;
      }

      id = R.id.ivHolderLogo;
      AppCompatImageView ivHolderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderLogo == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutQuickLogin;
      ConstraintLayout layoutQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickLogin == null) {
        break missingId;
      }

      id = R.id.llFloatGift;
      ConstraintLayout llFloatGift = ViewBindings.findChildViewById(rootView, id);
      if (llFloatGift == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvHolder;
      AppCompatTextView tvHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvHolder == null) {
        break missingId;
      }

      id = R.id.tvPackCountdown;
      AppCompatTextView tvPackCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPackCountdown == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // Last lookup; passing it means all sixteen children were found.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; homeSearchLayout is passed as its binding, not the
      // View found earlier.
      return new MainFraHomeBinding((FrameLayout) rootView, btQuickLogin, btnCommunication,
          floatBtClose, binding_homeSearchLayout, ivFloatGfitClose, ivFloatGfitPic, ivHolderLogo,
          ivTopBg, layoutQuickLogin, llFloatGift, magicIndicator, refreshLayout, statusBar,
          tvHolder, tvPackCountdown, viewPager2);
    }
    // id still holds the value of the failed lookup; a failure inside the nested bind propagates
    // past this line instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
