/*
 * Binds the co_item_article_reply_child layout, a smaller reply row than
 * CoItemArticleReplyBinding: it adds a tvReplyUser text but has no nickname, look-more button,
 * author label or nested reply list. inflate builds the view from the layout and passes it to
 * bind. bind resolves the seven children in field order and creates the binding only when every
 * one is found; otherwise it throws with the name of the first missing id.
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

public final class CoItemArticleReplyChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btReply;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final AppCompatTextView tvNiceNum;

  @NonNull
  public final AppCompatTextView tvReplyMsg;

  @NonNull
  public final AppCompatTextView tvReplyUser;

  @NonNull
  public final AppCompatTextView tvSendTime;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private CoItemArticleReplyChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btReply, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull RecyclerView rvPics, @NonNull AppCompatTextView tvNiceNum,
      @NonNull AppCompatTextView tvReplyMsg, @NonNull AppCompatTextView tvReplyUser,
      @NonNull AppCompatTextView tvSendTime) {
    this.rootView = rootView;
    this.btReply = btReply;
    this.ivUserAvatar = ivUserAvatar;
    this.rvPics = rvPics;
    this.tvNiceNum = tvNiceNum;
    this.tvReplyMsg = tvReplyMsg;
    this.tvReplyUser = tvReplyUser;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemArticleReplyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemArticleReplyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches the view; the optional addView below does, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.co_item_article_reply_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemArticleReplyChildBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so with btReply and rvPics both absent, the
    // message names btReply.
    missingId: {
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

      id = R.id.tvNiceNum;
      AppCompatTextView tvNiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceNum == null) {
        break missingId;
      }

      id = R.id.tvReplyMsg;
      AppCompatTextView tvReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMsg == null) {
        break missingId;
      }

      id = R.id.tvReplyUser;
      AppCompatTextView tvReplyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUser == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      AppCompatTextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CoItemArticleReplyChildBinding((ConstraintLayout) rootView, btReply, ivUserAvatar,
          rvPics, tvNiceNum, tvReplyMsg, tvReplyUser, tvSendTime);
    }
    // The message carries the resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
