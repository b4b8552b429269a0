/*
 * Wraps the mine_ac_info view tree in an object whose public final fields hold its child views, so
 * callers reach each view without looking it up again. Both inflate methods build the tree from
 * R.layout.mine_ac_info and pass it to bind. bind looks up twenty-four children by ID in a fixed
 * order, wraps the toolbar view in BaseToolbarBinding, and hands everything to the private
 * constructor. Every lookup must succeed: the first missing ID ends bind with a
 * NullPointerException that names it.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * Implements ViewBinding, so generic code can take the root through getRoot without knowing which
 * layout it holds.
 */
public final class MineAcInfoBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot. bind never searches for it
   * by ID; it casts the view passed in.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconUserLogo;

  @NonNull
  public final AppCompatImageView iconUserLogoRight;

  @NonNull
  public final BLConstraintLayout layoutAddress;

  @NonNull
  public final BLConstraintLayout layoutCancleAccount;

  @NonNull
  public final BLConstraintLayout layoutCity;

  @NonNull
  public final BLConstraintLayout layoutMobile;

  @NonNull
  public final BLConstraintLayout layoutNickName;

  @NonNull
  public final BLConstraintLayout layoutPrivateSet;

  @NonNull
  public final BLConstraintLayout layoutProfession;

  @NonNull
  public final BLConstraintLayout layoutSex;

  @NonNull
  public final BLConstraintLayout layoutUpdatePwd;

  @NonNull
  public final BLConstraintLayout layoutUserInfo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; lineCity below
   * is the same.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineCity;

  @NonNull
  public final AppCompatImageView mobileRight;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textCity;

  @NonNull
  public final AppCompatTextView textCityTip;

  @NonNull
  public final AppCompatTextView textMobile;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textProfession;

  @NonNull
  public final AppCompatTextView textSex;

  /**
   * Holds a binding rather than a view. bind finds the toolbar as a plain View and wraps it with
   * BaseToolbarBinding.bind, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  private MineAcInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconUserLogo, @NonNull AppCompatImageView iconUserLogoRight,
      @NonNull BLConstraintLayout layoutAddress, @NonNull BLConstraintLayout layoutCancleAccount,
      @NonNull BLConstraintLayout layoutCity, @NonNull BLConstraintLayout layoutMobile,
      @NonNull BLConstraintLayout layoutNickName, @NonNull BLConstraintLayout layoutPrivateSet,
      @NonNull BLConstraintLayout layoutProfession, @NonNull BLConstraintLayout layoutSex,
      @NonNull BLConstraintLayout layoutUpdatePwd, @NonNull BLConstraintLayout layoutUserInfo,
      @NonNull View line, @NonNull View lineCity, @NonNull AppCompatImageView mobileRight,
      @NonNull AppCompatTextView textAddress, @NonNull AppCompatTextView textCity,
      @NonNull AppCompatTextView textCityTip, @NonNull AppCompatTextView textMobile,
      @NonNull AppCompatTextView textNickName, @NonNull AppCompatTextView textProfession,
      @NonNull AppCompatTextView textSex, @NonNull BaseToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAnchor1) {
    // Each field is final and set once here, so a binding keeps pointing at the same view objects
    // for its whole lifetime.
    this.rootView = rootView;
    this.iconUserLogo = iconUserLogo;
    this.iconUserLogoRight = iconUserLogoRight;
    this.layoutAddress = layoutAddress;
    this.layoutCancleAccount = layoutCancleAccount;
    this.layoutCity = layoutCity;
    this.layoutMobile = layoutMobile;
    this.layoutNickName = layoutNickName;
    this.layoutPrivateSet = layoutPrivateSet;
    this.layoutProfession = layoutProfession;
    this.layoutSex = layoutSex;
    this.layoutUpdatePwd = layoutUpdatePwd;
    this.layoutUserInfo = layoutUserInfo;
    this.line = line;
    this.lineCity = lineCity;
    this.mobileRight = mobileRight;
    this.textAddress = textAddress;
    this.textCity = textCity;
    this.textCityTip = textCityTip;
    this.textMobile = textMobile;
    this.textNickName = textNickName;
    this.textProfession = textProfession;
    this.textSex = textSex;
    this.toolbar = toolbar;
    this.tvAnchor1 = tvAnchor1;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the concrete LinearLayoutCompat root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static MineAcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // When parent is non-null, the inflater still uses it to create the root's layout params.
    View root = inflater.inflate(R.layout.mine_ac_info, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so any
    // caller asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. ViewBindings.findChildViewById searches only
   * beneath rootView, so the root's own ID never matches a lookup.
   */
  @NonNull
  public static MineAcInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten before each lookup, so at a break it still holds the ID that failed. For
    // example, if layout_city is absent, the first four lookups succeed and id equals
    // R.id.layout_city at the break. The error then names layout_city, and none of the later views
    // is looked up.
    missingId: {
      id = R.id.icon_user_logo;
      AppCompatImageView iconUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconUserLogo == null) {
        break missingId;
      }

      id = R.id.icon_user_logo_right;
      AppCompatImageView iconUserLogoRight = ViewBindings.findChildViewById(rootView, id);
      if (iconUserLogoRight == null) {
        break missingId;
      }

      id = R.id.layout_address;
      BLConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_cancle_account;
      BLConstraintLayout layoutCancleAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancleAccount == null) {
        break missingId;
      }

      id = R.id.layout_city;
      BLConstraintLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      BLConstraintLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_nick_name;
      BLConstraintLayout layoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickName == null) {
        break missingId;
      }

      id = R.id.layout_private_set;
      BLConstraintLayout layoutPrivateSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivateSet == null) {
        break missingId;
      }

      id = R.id.layout_profession;
      BLConstraintLayout layoutProfession = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfession == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      BLConstraintLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_update_pwd;
      BLConstraintLayout layoutUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdatePwd == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      BLConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_city;
      View lineCity = ViewBindings.findChildViewById(rootView, id);
      if (lineCity == null) {
        break missingId;
      }

      id = R.id.mobile_right;
      AppCompatImageView mobileRight = ViewBindings.findChildViewById(rootView, id);
      if (mobileRight == null) {
        break missingId;
      }

      id = R.id.text_address;
      AppCompatTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_city;
      AppCompatTextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_city_tip;
      AppCompatTextView textCityTip = ViewBindings.findChildViewById(rootView, id);
      if (textCityTip == null) {
        break missingId;
      }

      id = R.id.text_mobile;
      AppCompatTextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      AppCompatTextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.text_profession;
      AppCompatTextView textProfession = ViewBindings.findChildViewById(rootView, id);
      if (textProfession == null) {
        break missingId;
      }

      id = R.id.text_sex;
      AppCompatTextView textSex = ViewBindings.findChildViewById(rootView, id);
      if (textSex == null) {
        break missingId;
      }

      // Found as a plain View because only its wrapping binding is stored; a missing toolbar
      // breaks out here like any other view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by BaseToolbarBinding.bind propagates from here, before tvAnchor1 has
      // been checked.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException even after all lookups succeed.
      return new MineAcInfoBinding((LinearLayoutCompat) rootView, iconUserLogo, iconUserLogoRight,
          layoutAddress, layoutCancleAccount, layoutCity, layoutMobile, layoutNickName,
          layoutPrivateSet, layoutProfession, layoutSex, layoutUpdatePwd, layoutUserInfo, line,
          lineCity, mobileRight, textAddress, textCity, textCityTip, textMobile, textNickName,
          textProfession, textSex, binding_toolbar, tvAnchor1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers relying on the @NonNull return never receive a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
