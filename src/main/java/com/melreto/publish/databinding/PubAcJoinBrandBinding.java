/*
 * Builds typed references to the views of the pub_ac_join_brand layout. Both inflate overloads
 * parse the layout without attaching it, add it to a parent only when asked, and hand the root to
 * bind. bind resolves fifteen required children one after another, turns the toolbar view into a
 * BaseToolbarBinding, and constructs the binding only if nothing was missing. Otherwise it throws
 * a NullPointerException naming the first absent id, so no half-filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.publish.R;
import com.melreto.widget.editext.ClearEditText;

public final class PubAcJoinBrandBinding implements ViewBinding {
  /**
   * The layout's top view, cast once in bind; getRoot returns it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonButton btSubmit;

  @NonNull
  public final ClearEditText etContact;

  @NonNull
  public final AppCompatEditText etJoinMoney;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  /**
   * bind only checks that this list view exists; no adapter or layout manager is set here, so the
   * caller must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgGrade;

  /**
   * A binding over the included toolbar rather than its view, built inside bind from the view
   * found under the toolbar id.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAreaClick;

  @NonNull
  public final AppCompatTextView tvAreaTip;

  @NonNull
  public final AppCompatTextView tvContactTypeTip;

  @NonNull
  public final AppCompatTextView tvInterstingTip;

  @NonNull
  public final AppCompatTextView tvJoinTip;

  /**
   * Private, so an instance can only come from bind after every view has been found; the
   * constructor itself stores the references without checking them.
   */
  private PubAcJoinBrandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonButton btSubmit, @NonNull ClearEditText etContact,
      @NonNull AppCompatEditText etJoinMoney, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etRemark, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgGrade, @NonNull BaseToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAreaClick, @NonNull AppCompatTextView tvAreaTip,
      @NonNull AppCompatTextView tvContactTypeTip, @NonNull AppCompatTextView tvInterstingTip,
      @NonNull AppCompatTextView tvJoinTip) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etContact = etContact;
    this.etJoinMoney = etJoinMoney;
    this.etName = etName;
    this.etRemark = etRemark;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.recyclerView = recyclerView;
    this.rgGrade = rgGrade;
    this.toolbar = toolbar;
    this.tvAreaClick = tvAreaClick;
    this.tvAreaTip = tvAreaTip;
    this.tvContactTypeTip = tvContactTypeTip;
    this.tvInterstingTip = tvInterstingTip;
    this.tvJoinTip = tvJoinTip;
  }

  /**
   * Always the same root object that bind received, never a new inflation.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PubAcJoinBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the returned root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubAcJoinBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation so that the view is parsed with parent's params first and
    // added only when attachToParent is true. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pub_ac_join_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubAcJoinBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The target type of each lookup comes from the local variable, so a view found under this
      // id but of another class fails with ClassCastException, not with the missing-view error.
      id = R.id.btSubmit;
      CommonButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etContact;
      ClearEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etJoinMoney;
      AppCompatEditText etJoinMoney = ViewBindings.findChildViewById(rootView, id);
      if (etJoinMoney == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgGrade;
      RadioGroup rgGrade = ViewBindings.findChildViewById(rootView, id);
      if (rgGrade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View since only its id presence is checked here; the typed access
      // goes through the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the toolbar lookup succeeds, so BaseToolbarBinding.bind always receives a
      // non-null view.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAreaClick;
      AppCompatTextView tvAreaClick = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaClick == null) {
        break missingId;
      }

      id = R.id.tvAreaTip;
      AppCompatTextView tvAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTip == null) {
        break missingId;
      }

      id = R.id.tvContactTypeTip;
      AppCompatTextView tvContactTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTypeTip == null) {
        break missingId;
      }

      id = R.id.tvInterstingTip;
      AppCompatTextView tvInterstingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInterstingTip == null) {
        break missingId;
      }

      id = R.id.tvJoinTip;
      AppCompatTextView tvJoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTip == null) {
        break missingId;
      }

      // All fifteen lookups passed. The cast requires the root element of the layout to be a
      // LinearLayoutCompat, otherwise ClassCastException is thrown.
      return new PubAcJoinBrandBinding((LinearLayoutCompat) rootView, btSubmit, etContact,
          etJoinMoney, etName, etRemark, rbMan, rbWoman, recyclerView, rgGrade, binding_toolbar,
          tvAreaClick, tvAreaTip, tvContactTypeTip, tvInterstingTip, tvJoinTip);
    }
    // Because the labelled block is left at the first null, id names that view. With etJoinMoney
    // and tvJoinTip both missing, the message reports only etJoinMoney, as a package:type/entry
    // name ending in id/etJoinMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
