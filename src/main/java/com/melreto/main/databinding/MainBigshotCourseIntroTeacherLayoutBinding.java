/*
 * Binds the five children of main_bigshot_course_intro_teacher_layout, an image view and four text
 * views, to final fields under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind. The screen binding also calls bind on the view under R.id.layoutTeacher. bind checks each
 * ID in turn, and only a complete set of views reaches the private constructor; otherwise it
 * throws and names the first missing ID.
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

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainBigshotCourseIntroTeacherLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * R.id.tvAnchor is also used by the intro section's binding; because each lookup searches only
   * below its own root, the two fields resolve to separate views.
   */
  @NonNull
  public final AppCompatTextView tvAnchor;

  @NonNull
  public final AppCompatTextView tvBrief;

  /**
   * Declared as BLTextView from an imported library; the generic lookup result is cast to this
   * type on assignment, so a view of another class under this ID throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MainBigshotCourseIntroTeacherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull AppCompatTextView tvAnchor,
      @NonNull AppCompatTextView tvBrief, @NonNull BLTextView tvIntro,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvAnchor = tvAnchor;
    this.tvBrief = tvBrief;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBigshotCourseIntroTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigshotCourseIntroTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true it must also be
    // non-null for addView.
    View root = inflater.inflate(R.layout.main_bigshot_course_intro_teacher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBigshotCourseIntroTeacherLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // Checked first, so if the avatar and any later view are both missing, the message names
      // ivUserAvatar.
      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      AppCompatTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      BLTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the result is null.
      return new MainBigshotCourseIntroTeacherLayoutBinding((ConstraintLayout) rootView, ivUserAvatar,
          tvAnchor, tvBrief, tvIntro, tvTitle);
    }
    // id still holds the ID that failed, and getResourceName renders it as package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
