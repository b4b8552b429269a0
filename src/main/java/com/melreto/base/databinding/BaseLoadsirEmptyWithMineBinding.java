/*
 * Holds typed references to the views of the base_loadsir_empty_with_mine layout: two BLTextView
 * buttons, an icon, two text views, and the root, which doubles as llContent. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also wrap a view inflated
 * elsewhere. Every field is final and set once in the private constructor, so callers obtain
 * instances only through bind or inflate.
 */
package com.melreto.base.databinding;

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

import com.melreto.base.R;
import com.noober.background.view.BLTextView;

public final class BaseLoadsirEmptyWithMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnOne;

  @NonNull
  public final BLTextView btnTwo;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatTextView tvSubTip;

  @NonNull
  public final AppCompatTextView tvTip;

  private BaseLoadsirEmptyWithMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnOne, @NonNull BLTextView btnTwo, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout llContent, @NonNull AppCompatTextView tvSubTip,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadsirEmptyWithMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadsirEmptyWithMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching happens
    // below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_loadsir_empty_with_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadsirEmptyWithMineBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    // The lookups run in the order btn_one, btn_two, ivIcon, tvSubTip, tvTip. If both buttons are
    // missing, the error names btn_one, because the block exits on the first absent id.
    missingId: {
      id = R.id.btn_one;
      BLTextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      BLTextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself serves as llContent, so both fields reference one view. A root that is not
      // a ConstraintLayout fails this cast, but only once both buttons and the icon have been
      // found.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tvSubTip;
      AppCompatTextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new BaseLoadsirEmptyWithMineBinding((ConstraintLayout) rootView, btnOne, btnTwo, ivIcon,
          llContent, tvSubTip, tvTip);
    }
    // The label and this local variable can both be named missingId because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
