/*
 * Binds the five child views of the mine_super_share_code_dialog layout to final fields: two
 * BLConstraintLayout containers, an image view and two text views. inflate creates the tree
 * detached, adds it to a parent if asked, and passes it to bind. bind looks up each child in order
 * and throws NullPointerException naming the first absent id.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineSuperShareCodeDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, and the cast in bind enforces that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout btnShare;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BLConstraintLayout llContent;

  @NonNull
  public final BHMediumTextView tvSuperCode;

  @NonNull
  public final BHMediumTextView tvTitle;

  private MineSuperShareCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout btnShare, @NonNull AppCompatImageView ivClose,
      @NonNull BLConstraintLayout llContent, @NonNull BHMediumTextView tvSuperCode,
      @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvSuperCode = tvSuperCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSuperShareCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSuperShareCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. Attaching, if requested, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_super_share_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSuperShareCodeDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnShare;
      BLConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      BLConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvSuperCode;
      BHMediumTextView tvSuperCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all five views exist; throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new MineSuperShareCodeDialogBinding((ConstraintLayout) rootView, btnShare, ivClose,
          llContent, tvSuperCode, tvTitle);
    }
    // Example: a layout missing only tvSuperCode passes the first three lookups and fails with
    // "Missing required view with ID: <package>:id/tvSuperCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
