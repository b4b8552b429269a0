/*
 * Holds direct references to five child views of an inflated im_fr_image layout whose root is a
 * FrameLayout, so callers avoid repeated id lookups. The inflate overloads create the view tree
 * and hand it to bind, and bind can also be called on a tree inflated elsewhere. bind finds each
 * child by id in a fixed order and builds the instance through the private constructor. Every
 * field is final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.picture.widget.longimage.SubsamplingScaleImageView;

public final class ImFrImageBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot(). bind casts the passed view to this type, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView rcCountDown;

  @NonNull
  public final ImageView rcFailImage;

  @NonNull
  public final SubsamplingScaleImageView rcPhotoView;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final AppCompatTextView rcTxt;

  private ImFrImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView rcCountDown,
      @NonNull ImageView rcFailImage, @NonNull SubsamplingScaleImageView rcPhotoView,
      @NonNull ProgressBar rcProgress, @NonNull AppCompatTextView rcTxt) {
    this.rootView = rootView;
    this.rcCountDown = rcCountDown;
    this.rcFailImage = rcFailImage;
    this.rcPhotoView = rcPhotoView;
    this.rcProgress = rcProgress;
    this.rcTxt = rcTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, and
    // attaching happens separately below. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.im_fr_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFrImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a view is absent the break leaves id
    // naming that view. With rc_fail_image missing, for example, the message ends in
    // :id/rc_fail_image. Only the first missing id in this order is reported.
    missingId: {
      id = R.id.rc_count_down;
      AppCompatTextView rcCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rcCountDown == null) {
        break missingId;
      }

      id = R.id.rc_fail_image;
      ImageView rcFailImage = ViewBindings.findChildViewById(rootView, id);
      if (rcFailImage == null) {
        break missingId;
      }

      id = R.id.rc_photoView;
      SubsamplingScaleImageView rcPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (rcPhotoView == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rc_txt;
      AppCompatTextView rcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcTxt == null) {
        break missingId;
      }

      return new ImFrImageBinding((FrameLayout) rootView, rcCountDown, rcFailImage, rcPhotoView,
          rcProgress, rcTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
