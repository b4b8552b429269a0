/*
 * Gives typed access to the im_ac_file_preview_content layout: a download button, a file-type
 * image, a detail-info container, and two text views for a file's name and size, all under a
 * LinearLayoutCompat root. Unlike the other fields, rcAcLayoutPreviewContainer is not looked up by
 * id; it is the root itself. bind checks the remaining five views in order and throws with the
 * first missing id.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImAcFilePreviewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton rcAcBtnDownloadButton;

  @NonNull
  public final AppCompatImageView rcAcIvFileTypeImage;

  /**
   * Holds the same object as rootView and getRoot(), because bind assigns it from the cast root
   * rather than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat rcAcLayoutPreviewContainer;

  @NonNull
  public final LinearLayoutCompat rcAcLlDownloadFileDetailInfo;

  @NonNull
  public final AppCompatTextView rcAcTvFileName;

  @NonNull
  public final AppCompatTextView rcAcTvFileSize;

  private ImAcFilePreviewContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton rcAcBtnDownloadButton,
      @NonNull AppCompatImageView rcAcIvFileTypeImage,
      @NonNull LinearLayoutCompat rcAcLayoutPreviewContainer,
      @NonNull LinearLayoutCompat rcAcLlDownloadFileDetailInfo,
      @NonNull AppCompatTextView rcAcTvFileName, @NonNull AppCompatTextView rcAcTvFileSize) {
    this.rootView = rootView;
    this.rcAcBtnDownloadButton = rcAcBtnDownloadButton;
    this.rcAcIvFileTypeImage = rcAcIvFileTypeImage;
    this.rcAcLayoutPreviewContainer = rcAcLayoutPreviewContainer;
    this.rcAcLlDownloadFileDetailInfo = rcAcLlDownloadFileDetailInfo;
    this.rcAcTvFileName = rcAcTvFileName;
    this.rcAcTvFileSize = rcAcTvFileSize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcFilePreviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcFilePreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.im_ac_file_preview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcFilePreviewContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rc_ac_btn_download_button;
      AppCompatButton rcAcBtnDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (rcAcBtnDownloadButton == null) {
        break missingId;
      }

      id = R.id.rc_ac_iv_file_type_image;
      AppCompatImageView rcAcIvFileTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (rcAcIvFileTypeImage == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only descendants and would
      // not match the root's own view. This cast runs before the last three lookups, so a wrong
      // root type throws ClassCastException even if those views are missing. It also sets no id,
      // so a later break still reports the id of the view being sought.
      LinearLayoutCompat rcAcLayoutPreviewContainer = (LinearLayoutCompat) rootView;

      id = R.id.rc_ac_ll_download_file_detail_info;
      LinearLayoutCompat rcAcLlDownloadFileDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcAcLlDownloadFileDetailInfo == null) {
        break missingId;
      }

      id = R.id.rc_ac_tv_file_name;
      AppCompatTextView rcAcTvFileName = ViewBindings.findChildViewById(rootView, id);
      if (rcAcTvFileName == null) {
        break missingId;
      }

      id = R.id.rc_ac_tv_file_size;
      AppCompatTextView rcAcTvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (rcAcTvFileSize == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the container field.
      return new ImAcFilePreviewContentBinding((LinearLayoutCompat) rootView,
          rcAcBtnDownloadButton, rcAcIvFileTypeImage, rcAcLayoutPreviewContainer,
          rcAcLlDownloadFileDetailInfo, rcAcTvFileName, rcAcTvFileSize);
    }
    // The reported id is always one of the five looked-up views and never the preview container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
