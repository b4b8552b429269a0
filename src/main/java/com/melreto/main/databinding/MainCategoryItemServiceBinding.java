/*
 * Binds main_category_item_service, a BLConstraintLayout root holding a CommonButton, the image
 * view ivLogo and the text views tvName, tvPrice and tvSaleNum. inflate creates the view tree, and
 * bind resolves the five children in a fixed order. bind stops at the first absent child and
 * reports its resource name, so a binding exists only when all five were found. The root type and
 * the button type come from libraries outside this package, and both must match the layout for the
 * casts to succeed.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class MainCategoryItemServiceBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Found by the generic lookup, so a view at btnCommunication that is not a CommonButton fails
   * with ClassCastException rather than being skipped.
   */
  @NonNull
  public final CommonButton btnCommunication;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSaleNum;

  private MainCategoryItemServiceBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CommonButton btnCommunication, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSaleNum) {
    this.rootView = rootView;
    this.btnCommunication = btnCommunication;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoryItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoryItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached below when attachToParent is true.
    View root = inflater.inflate(R.layout.main_category_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoryItemServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // Five lookups run in the order btnCommunication, ivLogo, tvName, tvPrice, tvSaleNum. If
      // tvPrice is the first absent one, the three views found before it are discarded and the
      // message names tvPrice.
      id = R.id.btnCommunication;
      CommonButton btnCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunication == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      AppCompatTextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // The cast runs after all lookups; a root that is not a BLConstraintLayout throws here.
      return new MainCategoryItemServiceBinding((BLConstraintLayout) rootView, btnCommunication,
          ivLogo, tvName, tvPrice, tvSaleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
