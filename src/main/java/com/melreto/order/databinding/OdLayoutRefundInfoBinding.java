/*
 * Wraps the refund-info layout in a holder of typed view fields. The first inflate overload
 * delegates to the second, which inflates the layout resource, optionally adds it to a parent, and
 * hands the root to bind. bind can also be called on a tree inflated elsewhere. It finds five text
 * views by id and passes them to the private constructor, so an instance exists only once every
 * view was found; otherwise it throws.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdLayoutRefundInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textOrderIdTitle;

  @NonNull
  public final AppCompatTextView textOrderTimeTitle;

  @NonNull
  public final AppCompatTextView textOrderTitle;

  @NonNull
  public final AppCompatTextView textRefundMoney;

  @NonNull
  public final AppCompatTextView textRefundTime;

  private OdLayoutRefundInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView textOrderIdTitle, @NonNull AppCompatTextView textOrderTimeTitle,
      @NonNull AppCompatTextView textOrderTitle, @NonNull AppCompatTextView textRefundMoney,
      @NonNull AppCompatTextView textRefundTime) {
    this.rootView = rootView;
    this.textOrderIdTitle = textOrderIdTitle;
    this.textOrderTimeTitle = textOrderTimeTitle;
    this.textOrderTitle = textOrderTitle;
    this.textRefundMoney = textRefundMoney;
    this.textRefundTime = textRefundTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdLayoutRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdLayoutRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false and done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.od_layout_refund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdLayoutRefundInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error code after this block and skips the constructor. Lookups
    // run in field order, so only the first missing view is named: if text_order_title and
    // text_refund_money were both absent, the message would name text_order_title.
    missingId: {
      id = R.id.text_order_id_title;
      AppCompatTextView textOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.text_order_time_title;
      AppCompatTextView textOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_order_title;
      AppCompatTextView textOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTitle == null) {
        break missingId;
      }

      id = R.id.text_refund_money;
      AppCompatTextView textRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (textRefundMoney == null) {
        break missingId;
      }

      id = R.id.text_refund_time;
      AppCompatTextView textRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (textRefundTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another type fails at this cast
      // with ClassCastException, not the missing-view exception.
      return new OdLayoutRefundInfoBinding((BLConstraintLayout) rootView, textOrderIdTitle,
          textOrderTimeTitle, textOrderTitle, textRefundMoney, textRefundTime);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the
    // package:type/name form that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
