/*
 * Binds the main_item_service_detail_spec layout, a BLLinearLayout root holding a price view and a
 * spec name view. The root is exposed twice: privately as rootView_ for getRoot(), and publicly as
 * the field rootView, and bind sets both to the same object. inflate reads the layout, optionally
 * adds it to a parent, and calls bind, which throws with the first missing child id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;

public final class MainItemServiceDetailSpecBinding implements ViewBinding {
  /**
   * The underscore keeps this apart from the public rootView field; both hold the one root view.
   */
  @NonNull
  private final BLLinearLayout rootView_;

  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSpecName;

  private MainItemServiceDetailSpecBinding(@NonNull BLLinearLayout rootView_,
      @NonNull BLLinearLayout rootView, @NonNull BHMediumTextView tvPrice,
      @NonNull AppCompatTextView tvSpecName) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MainItemServiceDetailSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemServiceDetailSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_service_detail_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemServiceDetailSpecBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when both children are present; the lookups still search from the uncast rootView.
      BLLinearLayout rootView2 = (BLLinearLayout) rootView;

      id = R.id.tvPrice;
      BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only once tvPrice is found; if tvSpecName is missing, id names it in the message.
      id = R.id.tvSpecName;
      AppCompatTextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      return new MainItemServiceDetailSpecBinding((BLLinearLayout) rootView, rootView2, tvPrice,
          tvSpecName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
