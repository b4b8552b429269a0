/*
 * Binds the od_ac_service_pay layout: inflate builds the view tree, and bind looks up the pay
 * layout view, two text views and the toolbar include, in that order, before building the holder.
 * The first lookup that fails stops bind and names that id in a NullPointerException, so every
 * instance has all four children.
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
import com.melreto.order.R;
import com.melreto.pay.view.MelretoPayViewLayout;

public final class OdAcServicePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MelretoPayViewLayout; a view of another class under layout_pay makes bind throw
   * ClassCastException at the assignment instead of taking the null path.
   */
  @NonNull
  public final MelretoPayViewLayout layoutPay;

  @NonNull
  public final AppCompatTextView textPayTime;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final BaseToolbarBinding toolbar;

  private OdAcServicePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MelretoPayViewLayout layoutPay, @NonNull AppCompatTextView textPayTime,
      @NonNull AppCompatTextView textPrice, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutPay = layoutPay;
    this.textPayTime = textPayTime;
    this.textPrice = textPrice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdAcServicePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAcServicePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detach-then-add pattern: inflating with attachToRoot false keeps the returned view as
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.od_ac_service_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAcServicePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_pay;
      MelretoPayViewLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.text_pay_time;
      AppCompatTextView textPayTime = ViewBindings.findChildViewById(rootView, id);
      if (textPayTime == null) {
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
      // Bound after the null check, so the toolbar binding gets the found include root; being the
      // last lookup, a missing toolbar is reported only when the three earlier views exist.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      return new OdAcServicePayBinding((ConstraintLayout) rootView, layoutPay, textPayTime,
          textPrice, binding_toolbar);
    }
    // id still holds the failing lookup here, for example R.id.text_price when only the price text
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
