/*
 * Binds the im_image_message_item layout, a RelativeLayout root, to six fields: five children
 * found by id, plus the root again as rlContent. Callers use inflate to create the tree, or bind
 * on an existing one. bind resolves the views in a fixed order and either constructs the binding
 * with all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImImageMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mainBg;

  @NonNull
  public final ImageView rcImage;

  @NonNull
  public final ProgressBar rcProgress;

  /**
   * Refers to the root view, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvProgress;

  private ImImageMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull View mainBg,
      @NonNull ImageView rcImage, @NonNull ProgressBar rcProgress,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlProgress,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.mainBg = mainBg;
    this.rcImage = rcImage;
    this.rcProgress = rcProgress;
    this.rlContent = rlContent;
    this.rlProgress = rlProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params for the root. Attaching happens below on
    // request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.im_image_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImImageMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_bg;
      // mainBg is typed as plain View, so a view of any class under main_bg is accepted without a
      // cast failure.
      View mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.rc_image;
      ImageView rcImage = ViewBindings.findChildViewById(rootView, id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      // rlContent is the root itself, taken by cast between lookups, and needs no id check. The
      // reported missing ids therefore run in the order main_bg, rc_image, rc_progress,
      // rl_progress, tv_progress.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_progress;
      LinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ImImageMessageItemBinding((RelativeLayout) rootView, mainBg, rcImage, rcProgress,
          rlContent, rlProgress, tvProgress);
    }
    // getResourceName turns the integer id into a package:id/name string, so a missing tv_progress
    // is reported with a name ending in :id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
