/*
 * Binds R.layout.layout_dialogx_custom, which requires just one child, box_custom, as a
 * MaxRelativeLayout, plus a root that must be a DialogXBaseRelativeLayout. Either inflate path
 * calls bind. If box_custom is absent, bind throws with its resource name; otherwise the root is
 * cast and stored both as the root and as boxRoot.
 */
package com.melreto.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.dialogx.R;
import com.melreto.dialogx.util.views.DialogXBaseRelativeLayout;
import com.melreto.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxCustomBinding implements ViewBinding {
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  @NonNull
  public final MaxRelativeLayout boxCustom;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  private LayoutDialogxCustomBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout boxCustom, @NonNull DialogXBaseRelativeLayout boxRoot) {
    this.rootView = rootView;
    this.boxCustom = boxCustom;
    this.boxRoot = boxRoot;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not generated and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, attaching happens once through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialogx_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxCustomBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so when the block breaks, id is always R.id.box_custom.
    missingId: {
      id = R.id.box_custom;
      MaxRelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a DialogXBaseRelativeLayout.
      DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

      return new LayoutDialogxCustomBinding((DialogXBaseRelativeLayout) rootView, boxCustom,
          boxRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
