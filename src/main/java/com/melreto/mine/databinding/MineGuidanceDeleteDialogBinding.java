/*
 * Ties the mine_guidance_delete_dialog layout, a LinearLayoutCompat with two BLTextView children,
 * to the fields btCancel and btDelete. inflate expands the layout, optionally attaches it, and
 * passes the root to bind. bind finds both children by id and returns the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLTextView;

public final class MineGuidanceDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btCancel;

  @NonNull
  public final BLTextView btDelete;

  private MineGuidanceDeleteDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btCancel, @NonNull BLTextView btDelete) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDelete = btDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGuidanceDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not applied by the inflater, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGuidanceDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_guidance_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGuidanceDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of nested ifs. Each failed lookup jumps past the
    // constructor call to the error path, with id still set to that lookup's id.
    missingId: {
      id = R.id.btCancel;
      BLTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btDelete;
      BLTextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root element is not a LinearLayoutCompat.
      return new MineGuidanceDeleteDialogBinding((LinearLayoutCompat) rootView, btCancel, btDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
