/*
 * Wraps the picture-source dialog layout in typed references: inflate builds the view tree from
 * base_dialog_select_pic, and bind resolves seven children of the BLConstraintLayout root. These
 * are the inner layoutSelectType, two plain Views and four text controls. The returned object
 * holds every reference, so callers reach views through its fields and getRoot. bind either
 * returns with all seven fields non-null or throws; it never returns a partial binding.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class BaseDialogSelectPicBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout layoutSelectType;

  @NonNull
  public final View lineCamera;

  @NonNull
  public final View linePhoto;

  @NonNull
  public final AppCompatTextView textCamera;

  @NonNull
  public final BLTextView textCancle;

  @NonNull
  public final AppCompatTextView textPhoto;

  @NonNull
  public final AppCompatTextView textSave;

  private BaseDialogSelectPicBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout layoutSelectType, @NonNull View lineCamera,
      @NonNull View linePhoto, @NonNull AppCompatTextView textCamera,
      @NonNull BLTextView textCancle, @NonNull AppCompatTextView textPhoto,
      @NonNull AppCompatTextView textSave) {
    this.rootView = rootView;
    this.layoutSelectType = layoutSelectType;
    this.lineCamera = lineCamera;
    this.linePhoto = linePhoto;
    this.textCamera = textCamera;
    this.textCancle = textCancle;
    this.textPhoto = textPhoto;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root receives no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches on its own. The explicit addView below
    // does it only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogSelectPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block and leaves id at the ID just tried. For
    // example, if text_photo and text_save are both missing, the lookups stop at text_photo and
    // only that name is reported.
    missingId: {
      id = R.id.layout_select_type;
      BLConstraintLayout layoutSelectType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectType == null) {
        break missingId;
      }

      id = R.id.line_camera;
      View lineCamera = ViewBindings.findChildViewById(rootView, id);
      if (lineCamera == null) {
        break missingId;
      }

      id = R.id.line_photo;
      View linePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linePhoto == null) {
        break missingId;
      }

      id = R.id.text_camera;
      AppCompatTextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      BLTextView textCancle = ViewBindings.findChildViewById(rootView, id);
      if (textCancle == null) {
        break missingId;
      }

      id = R.id.text_photo;
      AppCompatTextView textPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textPhoto == null) {
        break missingId;
      }

      id = R.id.text_save;
      AppCompatTextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // BLConstraintLayout, even after all child lookups have succeeded.
      return new BaseDialogSelectPicBinding((BLConstraintLayout) rootView, layoutSelectType,
          lineCamera, linePhoto, textCamera, textCancle, textPhoto, textSave);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
