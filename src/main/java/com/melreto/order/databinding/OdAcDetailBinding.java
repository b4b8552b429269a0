/*
 * Gives typed access to the views of the od_ac_detail layout. inflate builds the tree and hands
 * its root to bind. bind looks up twenty-one plain views and five included sub-layouts by id, in
 * the same order as the fields are declared, and wraps each included sub-layout in its own binding
 * class before moving on. The private constructor runs only after every lookup has succeeded, so
 * an instance is built only with all twenty-six references present. The first id that finds
 * nothing aborts bind with a NullPointerException naming that id.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class OdAcDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, typed as LinearLayoutCompat because bind casts the
   * root to that type; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout AppFragmentAppBarLayout;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView iconServiceLogo;

  /**
   * This field holds a binding object for an included sub-layout, not a view. bind creates it from
   * the view found under layout_address. layoutOrderInfo, layoutRefundInfo,
   * layoutServiceDetailInfo and layoutServiceProviderInfo are held the same way.
   */
  @NonNull
  public final OdLayoutOrderDetailAddressBinding layoutAddress;

  @NonNull
  public final LinearLayoutCompat layoutAppConnect;

  @NonNull
  public final BLLinearLayout layoutConnect;

  @NonNull
  public final OdLayoutOrderInfoBinding layoutOrderInfo;

  @NonNull
  public final OdLayoutRefundInfoBinding layoutRefundInfo;

  @NonNull
  public final BLConstraintLayout layoutService;

  @NonNull
  public final LinearLayoutCompat layoutServiceDetail;

  @NonNull
  public final OdLayoutOrderServiceDetailBinding layoutServiceDetailInfo;

  @NonNull
  public final BLConstraintLayout layoutServiceFlow;

  @NonNull
  public final LinearLayoutCompat layoutServiceProviderConnect;

  @NonNull
  public final OdLayoutServiceProviderInfoBinding layoutServiceProviderInfo;

  @NonNull
  public final ConstraintLayout layoutTools;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View lineAnchor;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvServiceFlow;

  @NonNull
  public final AppCompatTextView textOrderStatus;

  @NonNull
  public final AppCompatTextView textServiceFlowTitle;

  @NonNull
  public final AppCompatTextView textServiceTitle;

  @NonNull
  public final BLTextView textStatusOne;

  @NonNull
  public final BLTextView textStatusTwo;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  private OdAcDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout AppFragmentAppBarLayout, @NonNull AppCompatImageView iconBack,
      @NonNull AppCompatImageView iconServiceLogo, @NonNull OdLayoutOrderDetailAddressBinding layoutAddress,
      @NonNull LinearLayoutCompat layoutAppConnect, @NonNull BLLinearLayout layoutConnect,
      @NonNull OdLayoutOrderInfoBinding layoutOrderInfo,
      @NonNull OdLayoutRefundInfoBinding layoutRefundInfo,
      @NonNull BLConstraintLayout layoutService, @NonNull LinearLayoutCompat layoutServiceDetail,
      @NonNull OdLayoutOrderServiceDetailBinding layoutServiceDetailInfo,
      @NonNull BLConstraintLayout layoutServiceFlow,
      @NonNull LinearLayoutCompat layoutServiceProviderConnect,
      @NonNull OdLayoutServiceProviderInfoBinding layoutServiceProviderInfo,
      @NonNull ConstraintLayout layoutTools, @NonNull View lineAnchor, @NonNull Toolbar mToolbar,
      @NonNull RecyclerView rvService, @NonNull RecyclerView rvServiceFlow,
      @NonNull AppCompatTextView textOrderStatus,
      @NonNull AppCompatTextView textServiceFlowTitle, @NonNull AppCompatTextView textServiceTitle,
      @NonNull BLTextView textStatusOne, @NonNull BLTextView textStatusTwo,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.AppFragmentAppBarLayout = AppFragmentAppBarLayout;
    this.iconBack = iconBack;
    this.iconServiceLogo = iconServiceLogo;
    this.layoutAddress = layoutAddress;
    this.layoutAppConnect = layoutAppConnect;
    this.layoutConnect = layoutConnect;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutRefundInfo = layoutRefundInfo;
    this.layoutService = layoutService;
    this.layoutServiceDetail = layoutServiceDetail;
    this.layoutServiceDetailInfo = layoutServiceDetailInfo;
    this.layoutServiceFlow = layoutServiceFlow;
    this.layoutServiceProviderConnect = layoutServiceProviderConnect;
    this.layoutServiceProviderInfo = layoutServiceProviderInfo;
    this.layoutTools = layoutTools;
    this.lineAnchor = lineAnchor;
    this.mToolbar = mToolbar;
    this.rvService = rvService;
    this.rvServiceFlow = rvServiceFlow;
    this.textOrderStatus = textOrderStatus;
    this.textServiceFlowTitle = textServiceFlowTitle;
    this.textServiceTitle = textServiceTitle;
    this.textStatusOne = textStatusOne;
    this.textStatusTwo = textStatusTwo;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached to
   * anything.
   */
  @NonNull
  public static OdAcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets it lend layout parameters while inflate returns the layout's
    // own root rather than the parent. That root is what bind must receive. Attaching is done by
    // hand next, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.od_ac_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAcDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it stays in scope after a break, still holding
    // the id that was being looked up when the lookup failed.
    int id;
    missingId: {
      id = R.id.AppFragment_AppBarLayout;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type. A view of another class under this id fails with ClassCastException rather than with
      // the missing-view error.
      AppBarLayout AppFragmentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppFragmentAppBarLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_service_logo;
      AppCompatImageView iconServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconServiceLogo == null) {
        break missingId;
      }

      id = R.id.layout_address;
      // The included layout is found as a plain View and null-checked here, before it reaches the
      // included layout's own bind. A missing include is therefore reported under layout_address.
      View layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }
      // This object is built before the remaining lookups run. If a later id is missing, it is
      // discarded along with everything found so far.
      OdLayoutOrderDetailAddressBinding binding_layoutAddress = OdLayoutOrderDetailAddressBinding.bind(layoutAddress);

      id = R.id.layout_app_connect;
      LinearLayoutCompat layoutAppConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppConnect == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      BLLinearLayout layoutConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      View layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }
      OdLayoutOrderInfoBinding binding_layoutOrderInfo = OdLayoutOrderInfoBinding.bind(layoutOrderInfo);

      id = R.id.layout_refund_info;
      View layoutRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundInfo == null) {
        break missingId;
      }
      OdLayoutRefundInfoBinding binding_layoutRefundInfo = OdLayoutRefundInfoBinding.bind(layoutRefundInfo);

      id = R.id.layout_service;
      BLConstraintLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_service_detail;
      LinearLayoutCompat layoutServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceDetail == null) {
        break missingId;
      }

      id = R.id.layout_service_detail_info;
      View layoutServiceDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceDetailInfo == null) {
        break missingId;
      }
      OdLayoutOrderServiceDetailBinding binding_layoutServiceDetailInfo = OdLayoutOrderServiceDetailBinding.bind(layoutServiceDetailInfo);

      id = R.id.layout_service_flow;
      BLConstraintLayout layoutServiceFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceFlow == null) {
        break missingId;
      }

      id = R.id.layout_service_provider_connect;
      LinearLayoutCompat layoutServiceProviderConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceProviderConnect == null) {
        break missingId;
      }

      id = R.id.layout_service_provider_info;
      View layoutServiceProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceProviderInfo == null) {
        break missingId;
      }
      OdLayoutServiceProviderInfoBinding binding_layoutServiceProviderInfo = OdLayoutServiceProviderInfoBinding.bind(layoutServiceProviderInfo);

      id = R.id.layout_tools;
      // ConstraintLayout here is the plain androidx class, unlike layoutService and
      // layoutServiceFlow, which must be the BLConstraintLayout subclass for their lookups to pass
      // the cast.
      ConstraintLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.lineAnchor;
      View lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rv_service_flow;
      RecyclerView rvServiceFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceFlow == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      AppCompatTextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_service_flow_title;
      AppCompatTextView textServiceFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceFlowTitle == null) {
        break missingId;
      }

      id = R.id.text_service_title;
      AppCompatTextView textServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTitle == null) {
        break missingId;
      }

      id = R.id.text_status_one;
      BLTextView textStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (textStatusOne == null) {
        break missingId;
      }

      id = R.id.text_status_two;
      BLTextView textStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTwo == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This point is reached only when all twenty-six lookups succeeded. The root cast requires
      // the layout's top element to be a LinearLayoutCompat; any other root throws
      // ClassCastException here.
      return new OdAcDetailBinding((LinearLayoutCompat) rootView, AppFragmentAppBarLayout,
          iconBack, iconServiceLogo, binding_layoutAddress, layoutAppConnect, layoutConnect,
          binding_layoutOrderInfo, binding_layoutRefundInfo, layoutService, layoutServiceDetail,
          binding_layoutServiceDetailInfo, layoutServiceFlow, layoutServiceProviderConnect,
          binding_layoutServiceProviderInfo, layoutTools, lineAnchor, mToolbar, rvService,
          rvServiceFlow, textOrderStatus, textServiceFlowTitle, textServiceTitle, textStatusOne,
          textStatusTwo, textTime, textTitle);
    }
    // id holds the first failing id in lookup order. For example, if layout_tools and text_title
    // are both absent, layout_tools is checked first, so it is the one named. getResourceName
    // yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
