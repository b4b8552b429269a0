/*
 * Exposes the cover image and four text views of the co_item_theme layout as typed fields. inflate
 * creates the layout and hands it to bind. bind looks up the five children in a fixed order, stops
 * at the first one it cannot find and reports that id in a NullPointerException. Each call to bind
 * returns a new binding over the views under the given root.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLLinearLayout;

public final class CoItemThemeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvNiceNum;

  @NonNull
  public final AppCompatTextView tvTalkNum;

  private CoItemThemeBinding(@NonNull BLLinearLayout rootView, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvNiceNum, @NonNull AppCompatTextView tvTalkNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvNiceNum = tvNiceNum;
    this.tvTalkNum = tvTalkNum;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.co_item_theme, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run ivCover, tv_date, tvDescribe, tvNiceNum, tvTalkNum; if several are missing, only
    // the first in that order is reported.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The id looked up is tv_date, which is spelled differently from the field name tvDate; the
      // layout must keep this exact id or binding fails.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvNiceNum;
      AppCompatTextView tvNiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceNum == null) {
        break missingId;
      }

      id = R.id.tvTalkNum;
      AppCompatTextView tvTalkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkNum == null) {
        break missingId;
      }

      // The cast requires the root to be a BLLinearLayout; any other root type throws
      // ClassCastException even when all five children were found.
      return new CoItemThemeBinding((BLLinearLayout) rootView, ivCover, tvDate, tvDescribe,
          tvNiceNum, tvTalkNum);
    }
    // For example, if ivCover and tv_date exist but tvDescribe does not, id equals R.id.tvDescribe
    // here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
