/*
 * Gives typed access to seven views of the mine_layout_guidance_option layout under a
 * BLConstraintLayout root. inflate builds the tree from the layout resource and hands it to bind,
 * the one place that resolves children. bind fails fast with a NullPointerException naming the
 * first absent id, so code holding a binding can read its fields without null checks.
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

import com.melreto.base.views.BHMediumTextView;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineLayoutGuidanceOptionBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btLookMore;

  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * llLastnew has the same class as the root, but bind finds it by its own id among the root's
   * descendants, so it is always a different view from getRoot().
   */
  @NonNull
  public final BLConstraintLayout llLastnew;

  /**
   * Declared BHMediumTextView, matching MineLayoutLearningAreaBinding but not
   * MineLayoutEnterOrderBinding, where the same id constant is an AppCompatTextView.
   */
  @NonNull
  public final BHMediumTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvGenerateTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineLayoutGuidanceOptionBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView btLookMore, @NonNull View clickView,
      @NonNull AppCompatImageView ivArrow, @NonNull BLConstraintLayout llLastnew,
      @NonNull BHMediumTextView tvAnchor1, @NonNull AppCompatTextView tvGenerateTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btLookMore = btLookMore;
    this.clickView = clickView;
    this.ivArrow = ivArrow;
    this.llLastnew = llLastnew;
    this.tvAnchor1 = tvAnchor1;
    this.tvGenerateTime = tvGenerateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutGuidanceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is available to turn the root element's layout attributes
    // into LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutGuidanceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_guidance_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutGuidanceOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search runs from btLookMore through tvTitle, and id is reassigned before each lookup, so
    // a break reports exactly the view that failed. For example, a missing llLastnew gives
    // "Missing required view with ID: " followed by llLastnew's full resource name.
    missingId: {
      id = R.id.btLookMore;
      AppCompatTextView btLookMore = ViewBindings.findChildViewById(rootView, id);
      if (btLookMore == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llLastnew;
      BLConstraintLayout llLastnew = ViewBindings.findChildViewById(rootView, id);
      if (llLastnew == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      BHMediumTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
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

      // The private constructor is reached only from here, after all seven checks have passed.
      return new MineLayoutGuidanceOptionBinding((BLConstraintLayout) rootView, btLookMore,
          clickView, ivArrow, llLastnew, tvAnchor1, tvGenerateTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
