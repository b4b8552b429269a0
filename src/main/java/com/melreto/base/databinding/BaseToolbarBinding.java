/*
 * Holds typed references to the views of the base_toolbar layout, so callers can reach the app
 * bar, toolbar, title and right-hand buttons without repeated lookups. The inflate overloads build
 * the layout and hand its root to bind. bind looks up each required child by id in a fixed order
 * and creates the instance only when all of them are found. The references are final and set once
 * in the private constructor, so a binding always reflects the single view tree it was bound to
 * and never searches it again.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.views.BHMediumTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class BaseToolbarBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; flRoot refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it is the same FrameLayout
   * that getRoot() returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageButton ivToolbarRight;

  @NonNull
  public final AppCompatImageButton ivToolbarRightMore;

  @NonNull
  public final AppCompatImageButton ivToolbarRightMoreToTextLeft;

  @NonNull
  public final LinearLayout llToolbarCommon;

  @NonNull
  public final RelativeLayout rlToolbarRight;

  @NonNull
  public final BHMediumTextView toolbarRight;

  @NonNull
  public final AppCompatTextView toolbarRightMore;

  @NonNull
  public final Toolbar toolbarSm;

  @NonNull
  public final BHMediumTextView toolbarTitle;

  private BaseToolbarBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull FrameLayout flRoot, @NonNull AppCompatImageButton ivToolbarRight,
      @NonNull AppCompatImageButton ivToolbarRightMore,
      @NonNull AppCompatImageButton ivToolbarRightMoreToTextLeft,
      @NonNull LinearLayout llToolbarCommon, @NonNull RelativeLayout rlToolbarRight,
      @NonNull BHMediumTextView toolbarRight, @NonNull AppCompatTextView toolbarRightMore,
      @NonNull Toolbar toolbarSm, @NonNull BHMediumTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.flRoot = flRoot;
    this.ivToolbarRight = ivToolbarRight;
    this.ivToolbarRightMore = ivToolbarRightMore;
    this.ivToolbarRightMoreToTextLeft = ivToolbarRightMoreToTextLeft;
    this.llToolbarCommon = llToolbarCommon;
    this.rlToolbarRight = rlToolbarRight;
    this.toolbarRight = toolbarRight;
    this.toolbarRightMore = toolbarRightMore;
    this.toolbarSm = toolbarSm;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent-based params and the
   * view is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the result is the layout root rather than the parent,
    // while parent still supplies layout params. Attaching happens separately below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast instead of returning a partial binding: either every listed child is found or a
   * NullPointerException is thrown. A child found under an id but of an unexpected class makes the
   * assignment cast fail with ClassCastException instead.
   */
  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the first absent
      // view. For example, if appbar_layout exists but iv_toolbar_right does not, id holds
      // R.id.iv_toolbar_right at the break and the later ids are never searched.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // The root doubles as flRoot; this cast throws ClassCastException if bind is given a view
      // that is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_toolbar_right;
      AppCompatImageButton ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_more;
      AppCompatImageButton ivToolbarRightMore = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightMore == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_more_to_text_left;
      AppCompatImageButton ivToolbarRightMoreToTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightMoreToTextLeft == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_common;
      LinearLayout llToolbarCommon = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarCommon == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_right;
      RelativeLayout rlToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      BHMediumTextView toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_right_more;
      AppCompatTextView toolbarRightMore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightMore == null) {
        break missingId;
      }

      id = R.id.toolbar_sm;
      Toolbar toolbarSm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSm == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      BHMediumTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new BaseToolbarBinding((FrameLayout) rootView, appbarLayout, flRoot, ivToolbarRight,
          ivToolbarRightMore, ivToolbarRightMoreToTextLeft, llToolbarCommon, rlToolbarRight,
          toolbarRight, toolbarRightMore, toolbarSm, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view readably. It throws Resources.NotFoundException if the root's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
