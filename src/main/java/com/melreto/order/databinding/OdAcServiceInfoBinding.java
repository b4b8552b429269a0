/*
 * Wraps the od_ac_service_info layout in a holder of typed views, so callers reach each child
 * through a final field instead of looking it up by id. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required child in a fixed order and wraps
 * three included sub-layouts in their own binding classes. One shared id variable records the
 * lookup in progress, so the first absent view is the one named in the NullPointerException. An
 * instance exists only after every lookup succeeds, which is why each field can be non-null.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class OdAcServiceInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnNext;

  @NonNull
  public final AppCompatImageView iconAddress;

  @NonNull
  public final BLConstraintLayout layoutAddAddress;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final BLConstraintLayout layoutAddressDetail;

  @NonNull
  public final BLConstraintLayout layoutFlow;

  @NonNull
  public final BLConstraintLayout layoutPay;

  @NonNull
  public final BLConstraintLayout layoutPayTip;

  /**
   * Holds a nested binding rather than a view: the included layout is found by id and then bound
   * by its own class, so its children are reached through this object.
   */
  @NonNull
  public final OdLayoutOrderServiceDetailBinding layoutServiceDetailInfo;

  /**
   * Same pattern as layoutServiceDetailInfo: the include root is found here, and its own children
   * are checked by OdLayoutServiceProviderInfoBinding.bind.
   */
  @NonNull
  public final OdLayoutServiceProviderInfoBinding layoutServiceProviderInfo;

  /**
   * Declared as plain View, so bind accepts any widget class under this id, and callers get only
   * View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textCommitPrice;

  @NonNull
  public final AppCompatTextView textFlow;

  @NonNull
  public final AppCompatTextView textMobile;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textOnline;

  @NonNull
  public final BLTextView textOrder;

  @NonNull
  public final AppCompatTextView textRemark;

  @NonNull
  public final AppCompatTextView textTotalPrice;

  @NonNull
  public final BLTextView textType;

  /**
   * Wraps the toolbar include from the base module; its inner views are checked when
   * BaseToolbarBinding.bind runs inside this class's bind.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private OdAcServiceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CommonButton btnNext,
      @NonNull AppCompatImageView iconAddress, @NonNull BLConstraintLayout layoutAddAddress,
      @NonNull ConstraintLayout layoutAddress, @NonNull BLConstraintLayout layoutAddressDetail,
      @NonNull BLConstraintLayout layoutFlow, @NonNull BLConstraintLayout layoutPay,
      @NonNull BLConstraintLayout layoutPayTip,
      @NonNull OdLayoutOrderServiceDetailBinding layoutServiceDetailInfo,
      @NonNull OdLayoutServiceProviderInfoBinding layoutServiceProviderInfo, @NonNull View line,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView textAddress, @NonNull AppCompatTextView textCommitPrice,
      @NonNull AppCompatTextView textFlow, @NonNull AppCompatTextView textMobile,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textOnline,
      @NonNull BLTextView textOrder, @NonNull AppCompatTextView textRemark,
      @NonNull AppCompatTextView textTotalPrice, @NonNull BLTextView textType,
      @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.iconAddress = iconAddress;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutAddress = layoutAddress;
    this.layoutAddressDetail = layoutAddressDetail;
    this.layoutFlow = layoutFlow;
    this.layoutPay = layoutPay;
    this.layoutPayTip = layoutPayTip;
    this.layoutServiceDetailInfo = layoutServiceDetailInfo;
    this.layoutServiceProviderInfo = layoutServiceProviderInfo;
    this.line = line;
    this.llContent = llContent;
    this.rv = rv;
    this.textAddress = textAddress;
    this.textCommitPrice = textCommitPrice;
    this.textFlow = textFlow;
    this.textMobile = textMobile;
    this.textName = textName;
    this.textOnline = textOnline;
    this.textOrder = textOrder;
    this.textRemark = textRemark;
    this.textTotalPrice = textTotalPrice;
    this.textType = textType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout; repeated calls give the
    // same object.
    return rootView;
  }

  @NonNull
  public static OdAcServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAcServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
    // instead of the new view when it attaches; passing the parent still lets the root's layout
    // attributes be resolved against it.
    View root = inflater.inflate(R.layout.od_ac_service_info, parent, false);
    // Attaches by hand after inflating, so root stays the layout's own root for bind;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only once the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OdAcServiceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, skipping the constructor,
    // while a full pass returns from inside and never reaches the throw.
    missingId: {
      // Set before each lookup, so when the block is left, id holds the one that was not found; if
      // btn_next and rv were both absent, only btn_next would be reported, since it is tried
      // first.
      id = R.id.btn_next;
      CommonButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.icon_address;
      AppCompatImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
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
      View layoutServiceDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceDetailInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises for the
      // included layout surfaces before views later in this list are checked.
      OdLayoutOrderServiceDetailBinding binding_layoutServiceDetailInfo = OdLayoutOrderServiceDetailBinding.bind(layoutServiceDetailInfo);

      id = R.id.layout_service_provider_info;
      View layoutServiceProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceProviderInfo == null) {
        break missingId;
      }
      OdLayoutServiceProviderInfoBinding binding_layoutServiceProviderInfo = OdLayoutServiceProviderInfoBinding.bind(layoutServiceProviderInfo);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_address;
      AppCompatTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_commit_price;
      AppCompatTextView textCommitPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCommitPrice == null) {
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
      AppCompatTextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.text_type;
      BLTextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Last of the three nested bindings; like the others, it is built only after its include
      // root has been found, so null never reaches the nested bind.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here even though every child was found.
      return new OdAcServiceInfoBinding((ConstraintLayout) rootView, btnNext, iconAddress,
          layoutAddAddress, layoutAddress, layoutAddressDetail, layoutFlow, layoutPay, layoutPayTip,
          binding_layoutServiceDetailInfo, binding_layoutServiceProviderInfo, line, llContent, rv,
          textAddress, textCommitPrice, textFlow, textMobile, textName, textOnline, textOrder,
          textRemark, textTotalPrice, textType, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
