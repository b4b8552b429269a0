/*
 * Binds the co_item_article_reply layout, whose ten children cover the avatar and name labels, the
 * reply text and send time, action buttons, and two RecyclerViews for pictures and child replies.
 * Besides being inflated on its own, it is bound to an included view by
 * CoFraReplyListBinding.bind, so an exception thrown here propagates out of that caller. bind
 * checks each id in field order and only constructs the binding once all ten are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLTextView;

public final class CoItemArticleReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btLookMore;

  @NonNull
  public final AppCompatTextView btReply;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final RecyclerView rvReplyChild;

  /**
   * tvAuthor is a BLTextView while the other text fields are AppCompatTextView; the field type
   * must match the view declared under this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BLTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvNiceNum;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvReplyMsg;

  @NonNull
  public final AppCompatTextView tvSendTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * all fields be marked NonNull.
   */
  private CoItemArticleReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btLookMore, @NonNull AppCompatTextView btReply,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull RecyclerView rvPics,
      @NonNull RecyclerView rvReplyChild, @NonNull BLTextView tvAuthor,
      @NonNull AppCompatTextView tvNiceNum, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvReplyMsg, @NonNull AppCompatTextView tvSendTime) {
    this.rootView = rootView;
    this.btLookMore = btLookMore;
    this.btReply = btReply;
    this.ivUserAvatar = ivUserAvatar;
    this.rvPics = rvPics;
    this.rvReplyChild = rvReplyChild;
    this.tvAuthor = tvAuthor;
    this.tvNiceNum = tvNiceNum;
    this.tvNickName = tvNickName;
    this.tvReplyMsg = tvReplyMsg;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemArticleReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemArticleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; addView then attaches it, and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.co_item_article_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemArticleReplyBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence, each breaking out on null; because id is updated before each
    // one, a layout lacking both tvNiceNum and tvSendTime reports tvNiceNum, which is checked
    // first.
    missingId: {
      id = R.id.btLookMore;
      AppCompatTextView btLookMore = ViewBindings.findChildViewById(rootView, id);
      if (btLookMore == null) {
        break missingId;
      }

      id = R.id.btReply;
      AppCompatTextView btReply = ViewBindings.findChildViewById(rootView, id);
      if (btReply == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.rvReplyChild;
      RecyclerView rvReplyChild = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyChild == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      BLTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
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

      id = R.id.tvReplyMsg;
      AppCompatTextView tvReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMsg == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      AppCompatTextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException even
      // after all ten children are found.
      return new CoItemArticleReplyBinding((ConstraintLayout) rootView, btLookMore, btReply,
          ivUserAvatar, rvPics, rvReplyChild, tvAuthor, tvNiceNum, tvNickName, tvReplyMsg,
          tvSendTime);
    }
    // Converts the numeric id into its resource name, so the exception message names the view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
