/*
 * Binds the od_layout_order_info layout, a BLConstraintLayout root with nine AppCompatTextView
 * children, into one object of final fields. The inflate overloads create the root and pass it to
 * bind. bind searches below the root for the nine ids in alphabetical order and calls the private
 * constructor once all are found. A missing id ends bind with a NullPointerException naming it, so
 * a returned object never holds a null view.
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

public final class OdLayoutOrderInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textOrderId;

  @NonNull
  public final AppCompatTextView textOrderIdTitle;

  @NonNull
  public final AppCompatTextView textOrderTime;

  @NonNull
  public final AppCompatTextView textOrderTimeTitle;

  @NonNull
  public final AppCompatTextView textOrderTitle;

  @NonNull
  public final AppCompatTextView textPayTime;

  @NonNull
  public final AppCompatTextView textPayTimeTitle;

  @NonNull
  public final AppCompatTextView textRemark;

  @NonNull
  public final AppCompatTextView textRemarkTitle;

  /**
   * Parameters follow the same alphabetical order as the fields and the lookups in bind; since all
   * nine share one type, a mismatched order would still compile.
   */
  private OdLayoutOrderInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView textOrderId, @NonNull AppCompatTextView textOrderIdTitle,
      @NonNull AppCompatTextView textOrderTime, @NonNull AppCompatTextView textOrderTimeTitle,
      @NonNull AppCompatTextView textOrderTitle, @NonNull AppCompatTextView textPayTime,
      @NonNull AppCompatTextView textPayTimeTitle, @NonNull AppCompatTextView textRemark,
      @NonNull AppCompatTextView textRemarkTitle) {
    this.rootView = rootView;
    this.textOrderId = textOrderId;
    this.textOrderIdTitle = textOrderIdTitle;
    this.textOrderTime = textOrderTime;
    this.textOrderTimeTitle = textOrderTimeTitle;
    this.textOrderTitle = textOrderTitle;
    this.textPayTime = textPayTime;
    this.textPayTimeTitle = textPayTimeTitle;
    this.textRemark = textRemark;
    this.textRemarkTitle = textRemarkTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Returns the BLConstraintLayout root, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static OdLayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; without a parent, the root's layout_
    // attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdLayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams during inflation; attachToParent true needs a non-null
    // parent because addView is called on it next.
    View root = inflater.inflate(R.layout.od_layout_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdLayoutOrderInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.text_order_id;
      // The search covers only views below rootView and never matches rootView itself.
      AppCompatTextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      // Each id is stored in id before its lookup, so a break always reports the lookup that
      // failed and not the previous one.
      id = R.id.text_order_id_title;
      AppCompatTextView textOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.text_order_time;
      AppCompatTextView textOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTime == null) {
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

      // Example: if the first five views exist but text_pay_time does not, id is
      // R.id.text_pay_time at the break. The remaining three lookups are skipped, and the error
      // names text_pay_time.
      id = R.id.text_pay_time;
      AppCompatTextView textPayTime = ViewBindings.findChildViewById(rootView, id);
      if (textPayTime == null) {
        break missingId;
      }

      id = R.id.text_pay_time_title;
      AppCompatTextView textPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPayTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_remark;
      AppCompatTextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.text_remark_title;
      AppCompatTextView textRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRemarkTitle == null) {
        break missingId;
      }

      // The nine arguments must stay in the constructor's parameter order; swapping two would
      // compile and silently bind the wrong views. The cast needs a BLConstraintLayout root.
      return new OdLayoutOrderInfoBinding((BLConstraintLayout) rootView, textOrderId, textOrderIdTitle, textOrderTime, textOrderTimeTitle, textOrderTitle, textPayTime, textPayTimeTitle, textRemark, textRemarkTitle);
    }
    // Converts the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
