/*
 * Gives typed access to the sight list layout under a LinearLayout root: two image buttons, a
 * LinearLayout title holder, a RelativeLayout bar, a ListView and two text views. The inflate
 * overloads build R.layout.im_ac_sight_list and hand its root to bind. bind looks up the seven
 * children by ID and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding never holds a null view.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImAcSightListBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton imgbtnNavBack;

  @NonNull
  public final AppCompatImageButton imgbtnNavOption;

  @NonNull
  public final LinearLayout llNavTitle;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final ListView sightList;

  @NonNull
  public final AppCompatTextView tvNavSubTitle;

  @NonNull
  public final AppCompatTextView tvNavTitle;

  /**
   * Reachable only through bind, which has checked every argument against null.
   */
  private ImAcSightListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imgbtnNavBack, @NonNull AppCompatImageButton imgbtnNavOption,
      @NonNull LinearLayout llNavTitle, @NonNull RelativeLayout rlActionbar,
      @NonNull ListView sightList, @NonNull AppCompatTextView tvNavSubTitle,
      @NonNull AppCompatTextView tvNavTitle) {
    this.rootView = rootView;
    this.imgbtnNavBack = imgbtnNavBack;
    this.imgbtnNavOption = imgbtnNavOption;
    this.llNavTitle = llNavTitle;
    this.rlActionbar = rlActionbar;
    this.sightList = sightList;
    this.tvNavSubTitle = tvNavSubTitle;
    this.tvNavTitle = tvNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcSightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcSightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; attaching is
    // left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_ac_sight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcSightListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break carries the unresolved ID in id to the code after the block; a complete pass returns
    // from inside.
    missingId: {
      // IDs in this layout are mostly snake_case, such as imgbtn_nav_back for the field
      // imgbtnNavBack, while sightList keeps a camel-case ID.
      id = R.id.imgbtn_nav_back;
      AppCompatImageButton imgbtnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnNavBack == null) {
        break missingId;
      }

      id = R.id.imgbtn_nav_option;
      AppCompatImageButton imgbtnNavOption = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnNavOption == null) {
        break missingId;
      }

      id = R.id.ll_nav_title;
      LinearLayout llNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNavTitle == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.sightList;
      ListView sightList = ViewBindings.findChildViewById(rootView, id);
      if (sightList == null) {
        break missingId;
      }

      id = R.id.tv_nav_sub_title;
      AppCompatTextView tvNavSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      AppCompatTextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the bound view is not a LinearLayout.
      return new ImAcSightListBinding((LinearLayout) rootView, imgbtnNavBack, imgbtnNavOption,
          llNavTitle, rlActionbar, sightList, tvNavSubTitle, tvNavTitle);
    }
    // The error names the ID by resource name, such as id/tv_nav_title, taken from the last value
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
