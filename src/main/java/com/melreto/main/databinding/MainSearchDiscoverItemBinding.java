/*
 * Binds the main_search_discover_item layout: twelve child views, including a RecyclerView, a
 * FrameLayout and a plain View, under a ConstraintLayout root. The two inflate overloads create
 * the tree and delegate to bind, which resolves all twelve ids one by one, in field order, before
 * the constructor stores them. A failed lookup ends bind with a NullPointerException carrying the
 * failing resource name; a root of the wrong type ends it with a ClassCastException at the cast.
 * Nothing here sets up the RecyclerView or fills any view; the holder only exposes them.
 */
package com.melreto.main.databinding;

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

import com.melreto.main.R;

public final class MainSearchDiscoverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOnePic;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * Typed as plain View, so bind accepts any view with this id, whatever its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout llExtra;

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

  /**
   * Twelve children plus the root; the order matches the return statement in bind.
   */
  private MainSearchDiscoverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOnePic, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull View line, @NonNull FrameLayout llExtra, @NonNull RecyclerView rvPics,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDot,
      @NonNull AppCompatTextView tvNiceNum, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvPushTime, @NonNull AppCompatTextView tvReplyNum,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivOnePic = ivOnePic;
    this.ivUserAvatar = ivUserAvatar;
    this.line = line;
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
  public static MainSearchDiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller can add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchDiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater even when attachToParent is false lets the root's layout
    // attributes be read against that container.
    View root = inflater.inflate(R.layout.main_search_discover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchDiscoverItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llExtra;
      FrameLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.rvPics;
      // findChildViewById is generic, so the type check happens at this assignment; a view with
      // this id but another class throws ClassCastException instead of taking the null path.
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

      // Only reached when all twelve lookups succeeded; for a layout lacking just tvReplyNum, bind
      // would instead exit at the eleventh lookup.
      return new MainSearchDiscoverItemBinding((ConstraintLayout) rootView, ivOnePic, ivUserAvatar,
          line, llExtra, rvPics, tvContent, tvDot, tvNiceNum, tvNickName, tvPushTime, tvReplyNum,
          tvTitle);
    }
    // The message joins a fixed prefix with this name, so the exception text shows which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
