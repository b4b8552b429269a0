/*
 * Binds a detail content layout: a NestedScrollView that holds a WebView, two images, several
 * BLLinearLayout sections, a RecyclerView, three anchor texts and two included sub-layouts. The
 * inflate overloads create the view tree and hand its root to bind, which looks up thirteen child
 * ids in a fixed order. The two included layouts are not stored as plain views. bind wraps each
 * one in its own binding class, so callers reach their children through llInfo and llPremiumList.
 * If any lookup fails, bind throws instead of returning a partly filled holder.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;
import com.tencent.smtt.sdk.WebView;

public final class MainLayoutPremiumServiceDetailContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the WebView from com.tencent.smtt.sdk, not android.webkit. The layout must declare
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView graphicDetails;

  @NonNull
  public final AppCompatImageView ivFlowPic;

  @NonNull
  public final AppCompatImageView ivGuarantePic;

  @NonNull
  public final BLLinearLayout layoutContent;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final BLLinearLayout llBreif;

  @NonNull
  public final BLLinearLayout llFlow;

  @NonNull
  public final BLLinearLayout llGuarantee;

  /**
   * This is a binding for the included layout under id llInfo, not the included view itself; that
   * view is reached through llInfo.getRoot().
   */
  @NonNull
  public final MainLayoutServicePremiumDetailInfoBinding llInfo;

  /**
   * Like llInfo, this holds a nested binding, built from the view found under id llPremiumList.
   */
  @NonNull
  public final MainLayoutServicePremiumDetailCombinationBinding llPremiumList;

  @NonNull
  public final AppCompatTextView tvBreifAnchor;

  @NonNull
  public final AppCompatTextView tvFlowAnchor;

  @NonNull
  public final AppCompatTextView tvGuaranteeAnchor;

  private MainLayoutPremiumServiceDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull WebView graphicDetails, @NonNull AppCompatImageView ivFlowPic,
      @NonNull AppCompatImageView ivGuarantePic, @NonNull BLLinearLayout layoutContent,
      @NonNull RecyclerView listContent, @NonNull BLLinearLayout llBreif,
      @NonNull BLLinearLayout llFlow, @NonNull BLLinearLayout llGuarantee,
      @NonNull MainLayoutServicePremiumDetailInfoBinding llInfo,
      @NonNull MainLayoutServicePremiumDetailCombinationBinding llPremiumList,
      @NonNull AppCompatTextView tvBreifAnchor, @NonNull AppCompatTextView tvFlowAnchor,
      @NonNull AppCompatTextView tvGuaranteeAnchor) {
    this.rootView = rootView;
    this.graphicDetails = graphicDetails;
    this.ivFlowPic = ivFlowPic;
    this.ivGuarantePic = ivGuarantePic;
    this.layoutContent = layoutContent;
    this.listContent = listContent;
    this.llBreif = llBreif;
    this.llFlow = llFlow;
    this.llGuarantee = llGuarantee;
    this.llInfo = llInfo;
    this.llPremiumList = llPremiumList;
    this.tvBreifAnchor = tvBreifAnchor;
    this.tvFlowAnchor = tvFlowAnchor;
    this.tvGuaranteeAnchor = tvGuaranteeAnchor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutPremiumServiceDetailContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout_ attributes unresolved, so whoever adds the root
    // to a container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutPremiumServiceDetailContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view this layout's NestedScrollView
    // rather than parent. That is the view bind expects, and attaching it afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_layout_premium_service_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutPremiumServiceDetailContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.graphic_details;
      WebView graphicDetails = ViewBindings.findChildViewById(rootView, id);
      if (graphicDetails == null) {
        break missingId;
      }

      id = R.id.ivFlowPic;
      AppCompatImageView ivFlowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowPic == null) {
        break missingId;
      }

      id = R.id.ivGuarantePic;
      AppCompatImageView ivGuarantePic = ViewBindings.findChildViewById(rootView, id);
      if (ivGuarantePic == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      BLLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.listContent;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.llBreif;
      BLLinearLayout llBreif = ViewBindings.findChildViewById(rootView, id);
      if (llBreif == null) {
        break missingId;
      }

      id = R.id.llFlow;
      BLLinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.llGuarantee;
      BLLinearLayout llGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (llGuarantee == null) {
        break missingId;
      }

      id = R.id.llInfo;
      // The view is looked up as a plain View because its concrete type is left to
      // MainLayoutServicePremiumDetailInfoBinding.bind. That nested bind runs before any of the
      // later ids here are searched.
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      MainLayoutServicePremiumDetailInfoBinding binding_llInfo = MainLayoutServicePremiumDetailInfoBinding.bind(llInfo);

      id = R.id.llPremiumList;
      // The same pattern as llInfo: the view is found by id and then wrapped by its own binding
      // class before tvBreifAnchor is looked up.
      View llPremiumList = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumList == null) {
        break missingId;
      }
      MainLayoutServicePremiumDetailCombinationBinding binding_llPremiumList = MainLayoutServicePremiumDetailCombinationBinding.bind(llPremiumList);

      id = R.id.tvBreifAnchor;
      AppCompatTextView tvBreifAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvBreifAnchor == null) {
        break missingId;
      }

      id = R.id.tvFlowAnchor;
      AppCompatTextView tvFlowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowAnchor == null) {
        break missingId;
      }

      id = R.id.tvGuaranteeAnchor;
      AppCompatTextView tvGuaranteeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeAnchor == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even though
      // every child was found.
      return new MainLayoutPremiumServiceDetailContentBinding((NestedScrollView) rootView,
          graphicDetails, ivFlowPic, ivGuarantePic, layoutContent, listContent, llBreif, llFlow,
          llGuarantee, binding_llInfo, binding_llPremiumList, tvBreifAnchor, tvFlowAnchor,
          tvGuaranteeAnchor);
    }
    // If llInfo is absent, id still equals R.id.llInfo, so the message ends in id/llInfo and
    // nothing from llPremiumList onward is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
