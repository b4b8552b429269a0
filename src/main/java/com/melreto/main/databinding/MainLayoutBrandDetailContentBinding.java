/*
 * Binds the main_layout_brand_detail_content layout, whose root is a NestedScrollView. Most of its
 * fifteen children are plain image, text, container or RecyclerView views. Four of them are
 * wrapped in MainBrandLayoutWebBinding objects, so the inner views of each are reached through
 * their own binding. Every inflate leads to bind, which resolves the fifteen children in a fixed
 * order. bind then either returns the finished binding or throws for the first missing id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainLayoutBrandDetailContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivCertification;

  @NonNull
  public final LinearLayoutCompat llBrandInfo;

  /**
   * Four fields share the MainBrandLayoutWebBinding type. Each wraps a different child view, so
   * their inner views are distinct objects even though the fields look alike.
   */
  @NonNull
  public final MainBrandLayoutWebBinding llConditions;

  @NonNull
  public final MainBrandLayoutWebBinding llDetails;

  @NonNull
  public final LinearLayoutCompat llInvestment;

  @NonNull
  public final MainBrandLayoutWebBinding llJoiningAdvantage;

  @NonNull
  public final MainBrandLayoutWebBinding llJoiningProcess;

  @NonNull
  public final RecyclerView rvAmountInfo;

  @NonNull
  public final RecyclerView rvBrandInfo;

  @NonNull
  public final RecyclerView rvBrandService;

  @NonNull
  public final AppCompatTextView tvBrandTip;

  @NonNull
  public final AppCompatTextView tvInvestmentTip;

  @NonNull
  public final AppCompatTextView tvStoreNums;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmountShow;

  /**
   * The parameter order matches the order bind passes the views in. Several parameters share a
   * type, so swapping two of them would still compile but would attach views to the wrong fields.
   */
  private MainLayoutBrandDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivCertification, @NonNull LinearLayoutCompat llBrandInfo,
      @NonNull MainBrandLayoutWebBinding llConditions, @NonNull MainBrandLayoutWebBinding llDetails,
      @NonNull LinearLayoutCompat llInvestment,
      @NonNull MainBrandLayoutWebBinding llJoiningAdvantage,
      @NonNull MainBrandLayoutWebBinding llJoiningProcess, @NonNull RecyclerView rvAmountInfo,
      @NonNull RecyclerView rvBrandInfo, @NonNull RecyclerView rvBrandService,
      @NonNull AppCompatTextView tvBrandTip, @NonNull AppCompatTextView tvInvestmentTip,
      @NonNull AppCompatTextView tvStoreNums, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalAmountShow) {
    this.rootView = rootView;
    this.ivCertification = ivCertification;
    this.llBrandInfo = llBrandInfo;
    this.llConditions = llConditions;
    this.llDetails = llDetails;
    this.llInvestment = llInvestment;
    this.llJoiningAdvantage = llJoiningAdvantage;
    this.llJoiningProcess = llJoiningProcess;
    this.rvAmountInfo = rvAmountInfo;
    this.rvBrandInfo = rvBrandInfo;
    this.rvBrandService = rvBrandService;
    this.tvBrandTip = tvBrandTip;
    this.tvInvestmentTip = tvInvestmentTip;
    this.tvStoreNums = tvStoreNums;
    this.tvTitle = tvTitle;
    this.tvTotalAmountShow = tvTotalAmountShow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView typed as such, so callers can use scroll methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static MainLayoutBrandDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBrandDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns this layout's root, which bind needs. A
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_brand_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBrandDetailContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name. That order, not necessarily the
      // on-screen order, decides which missing id is reported.
      id = R.id.ivCertification;
      AppCompatImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.llBrandInfo;
      LinearLayoutCompat llBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBrandInfo == null) {
        break missingId;
      }

      id = R.id.llConditions;
      // This finds only the included view, typed as a plain View. Its inner views are resolved by
      // MainBrandLayoutWebBinding.bind on the next line.
      View llConditions = ViewBindings.findChildViewById(rootView, id);
      if (llConditions == null) {
        break missingId;
      }
      // The nested bind runs at once, before llDetails is looked up. Anything it throws therefore
      // propagates from here before any later outer lookup runs. The same holds for the other
      // three included blocks.
      MainBrandLayoutWebBinding binding_llConditions = MainBrandLayoutWebBinding.bind(llConditions);

      id = R.id.llDetails;
      View llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }
      MainBrandLayoutWebBinding binding_llDetails = MainBrandLayoutWebBinding.bind(llDetails);

      id = R.id.llInvestment;
      // llInvestment and llBrandInfo are held as plain LinearLayoutCompat containers, not wrapped
      // in a nested binding like the four included blocks.
      LinearLayoutCompat llInvestment = ViewBindings.findChildViewById(rootView, id);
      if (llInvestment == null) {
        break missingId;
      }

      id = R.id.llJoiningAdvantage;
      View llJoiningAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (llJoiningAdvantage == null) {
        break missingId;
      }
      MainBrandLayoutWebBinding binding_llJoiningAdvantage = MainBrandLayoutWebBinding.bind(llJoiningAdvantage);

      id = R.id.llJoiningProcess;
      View llJoiningProcess = ViewBindings.findChildViewById(rootView, id);
      if (llJoiningProcess == null) {
        break missingId;
      }
      MainBrandLayoutWebBinding binding_llJoiningProcess = MainBrandLayoutWebBinding.bind(llJoiningProcess);

      id = R.id.rvAmountInfo;
      // The three RecyclerViews are only located here. This class sets no adapter or layout
      // manager on them.
      RecyclerView rvAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountInfo == null) {
        break missingId;
      }

      id = R.id.rvBrandInfo;
      RecyclerView rvBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandInfo == null) {
        break missingId;
      }

      id = R.id.rvBrandService;
      RecyclerView rvBrandService = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandService == null) {
        break missingId;
      }

      id = R.id.tvBrandTip;
      AppCompatTextView tvBrandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTip == null) {
        break missingId;
      }

      id = R.id.tvInvestmentTip;
      AppCompatTextView tvInvestmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentTip == null) {
        break missingId;
      }

      id = R.id.tvStoreNums;
      AppCompatTextView tvStoreNums = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNums == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountShow;
      AppCompatTextView tvTotalAmountShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountShow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. The arguments must stay in
      // the constructor's parameter order.
      return new MainLayoutBrandDetailContentBinding((NestedScrollView) rootView, ivCertification,
          llBrandInfo, binding_llConditions, binding_llDetails, llInvestment,
          binding_llJoiningAdvantage, binding_llJoiningProcess, rvAmountInfo, rvBrandInfo,
          rvBrandService, tvBrandTip, tvInvestmentTip, tvStoreNums, tvTitle, tvTotalAmountShow);
    }
    // For example, if tvStoreNums and tvTitle are both missing, the lookup stops at tvStoreNums,
    // so id keeps R.id.tvStoreNums and the message names it. tvTitle is reported only once
    // tvStoreNums exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
