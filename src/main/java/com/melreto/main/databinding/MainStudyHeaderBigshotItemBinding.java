/*
 * Binds layout main_study_header_bigshot_item, a ConstraintLayout root with nine required children
 * of app and library view types, to final fields. Both inflate methods build the tree unattached
 * and pass it to bind. bind looks the children up in the order btNext, ivCover, triangleView,
 * tvBrief, tvFreeTag, tvParticipant, tvTag, tvTime, tvTitle. The binding is built only if all nine
 * are found; otherwise a NullPointerException names the first missing id, so this class cannot
 * bind a layout variant that lacks any of them.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;
import com.melreto.widget.view.TriangleView;
import com.noober.background.view.BLTextView;

public final class MainStudyHeaderBigshotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleColorButton btNext;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final BLTextView tvFreeTag;

  @NonNull
  public final AppCompatTextView tvParticipant;

  /**
   * tvTag and tvTitle share the type BHMediumTextView, and tvBrief, tvParticipant and tvTime share
   * AppCompatTextView. Swapping same-typed ids in bind would still compile, so only the id each
   * field is looked up under tells them apart.
   */
  @NonNull
  public final BHMediumTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BHMediumTextView tvTitle;

  /**
   * Private, so bind is the only caller, and bind passes each view only after a null check; every
   * field is set once and never null.
   */
  private MainStudyHeaderBigshotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleColorButton btNext, @NonNull AppCompatImageView ivCover,
      @NonNull TriangleView triangleView, @NonNull AppCompatTextView tvBrief,
      @NonNull BLTextView tvFreeTag, @NonNull AppCompatTextView tvParticipant,
      @NonNull BHMediumTextView tvTag, @NonNull AppCompatTextView tvTime,
      @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivCover = ivCover;
    this.triangleView = triangleView;
    this.tvBrief = tvBrief;
    this.tvFreeTag = tvFreeTag;
    this.tvParticipant = tvParticipant;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderBigshotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params, so the caller adds getRoot()
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderBigshotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the add is done here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.main_study_header_bigshot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderBigshotItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.btNext;
      SingleColorButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.triangleView;
      TriangleView triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvFreeTag;
      BLTextView tvFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTag == null) {
        break missingId;
      }

      id = R.id.tvParticipant;
      AppCompatTextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tvTag;
      BHMediumTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though every child was found.
      return new MainStudyHeaderBigshotItemBinding((ConstraintLayout) rootView, btNext, ivCover,
          triangleView, tvBrief, tvFreeTag, tvParticipant, tvTag, tvTime, tvTitle);
    }
    // Example: if the first six children exist but tvTag does not, id holds R.id.tvTag and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
