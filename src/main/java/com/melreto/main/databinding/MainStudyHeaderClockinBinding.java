/*
 * Binds layout main_study_header_clockin, whose root is a ShadowLayout from an imported library,
 * to four required children: a BLTextView, two AppCompatImageViews and an AppCompatTextView.
 * inflate builds the tree without attaching it and hands it to bind. bind fetches each child by id
 * in order and names the first missing one in a NullPointerException.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;

public final class MainStudyHeaderClockinBinding implements ViewBinding {
  /**
   * getRoot returns ShadowLayout and bind casts to it, so the layout's root element must stay that
   * class or binding throws ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final BLTextView btSetting;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Same type as ivLogo, so the two are told apart only by the id each is looked up under in bind.
   */
  @NonNull
  public final AppCompatImageView ivLogotxt;

  @NonNull
  public final AppCompatTextView tvStudyHour;

  private MainStudyHeaderClockinBinding(@NonNull ShadowLayout rootView,
      @NonNull BLTextView btSetting, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivLogotxt, @NonNull AppCompatTextView tvStudyHour) {
    this.rootView = rootView;
    this.btSetting = btSetting;
    this.ivLogo = ivLogo;
    this.ivLogotxt = ivLogotxt;
    this.tvStudyHour = tvStudyHour;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderClockinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_study_header_clockin, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderClockinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.btSetting;
      BLTextView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogotxt;
      AppCompatImageView ivLogotxt = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotxt == null) {
        break missingId;
      }

      id = R.id.tvStudyHour;
      AppCompatTextView tvStudyHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHour == null) {
        break missingId;
      }

      return new MainStudyHeaderClockinBinding((ShadowLayout) rootView, btSetting, ivLogo, ivLogotxt,
          tvStudyHour);
    }
    // Example: if btSetting and ivLogo are found but ivLogotxt is absent, id is R.id.ivLogotxt and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
