/*
 * Wraps the empty-state layout that carries two action buttons: inflate builds the view tree, and
 * bind resolves btnFirst, btnSecond, ivIcon and tvTip under the ConstraintLayout root. llContent
 * is the root itself rather than a searched child. bind either returns with every field non-null
 * or throws, naming the first missing ID.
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
import com.noober.background.view.BLButton;

public final class BaseLoadsirEmptyWithBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLButton btnFirst;

  @NonNull
  public final BLButton btnSecond;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatTextView tvTip;

  private BaseLoadsirEmptyWithBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLButton btnFirst, @NonNull BLButton btnSecond, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout llContent, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadsirEmptyWithBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadsirEmptyWithBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below does it only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.base_loadsir_empty_with_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadsirEmptyWithBtnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run btnFirst, btnSecond, ivIcon, tvTip. For example, if btnSecond and tvTip are both
    // missing, the break after btnSecond leaves id at btnSecond and only that name is reported.
    missingId: {
      id = R.id.btnFirst;
      BLButton btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      BLButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so llContent never sets id and cannot be the
      // cause of the exception.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new BaseLoadsirEmptyWithBtnBinding((ConstraintLayout) rootView, btnFirst, btnSecond,
          ivIcon, llContent, tvTip);
    }
    // getResourceName renders the ID in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
