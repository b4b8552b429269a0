/*
 * Binds one discussion row: avatar, nickname, reply text and send time under a ConstraintLayout
 * root. A caller inflates the row, usually with a parent and no attachment, and then sets text and
 * images through the public fields. bind confirms all four children exist before building the
 * binding, so a row never holds a partial set of views.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainStudyIntroDiscussItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * Nickname, reply and time are all plain AppCompatTextView fields, so all three accept text the
   * same way and differ only in where the layout places them.
   */
  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvReplyMsg;

  @NonNull
  public final AppCompatTextView tvSendTime;

  private MainStudyIntroDiscussItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvReplyMsg, @NonNull AppCompatTextView tvSendTime) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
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
  public static MainStudyIntroDiscussItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_width and layout_height cannot be turned into layout
    // parameters, so this form suits views placed manually.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyIntroDiscussItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root itself rather than the parent,
    // which bind needs as its argument.
    View root = inflater.inflate(R.layout.main_study_intro_discuss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyIntroDiscussItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup. The checks run avatar, nickname, reply, then
    // send time, so a row missing both nickname and send time reports only the nickname.
    missingId: {
      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      // All four views were found, so the constructor receives non-null references. The root cast
      // to ConstraintLayout is the last check.
      return new MainStudyIntroDiscussItemBinding((ConstraintLayout) rootView, ivUserAvatar,
          tvNickName, tvReplyMsg, tvSendTime);
    }
    // This is reached only through a break, so id always holds a real lookup id and the name
    // resolves to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
