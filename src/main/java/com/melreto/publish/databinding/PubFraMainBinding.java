/*
 * Binds the pub_fra_main layout. bind runs nineteen child lookups in a fixed order: an image
 * button, four image containers' icons, four BLConstraintLayout containers, eight text views,
 * tvTip1 and tvTip2. It throws naming the first id it cannot find. Partway through, it casts the
 * view it received to ConstraintLayout. That same object ends up in two fields: the private root,
 * which getRoot returns, and the public rootView.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.publish.R;
import com.noober.background.view.BLConstraintLayout;

public final class PubFraMainBinding implements ViewBinding {
  /**
   * This is the same object as the public rootView field; getRoot reads this one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatImageView ivDemand;

  @NonNull
  public final AppCompatImageView ivInvestment;

  @NonNull
  public final AppCompatImageView ivJoin;

  @NonNull
  public final AppCompatImageView ivTheme;

  @NonNull
  public final BLConstraintLayout llInvestment;

  @NonNull
  public final BLConstraintLayout llJoin;

  @NonNull
  public final BLConstraintLayout llPushDemand;

  @NonNull
  public final BLConstraintLayout llPushTheme;

  /**
   * This holds the same ConstraintLayout as root, taken from the rootLayout cast in bind. It lets
   * callers reach the root without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDemand;

  @NonNull
  public final AppCompatTextView tvDemandTip;

  @NonNull
  public final AppCompatTextView tvInvestment;

  @NonNull
  public final AppCompatTextView tvInvestmentTip;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvJoinTip;

  @NonNull
  public final AppCompatTextView tvTheme;

  @NonNull
  public final AppCompatTextView tvThemeTip;

  /**
   * tvTip1 is typed AppCompatImageView, unlike tvTip2. The view under R.id.tvTip1 must therefore
   * be an image view, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * The constructor is private, so instances come only from bind. The call in bind must match this
   * parameter list one for one. Runs of parameters share a type, such as four BLConstraintLayout
   * and eight AppCompatTextView, so a swapped pair would still compile.
   */
  private PubFraMainBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageButton ivClose, @NonNull AppCompatImageView ivDemand,
      @NonNull AppCompatImageView ivInvestment, @NonNull AppCompatImageView ivJoin,
      @NonNull AppCompatImageView ivTheme, @NonNull BLConstraintLayout llInvestment,
      @NonNull BLConstraintLayout llJoin, @NonNull BLConstraintLayout llPushDemand,
      @NonNull BLConstraintLayout llPushTheme, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDemand, @NonNull AppCompatTextView tvDemandTip,
      @NonNull AppCompatTextView tvInvestment, @NonNull AppCompatTextView tvInvestmentTip,
      @NonNull AppCompatTextView tvJoin, @NonNull AppCompatTextView tvJoinTip,
      @NonNull AppCompatTextView tvTheme, @NonNull AppCompatTextView tvThemeTip,
      @NonNull AppCompatImageView tvTip1, @NonNull AppCompatTextView tvTip2) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivDemand = ivDemand;
    this.ivInvestment = ivInvestment;
    this.ivJoin = ivJoin;
    this.ivTheme = ivTheme;
    this.llInvestment = llInvestment;
    this.llJoin = llJoin;
    this.llPushDemand = llPushDemand;
    this.llPushTheme = llPushTheme;
    this.rootView = rootView;
    this.tvDemand = tvDemand;
    this.tvDemandTip = tvDemandTip;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentTip = tvInvestmentTip;
    this.tvJoin = tvJoin;
    this.tvJoinTip = tvJoinTip;
    this.tvTheme = tvTheme;
    this.tvThemeTip = tvThemeTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  /**
   * This returns root, which is the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PubFraMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubFraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. The parent
    // only provides layout params until addView runs below.
    View root = inflater.inflate(R.layout.pub_fra_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any lookup result is cast to its local's type on assignment. A view of the wrong type
   * therefore throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static PubFraMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDemand;
      AppCompatImageView ivDemand = ViewBindings.findChildViewById(rootView, id);
      if (ivDemand == null) {
        break missingId;
      }

      id = R.id.ivInvestment;
      AppCompatImageView ivInvestment = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestment == null) {
        break missingId;
      }

      id = R.id.ivJoin;
      AppCompatImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      AppCompatImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.llInvestment;
      BLConstraintLayout llInvestment = ViewBindings.findChildViewById(rootView, id);
      if (llInvestment == null) {
        break missingId;
      }

      id = R.id.llJoin;
      BLConstraintLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.llPushDemand;
      BLConstraintLayout llPushDemand = ViewBindings.findChildViewById(rootView, id);
      if (llPushDemand == null) {
        break missingId;
      }

      id = R.id.llPushTheme;
      BLConstraintLayout llPushTheme = ViewBindings.findChildViewById(rootView, id);
      if (llPushTheme == null) {
        break missingId;
      }

      // This cast runs after the four container lookups and before tvDemand. A root that is not a
      // ConstraintLayout throws ClassCastException here, even if a later view is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvDemand;
      AppCompatTextView tvDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvDemand == null) {
        break missingId;
      }

      id = R.id.tvDemandTip;
      AppCompatTextView tvDemandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandTip == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      AppCompatTextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvInvestmentTip;
      AppCompatTextView tvInvestmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentTip == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvJoinTip;
      AppCompatTextView tvJoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTip == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvThemeTip;
      AppCompatTextView tvThemeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTip == null) {
        break missingId;
      }

      // tvTip1 is looked up as an image view, which matches its field type.
      id = R.id.tvTip1;
      AppCompatImageView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The first argument casts rootView again. It and rootLayout are the same object, so root
      // and rootView end up identical.
      return new PubFraMainBinding((ConstraintLayout) rootView, ivClose, ivDemand, ivInvestment,
          ivJoin, ivTheme, llInvestment, llJoin, llPushDemand, llPushTheme, rootLayout, tvDemand,
          tvDemandTip, tvInvestment, tvInvestmentTip, tvJoin, tvJoinTip, tvTheme, tvThemeTip,
          tvTip1, tvTip2);
    }
    // For example, if every view up to tvThemeTip is found but tvTip1 is absent, id is R.id.tvTip1
    // here, and the message names id/tvTip1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
