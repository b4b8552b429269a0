/*
 * Gives typed access to the views of one co_article_list_item row: avatar, nickname, title,
 * content, a single picture, a picture list, counters and time text, plus an extra container.
 * inflate creates the row and passes its root to bind. bind finds the eleven children by id in a
 * fixed order and throws on the first one that is absent. Because every lookup happens once there,
 * a caller can keep the binding and reuse its fields without searching the tree again.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;

public final class CoArticleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOnePic;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * Declared as a FrameLayout, so bind fails with ClassCastException if the layout puts some other
   * view class under this id.
   */
  @NonNull
  public final FrameLayout llExtra;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvNiceNum;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPushTime;

  @NonNull
  public final AppCompatTextView tvReplyNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CoArticleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOnePic, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull FrameLayout llExtra, @NonNull RecyclerView rvPics, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDot, @NonNull AppCompatTextView tvNiceNum,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvPushTime,
      @NonNull AppCompatTextView tvReplyNum, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivOnePic = ivOnePic;
    this.ivUserAvatar = ivUserAvatar;
    this.llExtra = llExtra;
    this.rvPics = rvPics;
    this.tvContent = tvContent;
    this.tvDot = tvDot;
    this.tvNiceNum = tvNiceNum;
    this.tvNickName = tvNickName;
    this.tvPushTime = tvPushTime;
    this.tvReplyNum = tvReplyNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the row's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation still returns the row root rather than the parent because attaching
    // is false; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.co_article_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the toolbar bindings, no field here aliases the root; every field is a separate child
   * found by id.
   */
  @NonNull
  public static CoArticleListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a break id identifies the failed view.
      // For example, if only tvDot is absent, the first five checks pass and the message names
      // tvDot.
      id = R.id.ivOnePic;
      AppCompatImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llExtra;
      FrameLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvNiceNum;
      AppCompatTextView tvNiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceNum == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      AppCompatTextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tvReplyNum;
      AppCompatTextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root class throws ClassCastException
      // here, after all children were found.
      return new CoArticleListItemBinding((ConstraintLayout) rootView, ivOnePic, ivUserAvatar,
          llExtra, rvPics, tvContent, tvDot, tvNiceNum, tvNickName, tvPushTime, tvReplyNum,
          tvTitle);
    }
    // Converts the int id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
