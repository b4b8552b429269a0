/*
 * Gives typed access to the five required children of the main_bottom_item_tab layout: a tab
 * image, a nested tab container, a label, an unread-count text and a red-point view. inflate
 * produces the layout root and passes it to bind. bind looks up each child and builds the binding
 * with a RelativeLayout root, or throws a NullPointerException naming the first ID it cannot find.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class MainBottomItemTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivTabImg;

  /**
   * This is a separate child found by R.id.rl_tab, distinct from the root that getRoot returns,
   * even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final AppCompatTextView tvTabText;

  @NonNull
  public final BLTextView tvUnReadNum;

  @NonNull
  public final BLView vRedPoint;

  private MainBottomItemTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivTabImg, @NonNull RelativeLayout rlTab,
      @NonNull AppCompatTextView tvTabText, @NonNull BLTextView tvUnReadNum,
      @NonNull BLView vRedPoint) {
    this.rootView = rootView;
    this.ivTabImg = ivTabImg;
    this.rlTab = rlTab;
    this.tvTabText = tvTabText;
    this.tvUnReadNum = tvUnReadNum;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root; when
    // attachToParent is true, the root is added to parent explicitly, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.main_bottom_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomItemTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Three of the IDs use underscore names (iv_tab_img, rl_tab, tv_tab_text) while the fields are
    // camel case, so a search for a field name will not find its resource ID. A null lookup breaks
    // out with id holding that ID.
    missingId: {
      id = R.id.iv_tab_img;
      AppCompatImageView ivTabImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabImg == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      AppCompatTextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      id = R.id.tvUnReadNum;
      BLTextView tvUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      id = R.id.vRedPoint;
      BLView vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after all five lookups have passed.
      return new MainBottomItemTabBinding((RelativeLayout) rootView, ivTabImg, rlTab, tvTabText,
          tvUnReadNum, vRedPoint);
    }
    // For example, if only vRedPoint is absent, the first four lookups succeed, id is
    // R.id.vRedPoint, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
