/*
 * Binds the im_gif_preview layout, whose root ConstraintLayout is also exposed as rcMain, to
 * fields for two AppCompatTextViews and an ImageView. inflate creates the tree and delegates to
 * bind. bind looks up the three children by id and throws a NullPointerException naming the first
 * one not found.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImGifPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rcCountDown;

  @NonNull
  public final ImageView rcGifPreview;

  @NonNull
  public final AppCompatTextView rcGifTxt;

  /**
   * Same object as getRoot(), because bind takes it from the root view rather than by child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rcMain;

  private ImGifPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rcCountDown, @NonNull ImageView rcGifPreview,
      @NonNull AppCompatTextView rcGifTxt, @NonNull ConstraintLayout rcMain) {
    this.rootView = rootView;
    this.rcCountDown = rcCountDown;
    this.rcGifPreview = rcGifPreview;
    this.rcGifTxt = rcGifTxt;
    this.rcMain = rcMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it shape the root's layout params. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.im_gif_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGifPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_count_down;
      AppCompatTextView rcCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rcCountDown == null) {
        break missingId;
      }

      id = R.id.rc_gif_preview;
      ImageView rcGifPreview = ViewBindings.findChildViewById(rootView, id);
      if (rcGifPreview == null) {
        break missingId;
      }

      id = R.id.rc_gif_txt;
      AppCompatTextView rcGifTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcGifTxt == null) {
        break missingId;
      }

      // The root view itself is used for rcMain, so this step has no id lookup and cannot trigger
      // the missing-view error. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout rcMain = (ConstraintLayout) rootView;

      return new ImGifPreviewBinding((ConstraintLayout) rootView, rcCountDown, rcGifPreview,
          rcGifTxt, rcMain);
    }
    // id holds the lookup that failed, which is the first missing view in the order rc_count_down,
    // rc_gif_preview, rc_gif_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
