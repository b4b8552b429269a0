/*
 * Binds the views of one mine_suggestion_item layout to the final fields of a single immutable
 * object: four image views, a nested RecyclerView, seven text views and an anchor View. Each
 * inflate call creates a fresh tree, and bind resolves every required child in declaration order.
 * bind fails with the name of the first missing id instead of returning a partly filled binding.
 * No state is shared between instances; each binding refers only to the tree it was built from.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.mine.R;

public final class MineSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdopt;

  @NonNull
  public final AppCompatImageView ivReplyLogo;

  @NonNull
  public final AppCompatImageView ivSolve;

  @NonNull
  public final AppCompatImageView ivUserLogo;

  /**
   * A RecyclerView inside this layout. It is only located here; its adapter and layout manager are
   * left for callers to set.
   */
  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final BHNormalTextView tvClick;

  @NonNull
  public final BHNormalTextView tvContent;

  @NonNull
  public final BHNormalTextView tvNiceNum;

  @NonNull
  public final BHNormalTextView tvNickName;

  @NonNull
  public final BHNormalTextView tvPushTime;

  @NonNull
  public final BHNormalTextView tvReplyContent;

  @NonNull
  public final BHNormalTextView tvReplyName;

  /**
   * Declared as a plain View, so its lookup succeeds for a view of any class carrying this id.
   */
  @NonNull
  public final View viewAnchor;

  /**
   * Private: callers get instances through bind, which has already checked that all thirteen views
   * are non-null.
   */
  private MineSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdopt, @NonNull AppCompatImageView ivReplyLogo,
      @NonNull AppCompatImageView ivSolve, @NonNull AppCompatImageView ivUserLogo,
      @NonNull RecyclerView recyclerViewPic, @NonNull BHNormalTextView tvClick,
      @NonNull BHNormalTextView tvContent, @NonNull BHNormalTextView tvNiceNum,
      @NonNull BHNormalTextView tvNickName, @NonNull BHNormalTextView tvPushTime,
      @NonNull BHNormalTextView tvReplyContent, @NonNull BHNormalTextView tvReplyName,
      @NonNull View viewAnchor) {
    this.rootView = rootView;
    this.ivAdopt = ivAdopt;
    this.ivReplyLogo = ivReplyLogo;
    this.ivSolve = ivSolve;
    this.ivUserLogo = ivUserLogo;
    this.recyclerViewPic = recyclerViewPic;
    this.tvClick = tvClick;
    this.tvContent = tvContent;
    this.tvNiceNum = tvNiceNum;
    this.tvNickName = tvNickName;
    this.tvPushTime = tvPushTime;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.viewAnchor = viewAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item's own root; a given parent still
    // supplies layout params for that root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.mine_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSuggestionItemBinding bind(@NonNull View rootView) {
    // Remembers the id being resolved so the failure path can report it.
    int id;
    missingId: {
      id = R.id.ivAdopt;
      // Searches only the descendants of rootView. The result is cast to the declared type on
      // assignment, so a different widget class under this id throws ClassCastException.
      AppCompatImageView ivAdopt = ViewBindings.findChildViewById(rootView, id);
      if (ivAdopt == null) {
        break missingId;
      }

      id = R.id.ivReplyLogo;
      AppCompatImageView ivReplyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyLogo == null) {
        break missingId;
      }

      id = R.id.ivSolve;
      AppCompatImageView ivSolve = ViewBindings.findChildViewById(rootView, id);
      if (ivSolve == null) {
        break missingId;
      }

      id = R.id.ivUserLogo;
      AppCompatImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.recyclerViewPic;
      RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.tvClick;
      BHNormalTextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BHNormalTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNiceNum;
      BHNormalTextView tvNiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceNum == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      BHNormalTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      BHNormalTextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      BHNormalTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      BHNormalTextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.viewAnchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      // All lookups succeeded; rootView must itself be a ConstraintLayout, or this cast throws.
      return new MineSuggestionItemBinding((ConstraintLayout) rootView, ivAdopt, ivReplyLogo,
          ivSolve, ivUserLogo, recyclerViewPic, tvClick, tvContent, tvNiceNum, tvNickName,
          tvPushTime, tvReplyContent, tvReplyName, viewAnchor);
    }
    // Reports one id only: if both tvContent and tvReplyName were absent, the checks stop at
    // tvContent, which comes first, and the message names <package>:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
