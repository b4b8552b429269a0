/*
 * Gives typed access to the views of the mine_item_my_articles layout: ten child views and a
 * BLConstraintLayout root. inflate creates the view tree and passes the root to bind. bind checks
 * every child by ID in a fixed order and builds the object only when all ten exist; otherwise it
 * throws, naming the first absent one. All fields are final and set once in the private
 * constructor, so an instance never points at a different view tree.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MineItemMyArticlesBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOnePic;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout llExtra;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final BLTextView tvAsk;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNiceNum;

  @NonNull
  public final AppCompatTextView tvPushTime;

  @NonNull
  public final AppCompatTextView tvReplyNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineItemMyArticlesBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivOnePic, @NonNull View line, @NonNull FrameLayout llExtra,
      @NonNull RecyclerView rvPics, @NonNull BLTextView tvAsk, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNiceNum, @NonNull AppCompatTextView tvPushTime,
      @NonNull AppCompatTextView tvReplyNum, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivOnePic = ivOnePic;
    this.line = line;
    this.llExtra = llExtra;
    this.rvPics = rvPics;
    this.tvAsk = tvAsk;
    this.tvContent = tvContent;
    this.tvNiceNum = tvNiceNum;
    this.tvPushTime = tvPushTime;
    this.tvReplyNum = tvReplyNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand gives one path for both flag
    // values; when the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.mine_item_my_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyArticlesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.ivOnePic;
      AppCompatImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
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
      // The lookups are generic, so a view with this ID but another class fails with
      // ClassCastException here rather than reaching the null check.
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      BLTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNiceNum;
      AppCompatTextView tvNiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceNum == null) {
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

      // Reached only after all ten checks pass; the root cast requires the inflated root to be a
      // BLConstraintLayout.
      return new MineItemMyArticlesBinding((BLConstraintLayout) rootView, ivOnePic, line, llExtra,
          rvPics, tvAsk, tvContent, tvNiceNum, tvPushTime, tvReplyNum, tvTitle);
    }
    // Example: if tvNiceNum is absent, the six checks before it pass, id equals R.id.tvNiceNum,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
