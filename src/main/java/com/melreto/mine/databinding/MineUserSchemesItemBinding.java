/*
 * Binds the mine_user_schemes_item row layout to typed fields: a BLConstraintLayout root with one
 * image view and two text views. inflate builds the row and hands its root to bind. bind finds the
 * three children and, if any is absent, throws with the name of the first missing one.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * 用户方案 item
 */
public final class MineUserSchemesItemBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout so that getRoot returns the concrete root class; bind casts the
   * root to this type without checking.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvGenerateTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineUserSchemesItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvGenerateTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvGenerateTime = tvGenerateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUserSchemesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row gets layout params only when a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserSchemesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the row root rather than the parent. The parent
    // only builds layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.mine_user_schemes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserSchemesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ivArrow, tvGenerateTime, tvTitle. If only tvTitle is missing, the
    // first two are found and id is R.id.tvTitle when the block is left.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvGenerateTime;
      AppCompatTextView tvGenerateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineUserSchemesItemBinding((BLConstraintLayout) rootView, ivArrow, tvGenerateTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
