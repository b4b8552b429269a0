/*
 * Holds typed references to the views of the main_ac_service_premium_detail_scroll layout, whose
 * root is a ConstraintLayout. The inflate overloads create the tree and delegate to bind, which
 * checks twenty-two ids one by one and builds an instance only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id. Four ids (banner_layout, llInfo,
 * llPremiumList, title_bar) are included layouts and are exposed through their own binding
 * classes. Beside the header, info, list and bottom views, this tree carries a WebView, a
 * RecyclerView, two image views, four BLLinearLayout containers and three anchor text views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;
import com.tencent.smtt.sdk.WebView;

public final class MainAcServicePremiumDetailScrollBinding implements ViewBinding {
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

  /**
   * Typed as the imported SDK WebView, not android.webkit.WebView, so the layout must declare that
   * class under graphic_details for the cast in bind to pass.
   */
  @NonNull
  public final WebView graphicDetails;

  @NonNull
  public final AppCompatImageView ivFlowPic;

  @NonNull
  public final AppCompatImageView ivGuarantePic;

  /**
   * layoutContent, llBreif, llFlow and llGuarantee all share this type; any of those ids declared
   * as another class in the layout fails the cast in bind.
   */
  @NonNull
  public final BLLinearLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final BLLinearLayout llBreif;

  @NonNull
  public final BLLinearLayout llFlow;

  @NonNull
  public final BLLinearLayout llGuarantee;

  @NonNull
  public final MainLayoutServicePremiumDetailInfoBinding llInfo;

  /**
   * Like llInfo, a binding for an included layout rather than a view; its inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final MainLayoutServicePremiumDetailCombinationBinding llPremiumList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MainLayoutPremiumToolbarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvBreifAnchor;

  @NonNull
  public final AppCompatTextView tvFlowAnchor;

  @NonNull
  public final AppCompatTextView tvGuaranteeAnchor;

  @NonNull
  public final AppCompatTextView tvStoreRectify;

  /**
   * Private, so instances come only from bind. Several parameters share a type (four
   * BLLinearLayout, four AppCompatTextView, two AppCompatImageView), so swapping two of them still
   * compiles but stores views in the wrong fields; keep this order in step with the call in bind.
   */
  private MainAcServicePremiumDetailScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainLayoutSquareBannerBinding bannerLayout, @NonNull BHMediumTextView btAdvisory,
      @NonNull BHMediumTextView btBuy, @NonNull LinearLayoutCompat contentLayout,
      @NonNull WebView graphicDetails, @NonNull AppCompatImageView ivFlowPic,
      @NonNull AppCompatImageView ivGuarantePic, @NonNull BLLinearLayout layoutContent,
      @NonNull View line, @NonNull RecyclerView listContent,
      @NonNull ConstraintLayout llBottom, @NonNull BLLinearLayout llBreif,
      @NonNull BLLinearLayout llFlow, @NonNull BLLinearLayout llGuarantee,
      @NonNull MainLayoutServicePremiumDetailInfoBinding llInfo,
      @NonNull MainLayoutServicePremiumDetailCombinationBinding llPremiumList,
      @NonNull NestedScrollView scrollView, @NonNull MainLayoutPremiumToolbarBinding titleBar,
      @NonNull AppCompatTextView tvBreifAnchor, @NonNull AppCompatTextView tvFlowAnchor,
      @NonNull AppCompatTextView tvGuaranteeAnchor, @NonNull AppCompatTextView tvStoreRectify) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btAdvisory = btAdvisory;
    this.btBuy = btBuy;
    this.contentLayout = contentLayout;
    this.graphicDetails = graphicDetails;
    this.ivFlowPic = ivFlowPic;
    this.ivGuarantePic = ivGuarantePic;
    this.layoutContent = layoutContent;
    this.line = line;
    this.listContent = listContent;
    this.llBottom = llBottom;
    this.llBreif = llBreif;
    this.llFlow = llFlow;
    this.llGuarantee = llGuarantee;
    this.llInfo = llInfo;
    this.llPremiumList = llPremiumList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBreifAnchor = tvBreifAnchor;
    this.tvFlowAnchor = tvFlowAnchor;
    this.tvGuaranteeAnchor = tvGuaranteeAnchor;
    this.tvStoreRectify = tvStoreRectify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcServicePremiumDetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater cannot turn the root's XML layout
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcServicePremiumDetailScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below, so the root
    // returned by inflate is always this layout's own root.
    View root = inflater.inflate(R.layout.main_ac_service_premium_detail_scroll, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root stays in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MainAcServicePremiumDetailScrollBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Lookups run in the order below; breaking out skips the return, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Bound as soon as it is found, so a failure inside the banner's own bind is raised before
      // btAdvisory and the remaining ids here are looked up.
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

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.graphic_details;
      // findChildViewById searches below the root, not the root itself, and its generic result is
      // cast to WebView here, so a different class under this id throws ClassCastException instead
      // of reaching the missing-view path.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listContent;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // llInfo and llPremiumList are each bound before the next lookup, so the order of any
      // exceptions follows the order of ids in this block.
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      MainLayoutPremiumToolbarBinding binding_titleBar = MainLayoutPremiumToolbarBinding.bind(titleBar);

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

      id = R.id.tvStoreRectify;
      AppCompatTextView tvStoreRectify = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRectify == null) {
        break missingId;
      }

      // Only reached when all twenty-two views were found; the cast on rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new MainAcServicePremiumDetailScrollBinding((ConstraintLayout) rootView,
          binding_bannerLayout, btAdvisory, btBuy, contentLayout, graphicDetails, ivFlowPic,
          ivGuarantePic, layoutContent, line, listContent, llBottom, llBreif, llFlow, llGuarantee,
          binding_llInfo, binding_llPremiumList, scrollView, binding_titleBar, tvBreifAnchor,
          tvFlowAnchor, tvGuaranteeAnchor, tvStoreRectify);
    }
    // id still holds the last id tried. For example, a layout that has every view before
    // tvFlowAnchor but lacks tvFlowAnchor reports a name ending in ":id/tvFlowAnchor", even if
    // tvGuaranteeAnchor is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
