/*
 * Gives typed access to the views of the mine_item_my_learning layout, whose root is a
 * SwipeLayout. inflate creates the tree and hands the root to bind. bind requires five children by
 * ID and throws, naming the first missing one; it also exposes the root as a field. All fields are
 * final and set once in the private constructor.
 */
package com.melreto.mine.databinding;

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

import com.melreto.mine.R;
import com.melreto.widget.swipe.SwipeLayout;

public final class MineItemMyLearningBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDel;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Same instance as getRoot: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvChaptName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineItemMyLearningBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatTextView btnDel, @NonNull AppCompatImageView ivCover,
      @NonNull ConstraintLayout llContent, @NonNull SwipeLayout swipeLayout,
      @NonNull AppCompatTextView tvChaptName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.swipeLayout = swipeLayout;
    this.tvChaptName = tvChaptName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point a given parent only sets layout params; attaching is left to the addView
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_my_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyLearningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break exits with id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.btnDel;
      AppCompatTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Child lookups never match the root itself, hence the cast; a root of another class throws
      // ClassCastException before the remaining checks run.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvChaptName;
      AppCompatTextView tvChaptName = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineItemMyLearningBinding((SwipeLayout) rootView, btnDel, ivCover, llContent,
          swipeLayout, tvChaptName, tvTitle);
    }
    // If tvChaptName were missing, the checks for btnDel, ivCover and llContent pass, the root
    // cast succeeds, and the message names the tvChaptName resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
