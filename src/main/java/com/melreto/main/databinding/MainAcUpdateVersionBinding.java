/*
 * Collects the eight views of the main_ac_update_version layout, under a ConstraintLayout root,
 * into public final fields: two buttons, a BLConstraintLayout, the NestedScrollView sc and four
 * text views. Construction runs only through bind, reached directly or from either inflate
 * overload. bind either finds every id or throws NullPointerException naming the first absent one.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MainAcUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnOther;

  @NonNull
  public final CommonButton btnSure;

  /**
   * Distinct from rootView: this is a child found by the layout_bg id, while rootView is the
   * inflated layout element itself.
   */
  @NonNull
  public final BLConstraintLayout layoutBg;

  @NonNull
  public final NestedScrollView sc;

  @NonNull
  public final AppCompatTextView textCancle;

  @NonNull
  public final AppCompatTextView textSize;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView tvVersionContent;

  private MainAcUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnOther, @NonNull CommonButton btnSure,
      @NonNull BLConstraintLayout layoutBg, @NonNull NestedScrollView sc,
      @NonNull AppCompatTextView textCancle, @NonNull AppCompatTextView textSize,
      @NonNull AppCompatTextView textTip, @NonNull AppCompatTextView tvVersionContent) {
    this.rootView = rootView;
    this.btnOther = btnOther;
    this.btnSure = btnSure;
    this.layoutBg = layoutBg;
    this.sc = sc;
    this.textCancle = textCancle;
    this.textSize = textSize;
    this.textTip = textTip;
    this.tvVersionContent = tvVersionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters while the returned
    // view stays the layout's own root. Inflating with attaching on would return parent instead,
    // which bind would then take as the root.
    View root = inflater.inflate(R.layout.main_ac_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcUpdateVersionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The lookups run in field order and stop at the first null, so when text_size and text_tip
    // are both absent the message names only text_size.
    missingId: {
      id = R.id.btn_other;
      // A view with this id that is not a BLTextView throws ClassCastException at this assignment,
      // not the missing-view NullPointerException.
      BLTextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      CommonButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      BLConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.sc;
      NestedScrollView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      AppCompatTextView textCancle = ViewBindings.findChildViewById(rootView, id);
      if (textCancle == null) {
        break missingId;
      }

      id = R.id.text_size;
      AppCompatTextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      AppCompatTextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      return new MainAcUpdateVersionBinding((ConstraintLayout) rootView, btnOther, btnSure,
          layoutBg, sc, textCancle, textSize, textTip, tvVersionContent);
    }
    // Reached only by a break, so id holds the resource id of the view that findChildViewById
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
