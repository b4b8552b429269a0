/*
 * Holds typed references to the views of the co_discover_item_article layout. An inflate overload
 * inflates the layout and hands its root to bind, which looks up each required child by id and
 * passes them all to the private constructor. If any child is absent, bind stops at the first
 * missing one and throws with that view's resource name, so a binding is never built with null
 * fields.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melreto.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 发现页动态条目 */
public final class CoDiscoverItemArticleBinding implements ViewBinding {

  /** 用户头像 */
  @NonNull public final AppCompatImageView ivUserAvatar;

  /** 展示图片 */
  @NonNull public final RecyclerView rvPics;

  /** 动态描述 */
  @NonNull public final AppCompatTextView tvDescribe;

  /** 点赞数 */
  @NonNull public final AppCompatTextView tvNiceNum;

  /** 用户昵称 */
  @NonNull public final AppCompatTextView tvNickName;

  /** 发布时间 */
  @NonNull public final AppCompatTextView tvPushTime;

  /** 回复数量 */
  @NonNull public final AppCompatTextView tvReplyNum;

  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private CoDiscoverItemArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull RecyclerView rvPics,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvNiceNum,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvPushTime,
      @NonNull AppCompatTextView tvReplyNum) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.rvPics = rvPics;
    this.tvDescribe = tvDescribe;
    this.tvNiceNum = tvNiceNum;
    this.tvNickName = tvNickName;
    this.tvPushTime = tvPushTime;
    this.tvReplyNum = tvReplyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoDiscoverItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without a parent to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoDiscoverItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the parent
    // is used only for layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.co_discover_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoDiscoverItemArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so after a break id still names the view
    // that was not found.
    missingId: {
      id = R.id.ivUserAvatar;
      // The cast throws ClassCastException if the layout gives this id a different view type.
      AppCompatImageView ivUserAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvNiceNum;
      AppCompatTextView tvNiceNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNiceNum == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      AppCompatTextView tvPushTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tvReplyNum;
      AppCompatTextView tvReplyNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; passing bind a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CoDiscoverItemArticleBinding((ConstraintLayout) rootView, ivUserAvatar, rvPics,
          tvDescribe, tvNiceNum, tvNickName, tvPushTime, tvReplyNum);
    }
    // getResourceName gives the full name in package:type/entry form, so the message says which
    // view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
