/*
 * Maps the mine_layout_learning_area layout, a BLConstraintLayout root with thirteen required
 * descendants, onto public final fields. The fields are four RelativeLayouts, then pairs of an
 * AppCompatTextView and a BLTextView, then tvAnchor1. Inflation goes through the inflate overloads
 * into bind, which resolves every id before calling the private constructor and throws naming the
 * first absent one. A returned instance therefore has all fields set.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MineLayoutLearningAreaBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llCourseSignup;

  @NonNull
  public final RelativeLayout llCourseSubscribe;

  @NonNull
  public final RelativeLayout llLearningRecord;

  @NonNull
  public final RelativeLayout llMyCollect;

  /**
   * The text_* ids and their _un_red partners reuse the same R.id constants as
   * MineLayoutEnterOrderBinding, though this binding holds none of its *_layout wrappers. The
   * lookups do not clash, because each bind searches only below the root it is given.
   */
  @NonNull
  public final AppCompatTextView textComplete;

  @NonNull
  public final BLTextView textCompleteUnRed;

  @NonNull
  public final AppCompatTextView textService;

  @NonNull
  public final BLTextView textServiceUnRed;

  @NonNull
  public final AppCompatTextView textWaitPay;

  @NonNull
  public final BLTextView textWaitPayUnRed;

  @NonNull
  public final AppCompatTextView textWaitQuery;

  @NonNull
  public final BLTextView textWaitUnRed;

  /**
   * Declared BHMediumTextView; if the layout's tvAnchor1 were another class, bind would throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final BHMediumTextView tvAnchor1;

  private MineLayoutLearningAreaBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RelativeLayout llCourseSignup, @NonNull RelativeLayout llCourseSubscribe,
      @NonNull RelativeLayout llLearningRecord, @NonNull RelativeLayout llMyCollect,
      @NonNull AppCompatTextView textComplete, @NonNull BLTextView textCompleteUnRed,
      @NonNull AppCompatTextView textService, @NonNull BLTextView textServiceUnRed,
      @NonNull AppCompatTextView textWaitPay, @NonNull BLTextView textWaitPayUnRed,
      @NonNull AppCompatTextView textWaitQuery, @NonNull BLTextView textWaitUnRed,
      @NonNull BHMediumTextView tvAnchor1) {
    this.rootView = rootView;
    this.llCourseSignup = llCourseSignup;
    this.llCourseSubscribe = llCourseSubscribe;
    this.llLearningRecord = llLearningRecord;
    this.llMyCollect = llMyCollect;
    this.textComplete = textComplete;
    this.textCompleteUnRed = textCompleteUnRed;
    this.textService = textService;
    this.textServiceUnRed = textServiceUnRed;
    this.textWaitPay = textWaitPay;
    this.textWaitPayUnRed = textWaitPayUnRed;
    this.textWaitQuery = textWaitQuery;
    this.textWaitUnRed = textWaitUnRed;
    this.tvAnchor1 = tvAnchor1;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutLearningAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the returned root is detached
    // and has no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutLearningAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root's LayoutParams come from
    // parent's type, while the explicit addView leaves attachment to the caller's flag. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_layout_learning_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutLearningAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen checks in alphabetical id order share one exit: break skips the return, and id
    // still names the failing lookup. For example, with llMyCollect absent, the first three
    // lookups succeed, the fourth breaks, and the message ends with llMyCollect's resource name.
    missingId: {
      id = R.id.llCourseSignup;
      RelativeLayout llCourseSignup = ViewBindings.findChildViewById(rootView, id);
      if (llCourseSignup == null) {
        break missingId;
      }

      id = R.id.llCourseSubscribe;
      RelativeLayout llCourseSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llCourseSubscribe == null) {
        break missingId;
      }

      id = R.id.llLearningRecord;
      RelativeLayout llLearningRecord = ViewBindings.findChildViewById(rootView, id);
      if (llLearningRecord == null) {
        break missingId;
      }

      id = R.id.llMyCollect;
      RelativeLayout llMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMyCollect == null) {
        break missingId;
      }

      id = R.id.text_complete;
      AppCompatTextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.text_complete_un_red;
      BLTextView textCompleteUnRed = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteUnRed == null) {
        break missingId;
      }

      id = R.id.text_service;
      AppCompatTextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_service_un_red;
      BLTextView textServiceUnRed = ViewBindings.findChildViewById(rootView, id);
      if (textServiceUnRed == null) {
        break missingId;
      }

      id = R.id.text_wait_pay;
      AppCompatTextView textWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (textWaitPay == null) {
        break missingId;
      }

      id = R.id.text_wait_pay_un_red;
      BLTextView textWaitPayUnRed = ViewBindings.findChildViewById(rootView, id);
      if (textWaitPayUnRed == null) {
        break missingId;
      }

      id = R.id.text_wait_query;
      AppCompatTextView textWaitQuery = ViewBindings.findChildViewById(rootView, id);
      if (textWaitQuery == null) {
        break missingId;
      }

      id = R.id.text_wait_un_red;
      BLTextView textWaitUnRed = ViewBindings.findChildViewById(rootView, id);
      if (textWaitUnRed == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      BHMediumTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class shows up as ClassCastException even though
      // every child id was found.
      return new MineLayoutLearningAreaBinding((BLConstraintLayout) rootView, llCourseSignup,
          llCourseSubscribe, llLearningRecord, llMyCollect, textComplete, textCompleteUnRed,
          textService, textServiceUnRed, textWaitPay, textWaitPayUnRed, textWaitQuery,
          textWaitUnRed, tvAnchor1);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
