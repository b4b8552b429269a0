/*
 * Binds the pay result success layout, exposing two BLTextView actions, the price and title texts,
 * and a transparent toolbar as typed fields. Inflation always goes through bind, which resolves
 * the five children in a fixed order: back home, detail, price, title, toolbar. A missing child
 * aborts with a NullPointerException that names its id, and any views found before it are simply
 * dropped. The toolbar view is handed to BaseToolbarTransparentBinding so its inner views are
 * reachable through one field.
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

import com.melreto.base.databinding.BaseToolbarTransparentBinding;
import com.melreto.order.R;
import com.noober.background.view.BLTextView;

/**
 * 支付结果页面
 */
public final class OdAcPayResultSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView textBackHome;

  @NonNull
  public final BLTextView textDetail;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  private OdAcPayResultSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView textBackHome, @NonNull BLTextView textDetail,
      @NonNull AppCompatTextView textPrice, @NonNull AppCompatTextView textTitle,
      @NonNull BaseToolbarTransparentBinding toolbar) {
    this.rootView = rootView;
    this.textBackHome = textBackHome;
    this.textDetail = textDetail;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the ConstraintLayout root to pass to setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static OdAcPayResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAcPayResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives this layout's own root; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.od_ac_pay_result_success, parent, false);
    if (attachToParent) {
      // Adds the root itself when asked; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAcPayResultSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is written before every lookup; for example, if text_price is absent, the break leaves
      // id equal to R.id.text_price and the message names that entry.
      id = R.id.text_back_home;
      BLTextView textBackHome = ViewBindings.findChildViewById(rootView, id);
      if (textBackHome == null) {
        break missingId;
      }

      id = R.id.text_detail;
      BLTextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // text_title is only checked after the price, so a missing title is reported only when the
      // earlier three exist.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last and only after its view was found; errors from that bind
      // propagate unchanged.
      BaseToolbarTransparentBinding binding_toolbar = BaseToolbarTransparentBinding.bind(toolbar);

      // Casting assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OdAcPayResultSuccessBinding((ConstraintLayout) rootView, textBackHome, textDetail,
          textPrice, textTitle, binding_toolbar);
    }
    // Runs only after a break; the resource name gives the exact missing child in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
