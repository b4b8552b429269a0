/*
 * Ties the mine_fra_select_service_type layout, rooted in a BLConstraintLayout, to a CommonButton,
 * a RecyclerView and two AppCompatTextView fields. inflate expands the layout, optionally adds it
 * to the parent, and hands the root to bind. bind resolves the four children by id in a fixed
 * order and builds the holder only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineFraSelectServiceTypeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final CommonButton btnNext;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private MineFraSelectServiceTypeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CommonButton btnNext, @NonNull RecyclerView rv, @NonNull AppCompatTextView textTip,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rv = rv;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFraSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFraSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fra_select_service_type, parent, false);
    // The add happens here rather than in the inflater. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFraSelectServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run btn_next, rv, text_tip, then text_title. If text_tip and text_title are both
    // missing, the exception names text_tip, because the block is left at the first null and id
    // keeps that value.
    missingId: {
      id = R.id.btn_next;
      CommonButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a BLConstraintLayout. A view of the
      // wrong type behind any of the four ids fails the same way at its typed assignment above.
      return new MineFraSelectServiceTypeBinding((BLConstraintLayout) rootView, btnNext, rv,
          textTip, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
