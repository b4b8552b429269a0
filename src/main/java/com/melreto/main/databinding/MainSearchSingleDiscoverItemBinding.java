/*
 * Connects the views of the main_search_single_discover_item layout to typed fields, so a caller
 * reaches every child without its own lookups. Both inflate overloads turn the layout into a view
 * tree and pass its root to bind. bind searches for twelve child views in a fixed order and either
 * builds an instance holding all of them or throws, naming the first one it could not find. Fields
 * never change after construction, and getRoot returns the ConstraintLayout those children were
 * found under.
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

public final class MainSearchSingleDiscoverItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the private constructor, and bind constructs only
   * after all twelve lookups succeed, so none of them is ever null.
   */
  @NonNull
  public final AppCompatImageView ivOnePic;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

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
   * Private, so bind is the only way to obtain an instance and the non-null guarantee on the
   * fields cannot be bypassed.
   */
  private MainSearchSingleDiscoverItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MainSearchSingleDiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root in XML are not turned into LayoutParams
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSingleDiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout_ attributes produce LayoutParams that suit
    // that container. Passing false keeps the inflater from attaching and from returning parent
    // instead of the inflated view.
    View root = inflater.inflate(R.layout.main_search_single_discover_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSingleDiscoverItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivOnePic;
      // findChildViewById looks beneath rootView rather than at rootView itself; null means there
      // is no such child, which sends control to the throw below.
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

      // Reached only when all twelve lookups returned views; the cast requires the inflated root
      // to be a ConstraintLayout and otherwise raises ClassCastException.
      return new MainSearchSingleDiscoverItemBinding((ConstraintLayout) rootView, ivOnePic,
          ivUserAvatar, line, llExtra, rvPics, tvContent, tvDot, tvNiceNum, tvNickName, tvPushTime,
          tvReplyNum, tvTitle);
    }
    // Only reachable by a break, so id still holds the lookup that failed. If ivOnePic,
    // ivUserAvatar and line are found but llExtra is not, id equals R.id.llExtra and the message
    // names it in package:type/entry form, ending in id/llExtra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
