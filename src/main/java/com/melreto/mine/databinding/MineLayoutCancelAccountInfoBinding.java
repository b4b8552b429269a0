/*
 * Gives typed access to the views of the mine_layout_cancel_account_info layout: four image views,
 * nine text views, one BLView and the ConstraintLayout root. inflate builds the tree from that
 * layout and passes its root to bind. bind checks all fourteen children by ID in a fixed order and
 * throws with the resource name of the first absent one. Otherwise it hands them to the private
 * constructor in the same order. Each field is final, so an instance stays tied to the tree it was
 * bound to.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLView;

public final class MineLayoutCancelAccountInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconOrderCompleteStatus;

  @NonNull
  public final AppCompatImageView iconProviderNoMoneyStatus;

  @NonNull
  public final AppCompatImageView iconProviderOrderCompleteStatus;

  @NonNull
  public final AppCompatImageView iconRequestStatus;

  /**
   * Typed as BLView, so the view with this ID must be that class or a subclass, or the lookup's
   * cast fails.
   */
  @NonNull
  public final BLView point;

  @NonNull
  public final AppCompatTextView textOrderComplete;

  @NonNull
  public final AppCompatTextView textOrderCompleteStatus;

  @NonNull
  public final AppCompatTextView textProviderNoMoney;

  @NonNull
  public final AppCompatTextView textProviderNoMoneyStatus;

  @NonNull
  public final AppCompatTextView textProviderOrderComplete;

  @NonNull
  public final AppCompatTextView textProviderOrderCompleteStatus;

  @NonNull
  public final AppCompatTextView textRequest;

  @NonNull
  public final AppCompatTextView textRequestStatus;

  @NonNull
  public final AppCompatTextView textTip;

  /**
   * Parameter order mirrors the lookup order in bind; with so many text views of the same type,
   * swapped arguments would still compile, so this order must stay in step with the field
   * assignments.
   */
  private MineLayoutCancelAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconOrderCompleteStatus,
      @NonNull AppCompatImageView iconProviderNoMoneyStatus,
      @NonNull AppCompatImageView iconProviderOrderCompleteStatus,
      @NonNull AppCompatImageView iconRequestStatus, @NonNull BLView point,
      @NonNull AppCompatTextView textOrderComplete,
      @NonNull AppCompatTextView textOrderCompleteStatus,
      @NonNull AppCompatTextView textProviderNoMoney,
      @NonNull AppCompatTextView textProviderNoMoneyStatus,
      @NonNull AppCompatTextView textProviderOrderComplete,
      @NonNull AppCompatTextView textProviderOrderCompleteStatus,
      @NonNull AppCompatTextView textRequest, @NonNull AppCompatTextView textRequestStatus,
      @NonNull AppCompatTextView textTip) {
    this.rootView = rootView;
    this.iconOrderCompleteStatus = iconOrderCompleteStatus;
    this.iconProviderNoMoneyStatus = iconProviderNoMoneyStatus;
    this.iconProviderOrderCompleteStatus = iconProviderOrderCompleteStatus;
    this.iconRequestStatus = iconRequestStatus;
    this.point = point;
    this.textOrderComplete = textOrderComplete;
    this.textOrderCompleteStatus = textOrderCompleteStatus;
    this.textProviderNoMoney = textProviderNoMoney;
    this.textProviderNoMoneyStatus = textProviderNoMoneyStatus;
    this.textProviderOrderComplete = textProviderOrderComplete;
    this.textProviderOrderCompleteStatus = textProviderOrderCompleteStatus;
    this.textRequest = textRequest;
    this.textRequestStatus = textRequestStatus;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutCancelAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated view has no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutCancelAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and the optional
    // addView below attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_cancel_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutCancelAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed check breaks out past the return to the throw below, carrying the
    // ID stored just before that check.
    missingId: {
      // Resource IDs use underscores while fields use camel case, e.g. icon_order_complete_status
      // fills iconOrderCompleteStatus; renaming an ID in the layout changes which constant this
      // line needs.
      id = R.id.icon_order_complete_status;
      AppCompatImageView iconOrderCompleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconOrderCompleteStatus == null) {
        break missingId;
      }

      id = R.id.icon_provider_no_money_status;
      AppCompatImageView iconProviderNoMoneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconProviderNoMoneyStatus == null) {
        break missingId;
      }

      id = R.id.icon_provider_order_complete_status;
      AppCompatImageView iconProviderOrderCompleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconProviderOrderCompleteStatus == null) {
        break missingId;
      }

      id = R.id.icon_request_status;
      AppCompatImageView iconRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconRequestStatus == null) {
        break missingId;
      }

      // Checked at this position, so when point and a later view are both missing, only point is
      // reported.
      id = R.id.point;
      BLView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.text_order_complete;
      AppCompatTextView textOrderComplete = ViewBindings.findChildViewById(rootView, id);
      if (textOrderComplete == null) {
        break missingId;
      }

      id = R.id.text_order_complete_status;
      AppCompatTextView textOrderCompleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCompleteStatus == null) {
        break missingId;
      }

      id = R.id.text_provider_no_money;
      AppCompatTextView textProviderNoMoney = ViewBindings.findChildViewById(rootView, id);
      if (textProviderNoMoney == null) {
        break missingId;
      }

      id = R.id.text_provider_no_money_status;
      AppCompatTextView textProviderNoMoneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (textProviderNoMoneyStatus == null) {
        break missingId;
      }

      id = R.id.text_provider_order_complete;
      AppCompatTextView textProviderOrderComplete = ViewBindings.findChildViewById(rootView, id);
      if (textProviderOrderComplete == null) {
        break missingId;
      }

      id = R.id.text_provider_order_complete_status;
      AppCompatTextView textProviderOrderCompleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (textProviderOrderCompleteStatus == null) {
        break missingId;
      }

      id = R.id.text_request;
      AppCompatTextView textRequest = ViewBindings.findChildViewById(rootView, id);
      if (textRequest == null) {
        break missingId;
      }

      id = R.id.text_request_status;
      AppCompatTextView textRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRequestStatus == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups found a view; the root cast throws
      // ClassCastException if bind was given a view that is not a ConstraintLayout.
      return new MineLayoutCancelAccountInfoBinding((ConstraintLayout) rootView,
          iconOrderCompleteStatus, iconProviderNoMoneyStatus, iconProviderOrderCompleteStatus,
          iconRequestStatus, point, textOrderComplete, textOrderCompleteStatus,
          textProviderNoMoney, textProviderNoMoneyStatus, textProviderOrderComplete,
          textProviderOrderCompleteStatus, textRequest, textRequestStatus, textTip);
    }
    // Example: if text_request_status is absent, the twelve earlier checks pass, id equals
    // R.id.text_request_status, and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
