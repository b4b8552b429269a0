/*
 * Binds the views of the order-placing screen layout to typed fields, so callers reach each child
 * view without calling findViewById themselves. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. bind looks up every required
 * id under that root, in a fixed order, and stops at the first one that is absent. It then hands
 * all the found views to the private constructor. Three of the children are included sub-layouts,
 * and their own binding classes wrap them in turn. The result is a holder of final references that
 * never changes after it is built.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

  /**
   * Holds one final reference per id in the layout, plus the root. Instances come only from bind,
   * which checks every lookup before calling the constructor, so each public field is non-null for
   * the life of the object.
   */
  @SuppressWarnings("ConstantConditions") public final class OdAcPlaceOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view object that was passed to bind.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Every public view field below is assigned once in the constructor from the matching lookup in
   * bind; its declared class must match the view class used for that id in the layout, or the
   * lookup fails with a ClassCastException.
   */
  @NonNull public final BHMediumTextView btnNext;

  @NonNull public final AppCompatImageView iconAddress;

  @NonNull public final AppCompatImageView ivArrowAnchor;

  @NonNull public final BLConstraintLayout layoutAddAddress;

  @NonNull public final ConstraintLayout layoutAddress;

  @NonNull public final BLConstraintLayout layoutAddressDetail;

  @NonNull public final BLConstraintLayout layoutFlow;

  @NonNull public final BLConstraintLayout layoutPay;

  @NonNull public final BLConstraintLayout layoutPayTip;

  /**
   * Binding of an included sub-layout rather than a view; its own fields give access to the views
   * inside that include.
   */
  @NonNull public final OdLayoutOrderServiceDetailBinding layoutServiceDetailInfo;

  /**
   * Also an included sub-layout, wrapped by its own binding class in the same way as
   * layoutServiceDetailInfo.
   */
  @NonNull public final OdLayoutServiceProviderInfoBinding layoutServiceProviderInfo;

  /**
   * Plain View fields, since bind does not narrow them to any subclass; line2 and line3 work the
   * same way.
   */
  @NonNull public final View line;

  @NonNull public final View line2;

  @NonNull public final View line3;

  @NonNull public final ConstraintLayout llContent;

  @NonNull public final ConstraintLayout llCouponArea;

  @NonNull public final ConstraintLayout llHasCouponPriceArea;

  @NonNull public final ConstraintLayout llNoCouponPriceArea;

  @NonNull public final BLLinearLayout llPayType;

  @NonNull public final ConstraintLayout llReduce;

  @NonNull public final ConstraintLayout llRemark;

  @NonNull public final RecyclerView recyclerViewFlow;

  @NonNull public final AppCompatTextView textAddress;

  @NonNull public final AppCompatTextView textCommitPrice1;

  @NonNull public final AppCompatTextView textCommitPrice2;

  @NonNull public final AppCompatTextView textFlow;

  @NonNull public final AppCompatTextView textMobile;

  @NonNull public final AppCompatTextView textName;

  @NonNull public final AppCompatTextView textOnline;

  @NonNull public final BLTextView textOrder;

  @NonNull public final AppCompatTextView textRemark;

  @NonNull public final BHMediumTextView textTotalPrice;

  @NonNull public final BLTextView textType;

  /**
   * The toolbar is an included layout, so the field holds its binding; the toolbar's root view is
   * reached through that binding's getRoot.
   */
  @NonNull public final BaseToolbarBinding toolbar;

  @NonNull public final BHNormalTextView tvCountAnchor1;

  @NonNull public final BHNormalTextView tvCountAnchor2;

  @NonNull public final BHMediumTextView tvCouponPrice;

  @NonNull public final BHNormalTextView tvDiscountPrice;

  @NonNull public final AppCompatTextView tvNotAvailableCouponAnchor;

  @NonNull public final BHMediumTextView tvReducePrice;

  /**
   * Private so that the only way in is bind, which guarantees that no argument is null; the
   * arguments follow the same order as the fields.
   */
  private OdAcPlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btnNext, @NonNull AppCompatImageView iconAddress,
      @NonNull AppCompatImageView ivArrowAnchor, @NonNull BLConstraintLayout layoutAddAddress,
      @NonNull ConstraintLayout layoutAddress, @NonNull BLConstraintLayout layoutAddressDetail,
      @NonNull BLConstraintLayout layoutFlow, @NonNull BLConstraintLayout layoutPay,
      @NonNull BLConstraintLayout layoutPayTip,
      @NonNull OdLayoutOrderServiceDetailBinding layoutServiceDetailInfo,
      @NonNull OdLayoutServiceProviderInfoBinding layoutServiceProviderInfo, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull ConstraintLayout llContent,
      @NonNull ConstraintLayout llCouponArea, @NonNull ConstraintLayout llHasCouponPriceArea,
      @NonNull ConstraintLayout llNoCouponPriceArea, @NonNull BLLinearLayout llPayType,
      @NonNull ConstraintLayout llReduce, @NonNull ConstraintLayout llRemark,
      @NonNull RecyclerView recyclerViewFlow, @NonNull AppCompatTextView textAddress,
      @NonNull AppCompatTextView textCommitPrice1, @NonNull AppCompatTextView textCommitPrice2,
      @NonNull AppCompatTextView textFlow, @NonNull AppCompatTextView textMobile,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textOnline,
      @NonNull BLTextView textOrder, @NonNull AppCompatTextView textRemark,
      @NonNull BHMediumTextView textTotalPrice, @NonNull BLTextView textType,
      @NonNull BaseToolbarBinding toolbar, @NonNull BHNormalTextView tvCountAnchor1,
      @NonNull BHNormalTextView tvCountAnchor2, @NonNull BHMediumTextView tvCouponPrice,
      @NonNull BHNormalTextView tvDiscountPrice, @NonNull AppCompatTextView tvNotAvailableCouponAnchor,
      @NonNull BHMediumTextView tvReducePrice) {
    // Each parameter is copied straight into its field, with no checks or changes; any validation
    // has already happened in bind.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.iconAddress = iconAddress;
    this.ivArrowAnchor = ivArrowAnchor;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutAddress = layoutAddress;
    this.layoutAddressDetail = layoutAddressDetail;
    this.layoutFlow = layoutFlow;
    this.layoutPay = layoutPay;
    this.layoutPayTip = layoutPayTip;
    this.layoutServiceDetailInfo = layoutServiceDetailInfo;
    this.layoutServiceProviderInfo = layoutServiceProviderInfo;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llContent = llContent;
    this.llCouponArea = llCouponArea;
    this.llHasCouponPriceArea = llHasCouponPriceArea;
    this.llNoCouponPriceArea = llNoCouponPriceArea;
    this.llPayType = llPayType;
    this.llReduce = llReduce;
    this.llRemark = llRemark;
    this.recyclerViewFlow = recyclerViewFlow;
    this.textAddress = textAddress;
    this.textCommitPrice1 = textCommitPrice1;
    this.textCommitPrice2 = textCommitPrice2;
    this.textFlow = textFlow;
    this.textMobile = textMobile;
    this.textName = textName;
    this.textOnline = textOnline;
    this.textOrder = textOrder;
    this.textRemark = textRemark;
    this.textTotalPrice = textTotalPrice;
    this.textType = textType;
    this.toolbar = toolbar;
    this.tvCountAnchor1 = tvCountAnchor1;
    this.tvCountAnchor2 = tvCountAnchor2;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNotAvailableCouponAnchor = tvNotAvailableCouponAnchor;
    this.tvReducePrice = tvReducePrice;
  }

  /**
   * Returns the view that bind received, narrowed to ConstraintLayout; this is the view an
   * activity or fragment would install as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not build
   * layout params from the root element's layout_ attributes, so the caller's container decides
   * the size of the root.
   */
  @NonNull
  @CheckResult
  public static OdAcPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the layout params of the root come from that parent, even when the
   * root is not attached. If attachToParent is true, parent must be non-null, since addView is
   * then called on it.
   */
  @NonNull
  @CheckResult
  public static OdAcPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. With true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind needs that own root to
    // find the children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.od_ac_place_order, parent, false);
    // Attaching is done by hand after inflation, so the returned root is the same view whether or
    // not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a failed lookup throws only after the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's hierarchy, for example one that was
   * inflated elsewhere. It throws a NullPointerException naming the first required id that cannot
   * be found, or a ClassCastException if a view has an unexpected class.
   */
  @NonNull
  @CheckResult
  public static OdAcPlaceOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed, which
    // the code after the block turns into the error message.
    int id;
    // Labeled block used as a single failure exit: any break skips the rest of the lookups and the
    // constructor call, and goes to the throw below.
    missingId: {
      id = R.id.btn_next;
      // The view class is inferred from the variable through an unchecked generic cast, so a
      // mismatch shows up at this assignment and not inside the lookup.
      BHMediumTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the whole bind. Lookups run in this written order, so when several ids
      // are missing, only the earliest one is reported.
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.icon_address;
      AppCompatImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.ivArrowAnchor;
      AppCompatImageView ivArrowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAnchor == null) {
        break missingId;
      }

      id = R.id.layout_add_address;
      BLConstraintLayout layoutAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAddress == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_address_detail;
      BLConstraintLayout layoutAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressDetail == null) {
        break missingId;
      }

      id = R.id.layout_flow;
      BLConstraintLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlow == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      BLConstraintLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_tip;
      BLConstraintLayout layoutPayTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayTip == null) {
        break missingId;
      }

      id = R.id.layout_service_detail_info;
      // Looked up as a plain View, because the include's root can be wrapped only by its own
      // binding class.
      View layoutServiceDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceDetailInfo == null) {
        break missingId;
      }
      // The nested bind runs its own id checks on the include's children and can throw its own
      // missing-id error before this method reports anything.
      OdLayoutOrderServiceDetailBinding binding_layoutServiceDetailInfo = OdLayoutOrderServiceDetailBinding.bind(layoutServiceDetailInfo);

      id = R.id.layout_service_provider_info;
      View layoutServiceProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceProviderInfo == null) {
        break missingId;
      }
      // Same pattern as the detail sub-layout: a failure inside the provider include is reported
      // by that include's bind, with that include's id name.
      OdLayoutServiceProviderInfoBinding binding_layoutServiceProviderInfo = OdLayoutServiceProviderInfoBinding.bind(layoutServiceProviderInfo);

      id = R.id.line;
      // The three divider lines need no subclass, so they are stored as plain View and no cast can
      // fail here.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCouponArea;
      ConstraintLayout llCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (llCouponArea == null) {
        break missingId;
      }

      id = R.id.llHasCouponPriceArea;
      ConstraintLayout llHasCouponPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (llHasCouponPriceArea == null) {
        break missingId;
      }

      id = R.id.llNoCouponPriceArea;
      ConstraintLayout llNoCouponPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (llNoCouponPriceArea == null) {
        break missingId;
      }

      id = R.id.llPayType;
      BLLinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llReduce;
      ConstraintLayout llReduce = ViewBindings.findChildViewById(rootView, id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.llRemark;
      ConstraintLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.recyclerViewFlow;
      // Only the RecyclerView is bound here; its layout manager and adapter are left for the
      // caller to set.
      RecyclerView recyclerViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlow == null) {
        break missingId;
      }

      id = R.id.text_address;
      AppCompatTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_commit_price1;
      AppCompatTextView textCommitPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textCommitPrice1 == null) {
        break missingId;
      }

      id = R.id.text_commit_price2;
      AppCompatTextView textCommitPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textCommitPrice2 == null) {
        break missingId;
      }

      id = R.id.text_flow;
      AppCompatTextView textFlow = ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) {
        break missingId;
      }

      id = R.id.text_mobile;
      AppCompatTextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_online;
      AppCompatTextView textOnline = ViewBindings.findChildViewById(rootView, id);
      if (textOnline == null) {
        break missingId;
      }

      id = R.id.text_order;
      BLTextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.text_remark;
      AppCompatTextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.text_total_price;
      BHMediumTextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.text_type;
      BLTextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is found by the id of the include tag and then wrapped the same way as
      // the other two sub-layouts.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // BaseToolbarBinding comes from another module's resources; its lookups use that module's
      // ids under this include's root.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvCountAnchor1;
      BHNormalTextView tvCountAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvCountAnchor2;
      BHNormalTextView tvCountAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      BHMediumTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      BHNormalTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvNotAvailableCouponAnchor;
      AppCompatTextView tvNotAvailableCouponAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableCouponAnchor == null) {
        break missingId;
      }

      id = R.id.tvReducePrice;
      BHMediumTextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root is cast to ConstraintLayout,
      // so binding a hierarchy whose root is some other view class throws a ClassCastException
      // here, even though all children were found.
      return new OdAcPlaceOrderBinding((ConstraintLayout) rootView, btnNext, iconAddress,
          ivArrowAnchor, layoutAddAddress, layoutAddress, layoutAddressDetail, layoutFlow, layoutPay,
          layoutPayTip, binding_layoutServiceDetailInfo, binding_layoutServiceProviderInfo, line,
          line2, line3, llContent, llCouponArea, llHasCouponPriceArea, llNoCouponPriceArea,
          llPayType, llReduce, llRemark, recyclerViewFlow, textAddress, textCommitPrice1,
          textCommitPrice2, textFlow, textMobile, textName, textOnline, textOrder, textRemark,
          textTotalPrice, textType, binding_toolbar, tvCountAnchor1, tvCountAnchor2, tvCouponPrice,
          tvDiscountPrice, tvNotAvailableCouponAnchor, tvReducePrice);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of an integer. An id that is not a known resource makes this call
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch other exception types will not catch
    // this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
