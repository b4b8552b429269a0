/*
 * Gives direct references to the ten child views of the main_search_single_demand_item layout,
 * including two action texts, an avatar image, a divider, and texts for description, nickname,
 * phone, price and push time. Both inflate overloads inflate the tree and hand the root to bind.
 * bind runs ten lookups in a fixed order and stops at the first missing id. It calls the private
 * constructor only after all ten succeed, so every public field of an instance is non-null. The
 * root must be a ConstraintLayout for the final cast to succeed.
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

public final class MainSearchSingleDemandItemBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both btCall and btContact are BLTextView children, told apart only by their ids.
   */
  @NonNull
  public final BLTextView btCall;

  @NonNull
  public final BLTextView btContact;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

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

  private MainSearchSingleDemandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btCall, @NonNull BLTextView btContact,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull View line,
      @NonNull AppCompatTextView tvDescribe, @NonNull BLTextView tvIsMe,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPushTime) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btContact = btContact;
    this.ivUserAvatar = ivUserAvatar;
    this.line = line;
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
  public static MainSearchSingleDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSingleDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach; the explicit add
    // follows, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_search_single_demand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSingleDemandItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MainSearchSingleDemandItemBinding((ConstraintLayout) rootView, btCall, btContact,
          ivUserAvatar, line, tvDescribe, tvIsMe, tvNickName, tvPhone, tvPrice, tvPushTime);
    }
    // id is the last value assigned before the break; with the first six views found and
    // tvNickName missing, it is R.id.tvNickName. tvPhone, tvPrice and tvPushTime are then never
    // looked up, and getResourceName turns the id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
