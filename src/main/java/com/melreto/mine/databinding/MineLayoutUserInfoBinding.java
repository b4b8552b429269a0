/*
 * Binds the user info layout: a BLConstraintLayout root with image, text, line and container
 * views, plus four included sections that are each wrapped in their own binding class. inflate
 * builds the view and passes it to bind. bind looks up every child by id in a fixed order, turns
 * each included section's view into a nested binding by calling that class's bind, and passes
 * everything to the private constructor. If any lookup returns null, control breaks out of the
 * labeled block and a NullPointerException naming that id is thrown, so a holder is only built
 * when every looked-up view is present.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineLayoutUserInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconTip;

  @NonNull
  public final AppCompatImageView iconUserLogo;

  @NonNull
  public final AppCompatImageView ivAnchor;

  @NonNull
  public final AppCompatImageView ivArrowAnchor;

  @NonNull
  public final AppCompatImageView ivArrowAnchor2;

  @NonNull
  public final AppCompatImageView ivArrowAnchor3;

  @NonNull
  public final AppCompatImageView ivCouponAnchor;

  @NonNull
  public final AppCompatImageView ivCouponCenterAnchor;

  /**
   * This included section is held as its own binding, not as a View; reach its children through
   * this object and its root through its getRoot().
   */
  @NonNull
  public final MineLayoutCourseHolderBinding layoutCourseHolder;

  @NonNull
  public final MineLayoutEnterOrderBinding layoutEnterOrder;

  @NonNull
  public final MineLayoutLearningAreaBinding layoutLearningArea;

  /**
   * The field is typed as BLConstraintLayout, so the view with this id must be of a compatible
   * class, or the assignment from the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout layoutServiceProvider;

  /**
   * The field is typed as plain View, so any widget class with this id satisfies bind.
   */
  @NonNull
  public final View lineAnchor;

  @NonNull
  public final View lineAnchor2;

  @NonNull
  public final View lineCourseHolder;

  @NonNull
  public final BLConstraintLayout llCoupon;

  @NonNull
  public final ConstraintLayout llCouponCenter;

  /**
   * Despite the ll prefix, this is a nested binding for an included section, built the same way as
   * layoutCourseHolder.
   */
  @NonNull
  public final MineLayoutGuidanceOptionBinding llGuidanceOption;

  @NonNull
  public final ConstraintLayout llMyCoupon;

  @NonNull
  public final CardView llMyShareCode;

  @NonNull
  public final AppCompatTextView textFans;

  @NonNull
  public final AppCompatTextView textFocus;

  @NonNull
  public final BHMediumTextView textNickName;

  @NonNull
  public final AppCompatTextView textProviderTip;

  @NonNull
  public final BHMediumTextView tvAnchor;

  @NonNull
  public final BHNormalTextView tvMyCouponNums;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewPoint;

  /**
   * Private; holders come only from bind, which supplies every argument non-null and already
   * converted, with the four included sections arriving as bindings.
   */
  private MineLayoutUserInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView iconTip, @NonNull AppCompatImageView iconUserLogo,
      @NonNull AppCompatImageView ivAnchor, @NonNull AppCompatImageView ivArrowAnchor,
      @NonNull AppCompatImageView ivArrowAnchor2, @NonNull AppCompatImageView ivArrowAnchor3,
      @NonNull AppCompatImageView ivCouponAnchor, @NonNull AppCompatImageView ivCouponCenterAnchor,
      @NonNull MineLayoutCourseHolderBinding layoutCourseHolder,
      @NonNull MineLayoutEnterOrderBinding layoutEnterOrder,
      @NonNull MineLayoutLearningAreaBinding layoutLearningArea,
      @NonNull BLConstraintLayout layoutServiceProvider, @NonNull View lineAnchor,
      @NonNull View lineAnchor2, @NonNull View lineCourseHolder, @NonNull BLConstraintLayout llCoupon,
      @NonNull ConstraintLayout llCouponCenter, @NonNull MineLayoutGuidanceOptionBinding llGuidanceOption,
      @NonNull ConstraintLayout llMyCoupon, @NonNull CardView llMyShareCode,
      @NonNull AppCompatTextView textFans, @NonNull AppCompatTextView textFocus,
      @NonNull BHMediumTextView textNickName, @NonNull AppCompatTextView textProviderTip,
      @NonNull BHMediumTextView tvAnchor, @NonNull BHNormalTextView tvMyCouponNums,
      @NonNull View viewClick, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.iconTip = iconTip;
    this.iconUserLogo = iconUserLogo;
    this.ivAnchor = ivAnchor;
    this.ivArrowAnchor = ivArrowAnchor;
    this.ivArrowAnchor2 = ivArrowAnchor2;
    this.ivArrowAnchor3 = ivArrowAnchor3;
    this.ivCouponAnchor = ivCouponAnchor;
    this.ivCouponCenterAnchor = ivCouponCenterAnchor;
    this.layoutCourseHolder = layoutCourseHolder;
    this.layoutEnterOrder = layoutEnterOrder;
    this.layoutLearningArea = layoutLearningArea;
    this.layoutServiceProvider = layoutServiceProvider;
    this.lineAnchor = lineAnchor;
    this.lineAnchor2 = lineAnchor2;
    this.lineCourseHolder = lineCourseHolder;
    this.llCoupon = llCoupon;
    this.llCouponCenter = llCouponCenter;
    this.llGuidanceOption = llGuidanceOption;
    this.llMyCoupon = llMyCoupon;
    this.llMyShareCode = llMyShareCode;
    this.textFans = textFans;
    this.textFocus = textFocus;
    this.textNickName = textNickName;
    this.textProviderTip = textProviderTip;
    this.tvAnchor = tvAnchor;
    this.tvMyCouponNums = tvMyCouponNums;
    this.viewClick = viewClick;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Returns the view that bind received and cast; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static MineLayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that adding is done only by addView below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutUserInfoBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and left unchanged by break, so it carries the failing id
    // to the throw after the block.
    int id;
    missingId: {
      // Lookups run in this order down to view_point. For example, if icon_tip and view_point are
      // both missing, the break at icon_tip leaves id at R.id.icon_tip and the remaining lookups
      // never run.
      id = R.id.icon_tip;
      AppCompatImageView iconTip = ViewBindings.findChildViewById(rootView, id);
      if (iconTip == null) {
        break missingId;
      }

      id = R.id.icon_user_logo;
      AppCompatImageView iconUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconUserLogo == null) {
        break missingId;
      }

      id = R.id.ivAnchor;
      AppCompatImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.ivArrowAnchor;
      AppCompatImageView ivArrowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAnchor == null) {
        break missingId;
      }

      id = R.id.ivArrowAnchor2;
      AppCompatImageView ivArrowAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAnchor2 == null) {
        break missingId;
      }

      id = R.id.ivArrowAnchor3;
      AppCompatImageView ivArrowAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAnchor3 == null) {
        break missingId;
      }

      id = R.id.ivCouponAnchor;
      AppCompatImageView ivCouponAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponAnchor == null) {
        break missingId;
      }

      id = R.id.ivCouponCenterAnchor;
      AppCompatImageView ivCouponCenterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCenterAnchor == null) {
        break missingId;
      }

      id = R.id.layout_course_holder;
      // Included layouts are looked up as plain Views by the include's id and then wrapped, so a
      // null here means the include itself is absent.
      View layoutCourseHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseHolder == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method instead of through
      // the missing-view message below. It runs before the later lookups, so a failing include is
      // reported ahead of any missing view checked after it.
      MineLayoutCourseHolderBinding binding_layoutCourseHolder = MineLayoutCourseHolderBinding.bind(layoutCourseHolder);

      id = R.id.layout_enter_order;
      View layoutEnterOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterOrder == null) {
        break missingId;
      }
      MineLayoutEnterOrderBinding binding_layoutEnterOrder = MineLayoutEnterOrderBinding.bind(layoutEnterOrder);

      id = R.id.layout_learning_area;
      View layoutLearningArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningArea == null) {
        break missingId;
      }
      MineLayoutLearningAreaBinding binding_layoutLearningArea = MineLayoutLearningAreaBinding.bind(layoutLearningArea);

      id = R.id.layout_service_provider;
      BLConstraintLayout layoutServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceProvider == null) {
        break missingId;
      }

      id = R.id.lineAnchor;
      View lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.lineAnchor2;
      View lineAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor2 == null) {
        break missingId;
      }

      id = R.id.lineCourseHolder;
      View lineCourseHolder = ViewBindings.findChildViewById(rootView, id);
      if (lineCourseHolder == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      BLConstraintLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llCouponCenter;
      // llCoupon and llCouponCenter differ in type, BLConstraintLayout versus ConstraintLayout, so
      // each id must carry a class assignable to its own field type.
      ConstraintLayout llCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCenter == null) {
        break missingId;
      }

      id = R.id.llGuidanceOption;
      View llGuidanceOption = ViewBindings.findChildViewById(rootView, id);
      if (llGuidanceOption == null) {
        break missingId;
      }
      MineLayoutGuidanceOptionBinding binding_llGuidanceOption = MineLayoutGuidanceOptionBinding.bind(llGuidanceOption);

      id = R.id.llMyCoupon;
      ConstraintLayout llMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMyCoupon == null) {
        break missingId;
      }

      id = R.id.llMyShareCode;
      CardView llMyShareCode = ViewBindings.findChildViewById(rootView, id);
      if (llMyShareCode == null) {
        break missingId;
      }

      id = R.id.text_fans;
      AppCompatTextView textFans = ViewBindings.findChildViewById(rootView, id);
      if (textFans == null) {
        break missingId;
      }

      id = R.id.text_focus;
      AppCompatTextView textFocus = ViewBindings.findChildViewById(rootView, id);
      if (textFocus == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      BHMediumTextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.text_provider_tip;
      AppCompatTextView textProviderTip = ViewBindings.findChildViewById(rootView, id);
      if (textProviderTip == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      BHMediumTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvMyCouponNums;
      BHNormalTextView tvMyCouponNums = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCouponNums == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, with the four nested bindings
      // passed in place of their raw views.
      return new MineLayoutUserInfoBinding((BLConstraintLayout) rootView, iconTip, iconUserLogo,
          ivAnchor, ivArrowAnchor, ivArrowAnchor2, ivArrowAnchor3, ivCouponAnchor,
          ivCouponCenterAnchor, binding_layoutCourseHolder, binding_layoutEnterOrder,
          binding_layoutLearningArea, layoutServiceProvider, lineAnchor, lineAnchor2, lineCourseHolder,
          llCoupon, llCouponCenter, binding_llGuidanceOption, llMyCoupon, llMyShareCode, textFans,
          textFocus, textNickName, textProviderTip, tvAnchor, tvMyCouponNums, viewClick, viewPoint);
    }
    // getResourceName turns the numeric id left by the failing lookup into its resource name for
    // the message. For example, a missing text_fans yields a message ending in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
