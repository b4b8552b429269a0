/*
 * Gives typed access to the views of the salon group info layout, rooted at a RelativeLayout. Both
 * inflate overloads build R.layout.im_ac_salon_group_info and pass its root to bind. bind finds
 * the ten required children by ID in a fixed order and only then calls the private constructor. If
 * any child is absent, binding stops with a NullPointerException naming that ID, so no instance
 * ever holds a null view. The object keeps nothing but these final references.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.SalonGroupAvatarView;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.im.R;
import com.noober.background.view.BLLinearLayout;

public final class ImAcSalonGroupInfoBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor, from a lookup that bind already checked
   * for null.
   */
  @NonNull
  public final CommonButton btJoin;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final BLLinearLayout llBrief;

  @NonNull
  public final ConstraintLayout llGroupMembers;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final AppCompatTextView tvBerif;

  @NonNull
  public final AppCompatTextView tvGroupMembers;

  @NonNull
  public final AppCompatTextView tvGroupTitle;

  @NonNull
  public final AppCompatTextView tvSalonTag;

  @NonNull
  public final SalonGroupAvatarView vGroupAvatar;

  /**
   * Private, so instances come only from bind, after all eleven arguments were found.
   */
  private ImAcSalonGroupInfoBinding(@NonNull RelativeLayout rootView, @NonNull CommonButton btJoin,
      @NonNull AppCompatImageView icBack, @NonNull BLLinearLayout llBrief,
      @NonNull ConstraintLayout llGroupMembers, @NonNull ConstraintLayout llHeader,
      @NonNull AppCompatTextView tvBerif, @NonNull AppCompatTextView tvGroupMembers,
      @NonNull AppCompatTextView tvGroupTitle, @NonNull AppCompatTextView tvSalonTag,
      @NonNull SalonGroupAvatarView vGroupAvatar) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.icBack = icBack;
    this.llBrief = llBrief;
    this.llGroupMembers = llGroupMembers;
    this.llHeader = llHeader;
    this.tvBerif = tvBerif;
    this.tvGroupMembers = tvGroupMembers;
    this.tvGroupTitle = tvGroupTitle;
    this.tvSalonTag = tvSalonTag;
    this.vGroupAvatar = vGroupAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcSalonGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcSalonGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // the parent; the parent, when present, only lends its layout params.
    View root = inflater.inflate(R.layout.im_ac_salon_group_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcSalonGroupInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just searched,
    // and the code after the block turns it into the error; only a full pass reaches the return
    // inside.
    missingId: {
      id = R.id.btJoin;
      CommonButton btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      // The ID here is ic_back, while the field is icBack.
      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.llBrief;
      BLLinearLayout llBrief = ViewBindings.findChildViewById(rootView, id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.llGroupMembers;
      ConstraintLayout llGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (llGroupMembers == null) {
        break missingId;
      }

      id = R.id.llHeader;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvBerif;
      AppCompatTextView tvBerif = ViewBindings.findChildViewById(rootView, id);
      if (tvBerif == null) {
        break missingId;
      }

      id = R.id.tvGroupMembers;
      AppCompatTextView tvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMembers == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      AppCompatTextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvSalonTag;
      AppCompatTextView tvSalonTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSalonTag == null) {
        break missingId;
      }

      id = R.id.vGroupAvatar;
      SalonGroupAvatarView vGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vGroupAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a RelativeLayout,
      // even after every child was found.
      return new ImAcSalonGroupInfoBinding((RelativeLayout) rootView, btJoin, icBack, llBrief,
          llGroupMembers, llHeader, tvBerif, tvGroupMembers, tvGroupTitle, tvSalonTag, vGroupAvatar);
    }
    // getResourceName maps the numeric ID to a name ending in id/ plus the entry, so a missing
    // tvSalonTag yields a message ending in id/tvSalonTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
