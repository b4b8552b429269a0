/*
 * Turns the pub_ac_investment layout into an object of typed view references. inflate parses the
 * layout, optionally adds it to a parent, then passes the root to bind. bind looks up each
 * required child by id in a fixed order, wraps the toolbar view in its own nested binding, and
 * only then calls the private constructor. If any child is absent, bind throws before an instance
 * exists, so every public field of a built binding is non-null.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.publish.R;
import com.melreto.widget.editext.ClearEditText;

public final class PubAcInvestmentBinding implements ViewBinding {
  /**
   * Kept as the concrete root type so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonButton btSubmit;

  @NonNull
  public final ClearEditText etBrand;

  @NonNull
  public final ClearEditText etCompany;

  @NonNull
  public final ClearEditText etContact;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgGrade;

  /**
   * Holds a nested binding for the included toolbar, not the toolbar view itself, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCompanyTip;

  @NonNull
  public final AppCompatTextView tvContactTypeTip;

  @NonNull
  public final AppCompatTextView tvSubmitTip;

  private PubAcInvestmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonButton btSubmit, @NonNull ClearEditText etBrand,
      @NonNull ClearEditText etCompany, @NonNull ClearEditText etContact,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etRemark,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgGrade,
      @NonNull BaseToolbarBinding toolbar, @NonNull AppCompatTextView tvCompanyTip,
      @NonNull AppCompatTextView tvContactTypeTip, @NonNull AppCompatTextView tvSubmitTip) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etBrand = etBrand;
    this.etCompany = etCompany;
    this.etContact = etContact;
    this.etName = etName;
    this.etRemark = etRemark;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgGrade = rgGrade;
    this.toolbar = toolbar;
    this.tvCompanyTip = tvCompanyTip;
    this.tvContactTypeTip = tvContactTypeTip;
    this.tvSubmitTip = tvSubmitTip;
  }

  /**
   * Returns the same root on every call; nothing is inflated again.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PubAcInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubAcInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params.
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.pub_ac_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubAcInvestmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each findChildViewById result takes the type of the local it is assigned to. A view with
      // the right id but another class throws ClassCastException here rather than counting as
      // missing.
      id = R.id.btSubmit;
      CommonButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etBrand;
      ClearEditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etCompany;
      ClearEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etContact;
      ClearEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rbMan;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rbWoman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rgGrade;
      RadioGroup rgGrade = ViewBindings.findChildViewById(rootView, id);
      if (rgGrade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to BaseToolbarBinding.bind. The id is
      // still checked first, so a missing toolbar is reported by name.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvCompanyTip;
      AppCompatTextView tvCompanyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTip == null) {
        break missingId;
      }

      id = R.id.tvContactTypeTip;
      AppCompatTextView tvContactTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTypeTip == null) {
        break missingId;
      }

      id = R.id.tvSubmitTip;
      AppCompatTextView tvSubmitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's top
      // element is a LinearLayoutCompat and throws ClassCastException for any other root type.
      return new PubAcInvestmentBinding((LinearLayoutCompat) rootView, btSubmit, etBrand, etCompany,
          etContact, etName, etRemark, rbMan, rbWoman, rgGrade, binding_toolbar, tvCompanyTip,
          tvContactTypeTip, tvSubmitTip);
    }
    // id still holds the last id tried, which is the missing one. Lookups run in a fixed order, so
    // if etBrand and tvSubmitTip were both absent the message would name only etBrand, in the
    // package:type/entry form ending in id/etBrand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
