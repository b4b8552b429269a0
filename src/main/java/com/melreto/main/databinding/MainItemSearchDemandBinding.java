/*
 * Gives typed access to the main_item_search_demand layout, a ConstraintLayout root holding two
 * BLTextView buttons, a user image and five text views. inflate reads the layout, using the parent
 * only for layout parameters, optionally adds it, then defers to bind. bind looks up all eight
 * children in field order and stops at the first one missing. A complete set produces an instance
 * whose public final fields stay fixed for its life; an incomplete one produces a
 * NullPointerException naming the missing id.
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

public final class MainItemSearchDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btCall;

  @NonNull
  public final BLTextView btContact;

  @NonNull
  public final AppCompatImageView iconUserLogo;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView tvPhone;

  private MainItemSearchDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btCall, @NonNull BLTextView btContact,
      @NonNull AppCompatImageView iconUserLogo, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView textNickName, @NonNull AppCompatTextView textPrice,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btContact = btContact;
    this.iconUserLogo = iconUserLogo;
    this.textContent = textContent;
    this.textNickName = textNickName;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSearchDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSearchDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_search_demand, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSearchDemandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run btCall, btContact, icon_user_logo, text_content, text_nick_name, text_price,
    // text_time, tvPhone. If text_price were absent, the first five would succeed and id would be
    // left at text_price. The thrown message would then be the prefix followed by that id's full
    // resource name in package:id/entry form, and text_time and tvPhone would not be searched.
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

      id = R.id.icon_user_logo;
      AppCompatImageView iconUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconUserLogo == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      AppCompatTextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout throws ClassCastException
      // only once every child is present.
      return new MainItemSearchDemandBinding((ConstraintLayout) rootView, btCall, btContact,
          iconUserLogo, textContent, textNickName, textPrice, textTime, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
