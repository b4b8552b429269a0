/*
 * Binds the views of the main_bigshot_course_intro_ac layout to typed final fields, so callers
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the tree
 * from that layout, or from bind on a tree that is already inflated; both routes end in bind, the
 * only caller of the private constructor. bind resolves twelve IDs in a fixed order and wraps
 * three of the found containers in their own binding classes from this package. If any ID is
 * absent, bind throws instead of returning, so a returned instance never holds null fields.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class MainBigshotCourseIntroAcBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to LinearLayoutCompat, so getRoot can return that
   * narrower type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView btAdvisory;

  @NonNull
  public final AppCompatTextView btShare;

  @NonNull
  public final SingleColorButton btSignup;

  @NonNull
  public final CollapsingToolbarLayout collapsingTitle;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Holds a nested binding rather than a raw view: the view found under R.id.layoutIntro is
   * wrapped, so its children are reached as layoutIntro.tvAnchor and layoutIntro.webView.
   */
  @NonNull
  public final MainBigshotCourseIntroLayoutBinding layoutIntro;

  @NonNull
  public final MainBigshotCourseIntroPriceLayoutBinding layoutPrice;

  @NonNull
  public final MainBigshotCourseIntroTeacherLayoutBinding layoutTeacher;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * this runs.
   */
  private MainBigshotCourseIntroAcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView btAdvisory,
      @NonNull AppCompatTextView btShare, @NonNull SingleColorButton btSignup,
      @NonNull CollapsingToolbarLayout collapsingTitle, @NonNull AppCompatImageView iconBack,
      @NonNull AppCompatImageView ivCover, @NonNull MainBigshotCourseIntroLayoutBinding layoutIntro,
      @NonNull MainBigshotCourseIntroPriceLayoutBinding layoutPrice,
      @NonNull MainBigshotCourseIntroTeacherLayoutBinding layoutTeacher,
      @NonNull Toolbar layoutToolbar, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btAdvisory = btAdvisory;
    this.btShare = btShare;
    this.btSignup = btSignup;
    this.collapsingTitle = collapsingTitle;
    this.iconBack = iconBack;
    this.ivCover = ivCover;
    this.layoutIntro = layoutIntro;
    this.layoutPrice = layoutPrice;
    this.layoutTeacher = layoutTeacher;
    this.layoutToolbar = layoutToolbar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBigshotCourseIntroAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigshotCourseIntroAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent, while the next step decides whether to attach.
    View root = inflater.inflate(R.layout.main_bigshot_course_intro_ac, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayoutCompat with all twelve IDs below it; otherwise
   * the final cast throws ClassCastException or the missing-ID path throws NullPointerException.
   */
  @NonNull
  public static MainBigshotCourseIntroAcBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // IDs are tried in this fixed order, so when several are absent only the earliest is
      // reported; for example, if btShare and ivCover are both missing, the message names btShare.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btAdvisory;
      AppCompatTextView btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.btShare;
      AppCompatTextView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.btSignup;
      SingleColorButton btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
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

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      // Looked up as a plain View because it is the root of a nested layout; the nested bind below
      // casts it to that layout's own root type.
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own NullPointerException, naming the
      // inner ID (for example web_view), if one of its children is missing.
      MainBigshotCourseIntroLayoutBinding binding_layoutIntro = MainBigshotCourseIntroLayoutBinding.bind(layoutIntro);

      id = R.id.layoutPrice;
      View layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }
      MainBigshotCourseIntroPriceLayoutBinding binding_layoutPrice = MainBigshotCourseIntroPriceLayoutBinding.bind(layoutPrice);

      id = R.id.layoutTeacher;
      View layoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacher == null) {
        break missingId;
      }
      MainBigshotCourseIntroTeacherLayoutBinding binding_layoutTeacher = MainBigshotCourseIntroTeacherLayoutBinding.bind(layoutTeacher);

      id = R.id.layout_toolbar;
      Toolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new MainBigshotCourseIntroAcBinding((LinearLayoutCompat) rootView, appbar, btAdvisory,
          btShare, btSignup, collapsingTitle, iconBack, ivCover, binding_layoutIntro,
          binding_layoutPrice, binding_layoutTeacher, layoutToolbar, textTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
