/*
 * Binds the mine_private_setting_dialog layout, whose root is a BLConstraintLayout holding a close
 * icon, a RecyclerView and two text views. The inflate overloads create the tree and pass it to
 * bind. bind looks up the four children by id in order and returns only when all are found.
 * Otherwise it throws with the name of the first missing id.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MinePrivateSettingDialogBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, and getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAnchor;

  @NonNull
  public final AppCompatTextView tvTip;

  private MinePrivateSettingDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAnchor, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvAnchor = tvAnchor;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePrivateSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent is given, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePrivateSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating rather than by the inflater, so root is the
    // layout itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_private_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePrivateSettingDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      // Order matters only for the error: ivClose is checked first, so with several views absent
      // the message names the earliest one in this sequence.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      AppCompatTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The bound root must be a BLConstraintLayout; a different root class fails this cast with
      // ClassCastException.
      return new MinePrivateSettingDialogBinding((BLConstraintLayout) rootView, ivClose,
          recyclerView, tvAnchor, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
