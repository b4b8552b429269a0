/*
 * Holds typed references to the seven required child views of im_ac_camera, plus its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks up each
 * child by id. bind returns a binding only when all seven are found, and the first missing view
 * ends the lookup with a NullPointerException naming its id.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.sight.record.CaptureButton;

/**
 * Binding for im_ac_camera, the recorder: the camera preview, the shutter, close and switch-camera buttons, and
 * the taken picture with retry and submit.
 */
public final class ImAcCameraBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptureButton captureButton;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivSubmit;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final PreviewView preview;

  private ImAcCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptureButton captureButton,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivRetry,
      @NonNull AppCompatImageView ivSubmit,
      @NonNull AppCompatImageView ivSwitch,
      @NonNull PreviewView preview) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivRetry = ivRetry;
    this.ivSubmit = ivSubmit;
    this.ivSwitch = ivSwitch;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view itself, so the returned root is the
    // inflated layout rather than parent. parent is still passed so that LayoutParams suited to it
    // are built.
    View root = inflater.inflate(R.layout.im_ac_camera, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labelled block with id holding the view that was not found. For
    // example, if ivRetry is absent, captureButton, ivClose and ivImage are found and id is set to
    // R.id.ivRetry. The block is then left, and ivSubmit, ivSwitch and preview are never looked
    // up.
    missingId: {
      id = R.id.captureButton;
      CaptureButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      AppCompatImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      AppCompatImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ImAcCameraBinding((ConstraintLayout) rootView, captureButton, ivClose, ivImage, ivRetry, ivSubmit, ivSwitch, preview);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
