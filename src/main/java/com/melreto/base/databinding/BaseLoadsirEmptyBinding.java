/*
 * Wraps the empty-state layout in typed references: inflate builds the view tree, and bind
 * resolves the icon and two text views under the ConstraintLayout root. llContent is not looked up
 * by ID but is the root itself, so the binding exposes the root under two names. Any missing child
 * makes bind throw rather than return a partial binding.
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

public final class BaseLoadsirEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatTextView tvSubTip;

  @NonNull
  public final AppCompatTextView tvTip;

  private BaseLoadsirEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout llContent,
      @NonNull AppCompatTextView tvSubTip, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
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
  public static BaseLoadsirEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadsirEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment comes only from addView below; attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.base_loadsir_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadsirEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llContent is the root cast again, not a search result. It cannot be null, never sets id
      // and never triggers the missing-view exception; changing the root type breaks this cast.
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

      // rootView and llContent refer to the same object here.
      return new BaseLoadsirEmptyBinding((ConstraintLayout) rootView, ivIcon, llContent, tvSubTip,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
