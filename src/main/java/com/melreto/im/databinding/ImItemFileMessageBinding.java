/*
 * Holds typed references to the eight child views of the im_item_file_message layout, whose root
 * is a LinearLayout; two of them are custom widgets from the rongcloud widget package. Callers get
 * a binding through either inflate overload or through bind on an existing tree. bind checks each
 * child in turn and throws with the name of the first one absent, so every field of a returned
 * binding is set.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.widget.BHEllipsizeTextView;
import com.melreto.im.rongcloud.widget.BHFileRectangleProgress;

public final class ImItemFileMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcBtnCancel;

  @NonNull
  public final LinearLayout rcMessage;

  @NonNull
  public final AppCompatTextView rcMsgCanceled;

  @NonNull
  public final ImageView rcMsgIvFileTypeImage;

  @NonNull
  public final BHFileRectangleProgress rcMsgPbFileUploadProgress;

  @NonNull
  public final BHEllipsizeTextView rcMsgTvFileName;

  @NonNull
  public final AppCompatTextView rcMsgTvFileSize;

  @NonNull
  public final ProgressBar rcProgress;

  private ImItemFileMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView rcBtnCancel,
      @NonNull LinearLayout rcMessage, @NonNull AppCompatTextView rcMsgCanceled,
      @NonNull ImageView rcMsgIvFileTypeImage,
      @NonNull BHFileRectangleProgress rcMsgPbFileUploadProgress,
      @NonNull BHEllipsizeTextView rcMsgTvFileName, @NonNull AppCompatTextView rcMsgTvFileSize,
      @NonNull ProgressBar rcProgress) {
    this.rootView = rootView;
    this.rcBtnCancel = rcBtnCancel;
    this.rcMessage = rcMessage;
    this.rcMsgCanceled = rcMsgCanceled;
    this.rcMsgIvFileTypeImage = rcMsgIvFileTypeImage;
    this.rcMsgPbFileUploadProgress = rcMsgPbFileUploadProgress;
    this.rcMsgTvFileName = rcMsgTvFileName;
    this.rcMsgTvFileSize = rcMsgTvFileSize;
    this.rcProgress = rcProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the call returns the layout root rather than parent. When the
    // caller asks for attachment it is done explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.im_item_file_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemFileMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it identifies the missing view for the
    // error message below.
    missingId: {
      id = R.id.rc_btn_cancel;
      ImageView rcBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (rcBtnCancel == null) {
        break missingId;
      }

      id = R.id.rc_message;
      LinearLayout rcMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcMessage == null) {
        break missingId;
      }

      id = R.id.rc_msg_canceled;
      AppCompatTextView rcMsgCanceled = ViewBindings.findChildViewById(rootView, id);
      if (rcMsgCanceled == null) {
        break missingId;
      }

      id = R.id.rc_msg_iv_file_type_image;
      ImageView rcMsgIvFileTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (rcMsgIvFileTypeImage == null) {
        break missingId;
      }

      id = R.id.rc_msg_pb_file_upload_progress;
      // findChildViewById is generic and takes its result type from this variable. A view with
      // this id but of another class therefore fails with ClassCastException on assignment instead
      // of returning null.
      BHFileRectangleProgress rcMsgPbFileUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcMsgPbFileUploadProgress == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_file_name;
      BHEllipsizeTextView rcMsgTvFileName = ViewBindings.findChildViewById(rootView, id);
      if (rcMsgTvFileName == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_file_size;
      AppCompatTextView rcMsgTvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (rcMsgTvFileSize == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ImItemFileMessageBinding((LinearLayout) rootView, rcBtnCancel, rcMessage,
          rcMsgCanceled, rcMsgIvFileTypeImage, rcMsgPbFileUploadProgress, rcMsgTvFileName,
          rcMsgTvFileSize, rcProgress);
    }
    // A missing rc_progress, for instance, is reported with a resource name of the form
    // package:id/rc_progress. Only the first missing child is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
