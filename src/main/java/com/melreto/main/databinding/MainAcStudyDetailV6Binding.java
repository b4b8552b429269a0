/*
 * Binds the main_ac_study_detail_v6 layout, whose root is a CoordinatorLayout holding an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar and the study header views. inflate creates
 * the tree and passes it to bind. bind looks up sixteen ids in order and calls the private
 * constructor only when all are found; otherwise it throws with the first missing id. The layout
 * has its own child with id root_view, so the real root is kept as coordinatorRoot and returned by
 * getRoot, while the public rootView field refers to that inner ConstraintLayout.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.SalonGroupAvatarView;
import com.melreto.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class MainAcStudyDetailV6Binding implements ViewBinding {
  /**
   * The true layout root, private and reached only through getRoot; it is named apart from
   * rootView because that name belongs to the inner view with id root_view.
   */
  @NonNull
  private final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingTitle;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final AppCompatTextView joinBtn;

  @NonNull
  public final Toolbar layoutToolbar;

  /**
   * Declared as a plain View, so bind accepts any kind of view under this id without a narrower
   * type.
   */
  @NonNull
  public final View line2;

  /**
   * Not the layout root: this is the descendant ConstraintLayout found under R.id.root_view. Code
   * that needs the root must use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SalonGroupAvatarView studyAvatar;

  @NonNull
  public final AppCompatImageView studyImg;

  @NonNull
  public final AppCompatTextView studyNum;

  @NonNull
  public final AppCompatTextView studySynopsis;

  @NonNull
  public final AppCompatTextView studySynopsisTag;

  @NonNull
  public final AppCompatTextView studyTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * coordinatorRoot comes first and rootView ninth; the two have different types, so passing them
   * in the wrong slots fails to compile.
   */
  private MainAcStudyDetailV6Binding(@NonNull CoordinatorLayout coordinatorRoot,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout btnLayout,
      @NonNull CollapsingToolbarLayout collapsingTitle, @NonNull AppCompatImageView iconBack,
      @NonNull AppCompatImageView iconRight, @NonNull AppCompatTextView joinBtn,
      @NonNull Toolbar layoutToolbar, @NonNull View line2, @NonNull ConstraintLayout rootView,
      @NonNull SalonGroupAvatarView studyAvatar, @NonNull AppCompatImageView studyImg,
      @NonNull AppCompatTextView studyNum, @NonNull AppCompatTextView studySynopsis,
      @NonNull AppCompatTextView studySynopsisTag, @NonNull AppCompatTextView studyTitle,
      @NonNull AppCompatTextView textTitle) {
    this.coordinatorRoot = coordinatorRoot;
    this.appbar = appbar;
    this.btnLayout = btnLayout;
    this.collapsingTitle = collapsingTitle;
    this.iconBack = iconBack;
    this.iconRight = iconRight;
    this.joinBtn = joinBtn;
    this.layoutToolbar = layoutToolbar;
    this.line2 = line2;
    this.rootView = rootView;
    this.studyAvatar = studyAvatar;
    this.studyImg = studyImg;
    this.studyNum = studyNum;
    this.studySynopsis = studySynopsis;
    this.studySynopsisTag = studySynopsisTag;
    this.studyTitle = studyTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return coordinatorRoot;
  }

  @NonNull
  public static MainAcStudyDetailV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcStudyDetailV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CoordinatorLayout root itself, which bind then
    // casts; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.main_ac_study_detail_v6, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcStudyDetailV6Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Code after this block runs only after a break, with id holding the first id not found; for
    // example, if appbar and text_title are both missing, only appbar is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, so every id
      // here, root_view included, must belong to a view below the root.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.collapsingTitle;
      CollapsingToolbarLayout collapsingTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTitle == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_right;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.join_btn;
      AppCompatTextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      Toolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because, inside bind, the parameter rootView is the whole tree; this inner
      // ConstraintLayout is what ends up in the rootView field.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.study_avatar;
      SalonGroupAvatarView studyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (studyAvatar == null) {
        break missingId;
      }

      id = R.id.study_img;
      AppCompatImageView studyImg = ViewBindings.findChildViewById(rootView, id);
      if (studyImg == null) {
        break missingId;
      }

      id = R.id.study_num;
      AppCompatTextView studyNum = ViewBindings.findChildViewById(rootView, id);
      if (studyNum == null) {
        break missingId;
      }

      id = R.id.study_synopsis;
      AppCompatTextView studySynopsis = ViewBindings.findChildViewById(rootView, id);
      if (studySynopsis == null) {
        break missingId;
      }

      id = R.id.study_synopsis_tag;
      AppCompatTextView studySynopsisTag = ViewBindings.findChildViewById(rootView, id);
      if (studySynopsisTag == null) {
        break missingId;
      }

      id = R.id.study_title;
      AppCompatTextView studyTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException; rootView2 is
      // passed into the rootView slot of the constructor.
      return new MainAcStudyDetailV6Binding((CoordinatorLayout) rootView, appbar, btnLayout,
          collapsingTitle, iconBack, iconRight, joinBtn, layoutToolbar, line2, rootView2,
          studyAvatar, studyImg, studyNum, studySynopsis, studySynopsisTag, studyTitle, textTitle);
    }
    // getResourceName gives the id's full name, of the form package:id/entry, so the message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
