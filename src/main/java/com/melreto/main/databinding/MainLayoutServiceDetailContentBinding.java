/*
 * Wraps the inflated main_layout_service_detail_content layout in an object holding typed,
 * non-null references to its root NestedScrollView, 26 named child views and one nested binding
 * for the evaluate_item subtree. Callers go through inflate, which builds the view tree from the
 * layout resource and passes it to bind, or they call bind directly on a tree they already have.
 * bind looks up every required child in a fixed order and fails fast on the first one absent, so a
 * returned object never holds a null field. All references are assigned once in the private
 * constructor and never change afterwards.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.tencent.smtt.sdk.WebView;

/**
 * Each public field matches one lookup in bind and one constructor parameter, in the same order,
 * so a view added or removed must be changed in all three places together.
 */
public final class MainLayoutServiceDetailContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract while returning
   * the narrower NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnGetCoupons;

  @NonNull
  public final AppCompatTextView costPrice;

  /**
   * Holds a binding rather than a view: the evaluate_item subtree is bound by
   * MainLayoutServiceEvaluateInnerBinding.bind, so its children are reached through this object
   * and its root view through evaluateItem.getRoot().
   */
  @NonNull
  public final MainLayoutServiceEvaluateInnerBinding evaluateItem;

  @NonNull
  public final BLConstraintLayout evaluateLayout;

  /**
   * This is the imported SDK WebView class, not android.webkit.WebView, so calls on it follow that
   * SDK's API.
   */
  @NonNull
  public final WebView graphicDetails;

  @NonNull
  public final BLLinearLayout graphicLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowAnchor;

  @NonNull
  public final AppCompatImageView ivBenhubao;

  @NonNull
  public final AppCompatImageView ivBenhubaoLogo;

  @NonNull
  public final AppCompatImageView ivSpecDetail;

  @NonNull
  public final RecyclerView listRecommendGoods;

  @NonNull
  public final BLConstraintLayout llBenhubao;

  @NonNull
  public final RelativeLayout llCouponArea;

  @NonNull
  public final ConstraintLayout llStoreRecommend;

  @NonNull
  public final RecyclerView recyclerViewSpec;

  @NonNull
  public final BHNormalTextView salesVolumeSpec;

  @NonNull
  public final BHMediumTextView serviceEvaluate;

  @NonNull
  public final BLLinearLayout serviceLayout;

  @NonNull
  public final BHMediumTextView serviceName;

  @NonNull
  public final BHMediumTextView servicePrice;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvBenhubaoAnchor;

  @NonNull
  public final BLTextView tvCouponAnchor;

  @NonNull
  public final BLTextView tvReduceAnchor;

  @NonNull
  public final AppCompatTextView tvStoreRecommend;

  @NonNull
  public final ConstraintLayout viewAllEvaluate;

  /**
   * Private, so instances come only from bind, directly or through inflate; it just stores the
   * arguments and relies on bind having already checked each one for null.
   */
  private MainLayoutServiceDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnGetCoupons, @NonNull AppCompatTextView costPrice,
      @NonNull MainLayoutServiceEvaluateInnerBinding evaluateItem,
      @NonNull BLConstraintLayout evaluateLayout, @NonNull WebView graphicDetails,
      @NonNull BLLinearLayout graphicLayout, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrowAnchor, @NonNull AppCompatImageView ivBenhubao,
      @NonNull AppCompatImageView ivBenhubaoLogo, @NonNull AppCompatImageView ivSpecDetail,
      @NonNull RecyclerView listRecommendGoods, @NonNull BLConstraintLayout llBenhubao,
      @NonNull RelativeLayout llCouponArea, @NonNull ConstraintLayout llStoreRecommend,
      @NonNull RecyclerView recyclerViewSpec, @NonNull BHNormalTextView salesVolumeSpec,
      @NonNull BHMediumTextView serviceEvaluate, @NonNull BLLinearLayout serviceLayout,
      @NonNull BHMediumTextView serviceName, @NonNull BHMediumTextView servicePrice,
      @NonNull AppCompatTextView tvAnchor1, @NonNull AppCompatTextView tvBenhubaoAnchor,
      @NonNull BLTextView tvCouponAnchor, @NonNull BLTextView tvReduceAnchor,
      @NonNull AppCompatTextView tvStoreRecommend, @NonNull ConstraintLayout viewAllEvaluate) {
    this.rootView = rootView;
    this.btnGetCoupons = btnGetCoupons;
    this.costPrice = costPrice;
    this.evaluateItem = evaluateItem;
    this.evaluateLayout = evaluateLayout;
    this.graphicDetails = graphicDetails;
    this.graphicLayout = graphicLayout;
    this.ivArrow = ivArrow;
    this.ivArrowAnchor = ivArrowAnchor;
    this.ivBenhubao = ivBenhubao;
    this.ivBenhubaoLogo = ivBenhubaoLogo;
    this.ivSpecDetail = ivSpecDetail;
    this.listRecommendGoods = listRecommendGoods;
    this.llBenhubao = llBenhubao;
    this.llCouponArea = llCouponArea;
    this.llStoreRecommend = llStoreRecommend;
    this.recyclerViewSpec = recyclerViewSpec;
    this.salesVolumeSpec = salesVolumeSpec;
    this.serviceEvaluate = serviceEvaluate;
    this.serviceLayout = serviceLayout;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.tvAnchor1 = tvAnchor1;
    this.tvBenhubaoAnchor = tvBenhubaoAnchor;
    this.tvCouponAnchor = tvCouponAnchor;
    this.tvReduceAnchor = tvReduceAnchor;
    this.tvStoreRecommend = tvStoreRecommend;
    this.viewAllEvaluate = viewAllEvaluate;
  }

  /**
   * Returns the same view that bind received and cast; after inflating without attaching, the
   * caller adds this root to a container itself.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes get no parent to
   * produce layout params, and the caller must place getRoot() in a container.
   */
  @NonNull
  public static MainLayoutServiceDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutServiceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout params suited to it, but
    // attaching is always deferred to the explicit addView below, so the returned view is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.main_layout_service_detail_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an incomplete layout fails in the same way as a direct
    // bind call.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, but rootView must itself be a
   * NestedScrollView, or the final cast throws ClassCastException even after every lookup has
   * succeeded.
   */
  @NonNull
  public static MainLayoutServiceDetailContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one failure exit: a null lookup breaks out with id still holding the
    // id that failed, while the success path returns from inside the block, so the lines after it
    // run only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so if both
      // btnGetCoupons and costPrice were missing, only btnGetCoupons would be reported.
      id = R.id.btnGetCoupons;
      AppCompatTextView btnGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoupons == null) {
        break missingId;
      }

      id = R.id.costPrice;
      AppCompatTextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.evaluate_item;
      // This only checks that the evaluate_item container exists; its own children are checked by
      // the nested bind call that follows.
      View evaluateItem = ViewBindings.findChildViewById(rootView, id);
      if (evaluateItem == null) {
        break missingId;
      }
      // Can throw on its own: if the container is present but lacks, for example, its time view,
      // the nested bind throws naming that inner id, and none of the lookups after this point run.
      MainLayoutServiceEvaluateInnerBinding binding_evaluateItem = MainLayoutServiceEvaluateInnerBinding.bind(evaluateItem);

      id = R.id.evaluate_layout;
      BLConstraintLayout evaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.graphic_details;
      WebView graphicDetails = ViewBindings.findChildViewById(rootView, id);
      if (graphicDetails == null) {
        break missingId;
      }

      id = R.id.graphic_layout;
      BLLinearLayout graphicLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowAnchor;
      AppCompatImageView ivArrowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAnchor == null) {
        break missingId;
      }

      id = R.id.ivBenhubao;
      AppCompatImageView ivBenhubao = ViewBindings.findChildViewById(rootView, id);
      if (ivBenhubao == null) {
        break missingId;
      }

      id = R.id.ivBenhubaoLogo;
      AppCompatImageView ivBenhubaoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBenhubaoLogo == null) {
        break missingId;
      }

      id = R.id.ivSpecDetail;
      AppCompatImageView ivSpecDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecDetail == null) {
        break missingId;
      }

      id = R.id.listRecommendGoods;
      RecyclerView listRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (listRecommendGoods == null) {
        break missingId;
      }

      id = R.id.llBenhubao;
      BLConstraintLayout llBenhubao = ViewBindings.findChildViewById(rootView, id);
      if (llBenhubao == null) {
        break missingId;
      }

      id = R.id.llCouponArea;
      RelativeLayout llCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (llCouponArea == null) {
        break missingId;
      }

      id = R.id.llStoreRecommend;
      ConstraintLayout llStoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llStoreRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerViewSpec;
      RecyclerView recyclerViewSpec = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpec == null) {
        break missingId;
      }

      id = R.id.sales_volume_spec;
      BHNormalTextView salesVolumeSpec = ViewBindings.findChildViewById(rootView, id);
      if (salesVolumeSpec == null) {
        break missingId;
      }

      id = R.id.service_evaluate;
      BHMediumTextView serviceEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluate == null) {
        break missingId;
      }

      id = R.id.service_layout;
      BLLinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_name;
      BHMediumTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      BHMediumTextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvBenhubaoAnchor;
      AppCompatTextView tvBenhubaoAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvBenhubaoAnchor == null) {
        break missingId;
      }

      id = R.id.tvCouponAnchor;
      BLTextView tvCouponAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAnchor == null) {
        break missingId;
      }

      id = R.id.tvReduceAnchor;
      BLTextView tvReduceAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAnchor == null) {
        break missingId;
      }

      id = R.id.tvStoreRecommend;
      AppCompatTextView tvStoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRecommend == null) {
        break missingId;
      }

      id = R.id.view_all_evaluate;
      ConstraintLayout viewAllEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (viewAllEvaluate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type, such as the AppCompatTextView and AppCompatImageView ones, so a swap would still
      // compile but store the wrong view in a field.
      return new MainLayoutServiceDetailContentBinding((NestedScrollView) rootView, btnGetCoupons,
          costPrice, binding_evaluateItem, evaluateLayout, graphicDetails, graphicLayout, ivArrow,
          ivArrowAnchor, ivBenhubao, ivBenhubaoLogo, ivSpecDetail, listRecommendGoods, llBenhubao,
          llCouponArea, llStoreRecommend, recyclerViewSpec, salesVolumeSpec, serviceEvaluate,
          serviceLayout, serviceName, servicePrice, tvAnchor1, tvBenhubaoAnchor, tvCouponAnchor,
          tvReduceAnchor, tvStoreRecommend, viewAllEvaluate);
    }
    // getResourceName returns the full package:type/entry form, so a missing costPrice yields a
    // message ending in :id/costPrice after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, which keeps the non-null
    // contract of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
