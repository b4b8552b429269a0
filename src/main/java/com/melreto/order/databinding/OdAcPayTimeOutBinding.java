/*
 * Binds the payment timeout layout: a back button, an order panel, three text views, an included
 * service provider block and a toolbar. bind resolves seven ids in a fixed order and wraps two of
 * them in nested bindings, OdLayoutServiceProviderInfoBinding and BaseToolbarBinding, as soon as
 * each is found. The first missing id ends the lookup with a NullPointerException carrying its
 * resource name. All fields are final and non-null, because the private constructor is reached
 * only after every lookup has passed.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdAcPayTimeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnBack;

  @NonNull
  public final BLConstraintLayout layoutOrder;

  @NonNull
  public final OdLayoutServiceProviderInfoBinding layoutServiceProviderInfo;

  @NonNull
  public final AppCompatTextView textOrder;

  @NonNull
  public final AppCompatTextView textPayTip;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final BaseToolbarBinding toolbar;

  private OdAcPayTimeOutBinding(@NonNull ConstraintLayout rootView, @NonNull CommonButton btnBack,
      @NonNull BLConstraintLayout layoutOrder,
      @NonNull OdLayoutServiceProviderInfoBinding layoutServiceProviderInfo,
      @NonNull AppCompatTextView textOrder, @NonNull AppCompatTextView textPayTip,
      @NonNull AppCompatTextView textPrice, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutOrder = layoutOrder;
    this.layoutServiceProviderInfo = layoutServiceProviderInfo;
    this.textOrder = textOrder;
    this.textPayTip = textPayTip;
    this.textPrice = textPrice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout root that holds all seven children bound below.
    return rootView;
  }

  @NonNull
  public static OdAcPayTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAcPayTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root rather than the parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.od_ac_pay_time_out, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAcPayTimeOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks the current lookup so the error path can name the child that failed; btn_back is
      // checked first.
      id = R.id.btn_back;
      CommonButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_order;
      BLConstraintLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_service_provider_info;
      // The included block is found as a plain View first, then given to its own binding.
      View layoutServiceProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceProviderInfo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces before
      // any later missing id such as text_order could be reported.
      OdLayoutServiceProviderInfoBinding binding_layoutServiceProviderInfo = OdLayoutServiceProviderInfoBinding.bind(layoutServiceProviderInfo);

      id = R.id.text_order;
      AppCompatTextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      // Each text view is matched by its own id; a layout that renames one of them fails here with
      // that id.
      id = R.id.text_pay_tip;
      AppCompatTextView textPayTip = ViewBindings.findChildViewById(rootView, id);
      if (textPayTip == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so a missing toolbar is reported only when all six earlier
      // ids were found.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new OdAcPayTimeOutBinding((ConstraintLayout) rootView, btnBack, layoutOrder,
          binding_layoutServiceProviderInfo, textOrder, textPayTip, textPrice, binding_toolbar);
    }
    // Reached only through a break, with id holding the failed lookup; for example a missing
    // text_pay_tip yields its full package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
