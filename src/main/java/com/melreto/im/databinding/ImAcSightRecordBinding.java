/*
 * Gives typed access to the sight record layout, a RelativeLayout root holding one CameraView. The
 * inflate overloads build R.layout.im_ac_sight_record and pass the root to bind. bind finds the
 * CameraView by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.sight.record.CameraView;

public final class ImAcSightRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  private ImAcSightRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcSightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcSightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root comes back; addView below attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.im_ac_sight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcSightRecordBinding bind(@NonNull View rootView) {
    // With a single child no labeled block is needed; the check throws at once.
    int id = R.id.cameraView;
    CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
    if (cameraView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // ClassCastException results here if the view is not a RelativeLayout.
    return new ImAcSightRecordBinding((RelativeLayout) rootView, cameraView);
  }
}
