/*
 * Binds layout main_study_chapter_video_fra to final fields of matching types: a ConstraintLayout
 * root with an AppCompatImageView, a ConstraintLayout, an AppCompatTextView and a
 * SampleCoverVideo. The first three children match the fields of the text chapter binding by name
 * and type; only the last view differs. inflate builds the tree and hands it to bind, which
 * requires all four children and reports the first one missing.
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
import com.melreto.main.ui.view.SampleCoverVideo;

public final class MainStudyChapterVideoFraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final SampleCoverVideo videoView;

  private MainStudyChapterVideoFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout llTitle,
      @NonNull AppCompatTextView tvChapterName, @NonNull SampleCoverVideo videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvChapterName = tvChapterName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyChapterVideoFraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyChapterVideoFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params. Adding the root to it is a separate step, and that
    // step needs the parent to be non-null.
    View root = inflater.inflate(R.layout.main_study_chapter_video_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyChapterVideoFraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findChildViewById returns its result through an unchecked generic cast. A view of another
      // class under id videoView therefore throws ClassCastException on this line rather than
      // returning null.
      SampleCoverVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new MainStudyChapterVideoFraBinding((ConstraintLayout) rootView, ivBack, llTitle,
          tvChapterName, videoView);
    }
    // Example: if only videoView is absent, id is R.id.videoView and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
