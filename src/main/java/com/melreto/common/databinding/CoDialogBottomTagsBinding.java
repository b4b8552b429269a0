/*
 * Gives typed access to three child views of co_dialog_bottom_tags: the rvTags RecyclerView and
 * the tvCancel and tvConfirm text views, all under a ConstraintLayout root. Both inflate overloads
 * end in bind, which looks up each child by ID under the root. It builds the object only once all
 * three are found, and otherwise throws an exception naming the missing ID.
 */
package com.melreto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melreto.common.R;

/**
 * Typed view references for co_dialog_bottom_tags.
 */
public final class CoDialogBottomTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private CoDialogBottomTagsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTags, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoDialogBottomTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoDialogBottomTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout params from the
    // parent without being added to it; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.co_dialog_bottom_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoDialogBottomTagsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found, and
    // the message below names that one.
    missingId: {
      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new CoDialogBottomTagsBinding((ConstraintLayout) rootView, rvTags, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
