/*
 * Binds the od_dialog_download_file layout, exposing its single required child, layoutDownload,
 * next to the ConstraintLayout root. inflate inflates the layout and hands it to bind. bind
 * returns the binding only if that child is found, and otherwise throws with the child's resource
 * name.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;

public final class OdDialogDownloadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutDownload;

  private OdDialogDownloadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutDownload) {
    this.rootView = rootView;
    this.layoutDownload = layoutDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdDialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdDialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the inflater cannot build layout parameters for the root. In that case
    // attachToParent must be false, since addView would be called on null.
    View root = inflater.inflate(R.layout.od_dialog_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdDialogDownloadFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // With only one lookup, the only id that can be reported is R.id.layout_download.
    missingId: {
      id = R.id.layout_download;
      LinearLayoutCompat layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new OdDialogDownloadFileBinding((ConstraintLayout) rootView, layoutDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
