/*
 * Gives typed access to the views of the main_bigshot_course_signup_ac layout, so callers reach
 * each one through a final field instead of repeated ID lookups. Control enters through an inflate
 * overload, which inflates the layout and hands its root to bind, or goes straight to bind when
 * the view tree already exists. bind resolves twenty-three required children by ID and wraps the
 * toolbar child in its own BaseToolbarBinding. Only after that does it call the private
 * constructor, so a returned binding holds a non-null view for every lookup. A missing child ends
 * the call with a NullPointerException that names the resource ID.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.main.R;
import com.melreto.widget.editext.ClearEditText;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Every
 * field is final and set exactly once, so a binding always points at one fixed view tree.
 */
public final class MainBigshotCourseSignupAcBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btAdd;

  @NonNull
  public final SingleColorButton btNext;

  @NonNull
  public final BLTextView btSub;

  @NonNull
  public final BLEditText etNickName;

  @NonNull
  public final BLTextView etPeople;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout llAnchor;

  @NonNull
  public final ConstraintLayout llAnchor1;

  @NonNull
  public final ConstraintLayout llAnchor2;

  @NonNull
  public final ConstraintLayout llAnchor3;

  /**
   * This field holds a nested binding rather than a View, so the toolbar's own children are
   * reached through toolbar's fields and not through this class.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvAnchor2;

  @NonNull
  public final AppCompatTextView tvAnchor3;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  @NonNull
  public final AppCompatTextView tvPeoples;

  @NonNull
  public final AppCompatTextView tvSurplusQuota;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  /**
   * Reached only from the success path of bind, after every lookup has returned a non-null view,
   * so the parameters arrive already checked.
   */
  private MainBigshotCourseSignupAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btAdd, @NonNull SingleColorButton btNext, @NonNull BLTextView btSub,
      @NonNull BLEditText etNickName, @NonNull BLTextView etPeople, @NonNull ClearEditText etPhone,
      @NonNull AppCompatImageView ivCover, @NonNull View line, @NonNull FrameLayout llAnchor,
      @NonNull ConstraintLayout llAnchor1, @NonNull ConstraintLayout llAnchor2,
      @NonNull ConstraintLayout llAnchor3, @NonNull BaseToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAnchor1, @NonNull AppCompatTextView tvAnchor2,
      @NonNull AppCompatTextView tvAnchor3, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvOpenTime, @NonNull AppCompatTextView tvPeoples,
      @NonNull AppCompatTextView tvSurplusQuota, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvUnitPrice) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btNext = btNext;
    this.btSub = btSub;
    this.etNickName = etNickName;
    this.etPeople = etPeople;
    this.etPhone = etPhone;
    this.ivCover = ivCover;
    this.line = line;
    this.llAnchor = llAnchor;
    this.llAnchor1 = llAnchor1;
    this.llAnchor2 = llAnchor2;
    this.llAnchor3 = llAnchor3;
    this.toolbar = toolbar;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvAnchor3 = tvAnchor3;
    this.tvLocation = tvLocation;
    this.tvOpenTime = tvOpenTime;
    this.tvPeoples = tvPeoples;
    this.tvSurplusQuota = tvSurplusQuota;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind; when the binding came from inflate,
    // that is the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static MainBigshotCourseSignupAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and the result is left detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigshotCourseSignupAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build layout
    // parameters. With attachment on, the inflater would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.main_bigshot_course_signup_ac, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBigshotCourseSignupAcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // The labeled block acts as a single exit for failures. Each null lookup breaks out with id
    // still holding the ID it just failed on. The success path returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.btAdd;
      BLTextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btNext;
      SingleColorButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btSub;
      BLTextView btSub = ViewBindings.findChildViewById(rootView, id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.etNickName;
      BLEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etPeople;
      BLTextView etPeople = ViewBindings.findChildViewById(rootView, id);
      if (etPeople == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAnchor;
      FrameLayout llAnchor = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor == null) {
        break missingId;
      }

      id = R.id.llAnchor1;
      ConstraintLayout llAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor1 == null) {
        break missingId;
      }

      id = R.id.llAnchor2;
      ConstraintLayout llAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor2 == null) {
        break missingId;
      }

      id = R.id.llAnchor3;
      ConstraintLayout llAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and then handed to BaseToolbarBinding.bind. The
      // resulting binding, not the View, is what the toolbar field stores.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvAnchor2;
      AppCompatTextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvAnchor3;
      AppCompatTextView tvAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor3 == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      AppCompatTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvPeoples;
      AppCompatTextView tvPeoples = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoples == null) {
        break missingId;
      }

      id = R.id.tvSurplusQuota;
      AppCompatTextView tvSurplusQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusQuota == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException, but only after all twenty-three lookups have succeeded.
      return new MainBigshotCourseSignupAcBinding((ConstraintLayout) rootView, btAdd, btNext, btSub,
          etNickName, etPeople, etPhone, ivCover, line, llAnchor, llAnchor1, llAnchor2, llAnchor3,
          binding_toolbar, tvAnchor1, tvAnchor2, tvAnchor3, tvLocation, tvOpenTime, tvPeoples,
          tvSurplusQuota, tvTitle, tvTotalPrice, tvUnitPrice);
    }
    // Suppose btAdd and btNext are found but btSub is absent. Then id equals R.id.btSub when the
    // block is left, and getResourceName turns it into the package:type/entry form, ending in
    // id/btSub, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure is thrown rather than returned as null, so a caller gets either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
