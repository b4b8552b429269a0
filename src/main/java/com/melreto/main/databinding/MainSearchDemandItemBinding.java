/*
 * Holds the nine child views of main_search_demand_item, among them three BLTextView instances, an
 * image view and five text views, under a ConstraintLayout root. bind checks the nine ids in
 * declaration order and stops at the first one not found, throwing a NullPointerException that
 * names it. Only after all nine succeed does it call the constructor, so no partly built holder is
 * returned. inflate adds only the creation of the tree and the optional attach.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainSearchDemandItemBinding implements ViewBinding {
  /**
   * The root is private while the children are public, so access to the root goes through getRoot
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btCall;

  @NonNull
  public final BLTextView btContact;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final BLTextView tvIsMe;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPushTime;

  /**
   * Argument order must match the call in bind exactly: five parameters are AppCompatTextView and
   * three are BLTextView, so a swapped pair would still compile and bind the wrong views.
   */
  private MainSearchDemandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btCall, @NonNull BLTextView btContact,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull AppCompatTextView tvDescribe,
      @NonNull BLTextView tvIsMe, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPushTime) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btContact = btContact;
    this.ivUserAvatar = ivUserAvatar;
    this.tvDescribe = tvDescribe;
    this.tvIsMe = tvIsMe;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPushTime = tvPushTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not depend on attachToParent; that flag only controls the addView call below.
    View root = inflater.inflate(R.layout.main_search_demand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchDemandItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be reported
    // after it.
    int id;
    missingId: {
      // btCall is looked up first and tvPushTime last; a layout lacking both reports btCall.
      id = R.id.btCall;
      BLTextView btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.btContact;
      BLTextView btContact = ViewBindings.findChildViewById(rootView, id);
      if (btContact == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvIsMe;
      BLTextView tvIsMe = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMe == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      AppCompatTextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // before a wrong root type would be.
      return new MainSearchDemandItemBinding((ConstraintLayout) rootView, btCall, btContact,
          ivUserAvatar, tvDescribe, tvIsMe, tvNickName, tvPhone, tvPrice, tvPushTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
