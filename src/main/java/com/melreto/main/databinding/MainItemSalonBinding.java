/*
 * Holds the views of the main_item_salon layout, a BLLinearLayout root with an avatar view and
 * three text views, so code that fills a salon item can set them without searching the tree.
 * inflate reads the layout, adds it to the parent when asked, and hands the root to bind. bind
 * resolves the four children in a fixed order and builds the holder only when every one is found.
 * The constructor is private, so instances come only from bind.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.SalonGroupAvatarView;
import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;

public final class MainItemSalonBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final SalonGroupAvatarView salonAvatar;

  @NonNull
  public final AppCompatTextView salonContent;

  @NonNull
  public final AppCompatTextView salonNum;

  @NonNull
  public final AppCompatTextView salonTitle;

  private MainItemSalonBinding(@NonNull BLLinearLayout rootView,
      @NonNull SalonGroupAvatarView salonAvatar, @NonNull AppCompatTextView salonContent,
      @NonNull AppCompatTextView salonNum, @NonNull AppCompatTextView salonTitle) {
    this.rootView = rootView;
    this.salonAvatar = salonAvatar;
    this.salonContent = salonContent;
    this.salonNum = salonNum;
    this.salonTitle = salonTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSalonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each lookup sets id first, so breaking out leaves id on the first absent child; if
    // salon_content is missing, the message names it, and salon_num and salon_title are never
    // searched.
    missingId: {
      id = R.id.salon_avatar;
      SalonGroupAvatarView salonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (salonAvatar == null) {
        break missingId;
      }

      id = R.id.salon_content;
      AppCompatTextView salonContent = ViewBindings.findChildViewById(rootView, id);
      if (salonContent == null) {
        break missingId;
      }

      id = R.id.salon_num;
      AppCompatTextView salonNum = ViewBindings.findChildViewById(rootView, id);
      if (salonNum == null) {
        break missingId;
      }

      id = R.id.salon_title;
      AppCompatTextView salonTitle = ViewBindings.findChildViewById(rootView, id);
      if (salonTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new MainItemSalonBinding((BLLinearLayout) rootView, salonAvatar, salonContent,
          salonNum, salonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
