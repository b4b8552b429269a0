/*
 * Holds typed references to the views of one reply item so callers can reach them without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds seven
 * required children by ID and returns an instance, or throws an exception naming the first child
 * it could not find. Every field is final and set once in the private constructor, so an instance
 * always reflects the tree it was bound to.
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

public final class CoItemArticleReplyChildV28Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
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

  private CoItemArticleReplyChildV28Binding(@NonNull ConstraintLayout rootView,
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
  public static CoItemArticleReplyChildV28Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemArticleReplyChildV28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // bind receives the layout's own root rather than the parent, which the inflater would return
    // if asked to attach.
    View root = inflater.inflate(R.layout.co_item_article_reply_child_v2_8, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemArticleReplyChildV28Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the missing
    // view's ID. For example, if rvPics is absent, id is R.id.rvPics and the four later lookups
    // never run.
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new CoItemArticleReplyChildV28Binding((ConstraintLayout) rootView, btReply,
          ivUserAvatar, rvPics, tvNiceNum, tvReplyMsg, tvReplyUser, tvSendTime);
    }
    // Reached only through a break; the missing ID's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
