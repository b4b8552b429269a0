/*
 * Wraps the save-image dialog layout in typed references: inflate builds the view tree and passes
 * it to bind, which finds the two BLTextView buttons under the LinearLayoutCompat root. Callers
 * then use btCancel, btSave and getRoot instead of looking views up by ID.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLTextView;

public final class BaseDialogSaveImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btCancel;

  @NonNull
  public final BLTextView btSave;

  private BaseDialogSaveImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btCancel, @NonNull BLTextView btSave) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only lends its layout params. It is added below
    // only when asked, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_dialog_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogSaveImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return, so the code after this block runs only with id set to the lookup
    // that failed; with both buttons absent, btCancel is the one named.
    missingId: {
      id = R.id.btCancel;
      BLTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSave;
      BLTextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      return new BaseDialogSaveImageBinding((LinearLayoutCompat) rootView, btCancel, btSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
