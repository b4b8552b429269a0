/*
 * Gives typed access to the views of the pub_ac_push_demand layout, including four footer layouts
 * and a toolbar that are each included and wrapped in their own bindings. inflate builds the
 * layout without attaching it during inflation, optionally adds it to the parent, then delegates
 * to bind. bind resolves all nineteen required children in a fixed order, creates the nested
 * bindings as it goes, and builds the object only if nothing is missing. A missing view stops the
 * process with a NullPointerException naming the first id that could not be found, whether at this
 * level or inside a nested footer binding.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.publish.R;
import com.melreto.widget.editext.PhoneEditText;

public final class PubAcPushDemandBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the given view to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btSubmit;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatEditText etMoney;

  /**
   * Typed as the custom PhoneEditText, so the view with this id must be that class or a subclass
   * for the lookup's assignment to succeed.
   */
  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final AppCompatImageView ivCleanPhone;

  /**
   * Plain View with no more specific type, so only generic View methods are available on it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Container typed as RelativeLayout; it is looked up separately from the four footer bindings
   * that follow.
   */
  @NonNull
  public final RelativeLayout llFooter;

  /**
   * Binding for an included footer layout rather than a raw view; its line and tvDemandStatus
   * children are reached through this object.
   */
  @NonNull
  public final PubDemandFooterAfreshBinding llFooterAfresh;

  @NonNull
  public final PubDemandFooterCompleteBinding llFooterComplete;

  @NonNull
  public final PubDemandFooterInvalidBinding llFooterInvalid;

  @NonNull
  public final PubDemandFooterTobeConfirmBinding llFooterTobeConfirm;

  @NonNull
  public final View moneyLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  /**
   * Declared as an image view despite its prefix, as is tvAnchor3; casting it to a text view would
   * fail.
   */
  @NonNull
  public final AppCompatImageView tvAnchor2;

  @NonNull
  public final AppCompatImageView tvAnchor3;

  @NonNull
  public final AppCompatTextView tvMaxSize;

  /**
   * Private, so instances come only from bind, which checks every view and nested binding before
   * passing it in.
   */
  private PubAcPushDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btSubmit, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatEditText etMoney, @NonNull PhoneEditText etPhone,
      @NonNull AppCompatImageView ivCleanPhone, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout llFooter, @NonNull PubDemandFooterAfreshBinding llFooterAfresh,
      @NonNull PubDemandFooterCompleteBinding llFooterComplete,
      @NonNull PubDemandFooterInvalidBinding llFooterInvalid,
      @NonNull PubDemandFooterTobeConfirmBinding llFooterTobeConfirm, @NonNull View moneyLine,
      @NonNull View phoneLine, @NonNull BaseToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAnchor1, @NonNull AppCompatImageView tvAnchor2,
      @NonNull AppCompatImageView tvAnchor3, @NonNull AppCompatTextView tvMaxSize) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etInput = etInput;
    this.etMoney = etMoney;
    this.etPhone = etPhone;
    this.ivCleanPhone = ivCleanPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.llFooter = llFooter;
    this.llFooterAfresh = llFooterAfresh;
    this.llFooterComplete = llFooterComplete;
    this.llFooterInvalid = llFooterInvalid;
    this.llFooterTobeConfirm = llFooterTobeConfirm;
    this.moneyLine = moneyLine;
    this.phoneLine = phoneLine;
    this.toolbar = toolbar;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvAnchor3 = tvAnchor3;
    this.tvMaxSize = tvMaxSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubAcPushDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and nothing is attached; the
    // caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubAcPushDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the parent only contributes layout params; the explicit
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.pub_ac_push_demand, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubAcPushDemandBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the view that failed; with
      // both btSubmit and tvMaxSize absent, btSubmit is reported because it is checked first.
      id = R.id.btSubmit;
      CommonButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etMoney;
      AppCompatEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etPhone;
      PhoneEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivCleanPhone;
      AppCompatImageView ivCleanPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanPhone == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llFooter;
      RelativeLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      // The footer ids point at the roots of included layouts, fetched as plain Views and then
      // wrapped by the matching binding's bind.
      id = R.id.llFooterAfresh;
      View llFooterAfresh = ViewBindings.findChildViewById(rootView, id);
      if (llFooterAfresh == null) {
        break missingId;
      }
      // PubDemandFooterAfreshBinding.bind searches only under this footer's root and throws on its
      // own missing line or tvDemandStatus, so a failure there names the inner id rather than
      // llFooterAfresh.
      PubDemandFooterAfreshBinding binding_llFooterAfresh = PubDemandFooterAfreshBinding.bind(llFooterAfresh);

      id = R.id.llFooterComplete;
      View llFooterComplete = ViewBindings.findChildViewById(rootView, id);
      if (llFooterComplete == null) {
        break missingId;
      }
      PubDemandFooterCompleteBinding binding_llFooterComplete = PubDemandFooterCompleteBinding.bind(llFooterComplete);

      id = R.id.llFooterInvalid;
      View llFooterInvalid = ViewBindings.findChildViewById(rootView, id);
      if (llFooterInvalid == null) {
        break missingId;
      }
      PubDemandFooterInvalidBinding binding_llFooterInvalid = PubDemandFooterInvalidBinding.bind(llFooterInvalid);

      id = R.id.llFooterTobeConfirm;
      View llFooterTobeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llFooterTobeConfirm == null) {
        break missingId;
      }
      PubDemandFooterTobeConfirmBinding binding_llFooterTobeConfirm = PubDemandFooterTobeConfirmBinding.bind(llFooterTobeConfirm);

      id = R.id.moneyLine;
      View moneyLine = ViewBindings.findChildViewById(rootView, id);
      if (moneyLine == null) {
        break missingId;
      }

      id = R.id.phoneLine;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar root is wrapped the same way, so the stored field is a
      // BaseToolbarBinding and not the found view.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvAnchor2;
      AppCompatImageView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvAnchor3;
      AppCompatImageView tvAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor3 == null) {
        break missingId;
      }

      id = R.id.tvMaxSize;
      AppCompatTextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSize == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups passed; the cast requires rootView to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new PubAcPushDemandBinding((ConstraintLayout) rootView, btSubmit, etInput, etMoney,
          etPhone, ivCleanPhone, line1, line2, llFooter, binding_llFooterAfresh,
          binding_llFooterComplete, binding_llFooterInvalid, binding_llFooterTobeConfirm, moneyLine,
          phoneLine, binding_toolbar, tvAnchor1, tvAnchor2, tvAnchor3, tvMaxSize);
    }
    // getResourceName converts the failing id into a package:id/entry string, e.g. ending in
    // :id/etMoney when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so no caller ever holds a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
