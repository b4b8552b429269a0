/*
 * Binds the mine_layout_course_holder layout, whose root is a BLConstraintLayout, to four typed
 * child views: an AppCompatImageView, a BHMediumTextView, a SingleColorButton and an
 * AppCompatTextView. Both inflate methods inflate the layout and pass the root to bind. bind looks
 * each id up in turn and either returns a fully populated instance or throws, naming the first
 * missing id.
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

import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineLayoutCourseHolderBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final BHMediumTextView tvAuthor;

  @NonNull
  public final SingleColorButton tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineLayoutCourseHolderBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull BHMediumTextView tvAuthor,
      @NonNull SingleColorButton tvProgress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutCourseHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutCourseHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_course_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutCourseHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path. id always holds the id just tried, so the message names the first view not found. For
    // example, a layout with ivCover but no tvAuthor reports tvAuthor's resource name, even if
    // tvTitle is also absent.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      BHMediumTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      // The generic lookup casts to the declared type at this assignment. If the layout's
      // tvProgress is not a SingleColorButton, this line throws ClassCastException instead of
      // reaching the null check.
      SingleColorButton tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineLayoutCourseHolderBinding((BLConstraintLayout) rootView, ivCover, tvAuthor,
          tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
