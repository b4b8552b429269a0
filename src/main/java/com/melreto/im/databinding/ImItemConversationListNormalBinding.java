/*
 * Binds the im_item_conversation_list_normal layout, whose root is a SwipeLayout, to fourteen
 * public view fields. The root appears twice: as the private rootView_ returned by getRoot(), and
 * as the public swipeLayout. The public rootView field is a separate ConstraintLayout child found
 * by the id rootView. inflate creates the tree and delegates to bind. bind checks thirteen child
 * ids in the order the fields are declared and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first missing id.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.widget.swipe.SwipeLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ImItemConversationListNormalBinding implements ViewBinding {
  /**
   * The underscore keeps this private root field distinct from the public rootView field, which
   * names a child view rather than the root.
   */
  @NonNull
  private final SwipeLayout rootView_;

  @NonNull
  public final AppCompatTextView btnDel;

  @NonNull
  public final AppCompatTextView btnSeting;

  @NonNull
  public final AppCompatTextView btnTopOrCancel;

  @NonNull
  public final BLImageView ivNoDisturb;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final AppCompatImageView ivTopTag;

  @NonNull
  public final LinearLayoutCompat llUnread;

  /**
   * Despite its name this is not the layout root. bind finds it as a descendant with id rootView,
   * and it is typed ConstraintLayout while the root is a SwipeLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same SwipeLayout object as getRoot(), exposed as a public field.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvLastContent;

  @NonNull
  public final AppCompatTextView tvLastTime;

  @NonNull
  public final BLTextView tvNoDisturbDot;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLTextView tvUnReadNum;

  private ImItemConversationListNormalBinding(@NonNull SwipeLayout rootView_,
      @NonNull AppCompatTextView btnDel, @NonNull AppCompatTextView btnSeting,
      @NonNull AppCompatTextView btnTopOrCancel, @NonNull BLImageView ivNoDisturb,
      @NonNull AppCompatImageView ivPortrait, @NonNull AppCompatImageView ivTopTag,
      @NonNull LinearLayoutCompat llUnread, @NonNull ConstraintLayout rootView,
      @NonNull SwipeLayout swipeLayout, @NonNull AppCompatTextView tvLastContent,
      @NonNull AppCompatTextView tvLastTime, @NonNull BLTextView tvNoDisturbDot,
      @NonNull AppCompatTextView tvTitle, @NonNull BLTextView tvUnReadNum) {
    this.rootView_ = rootView_;
    this.btnDel = btnDel;
    this.btnSeting = btnSeting;
    this.btnTopOrCancel = btnTopOrCancel;
    this.ivNoDisturb = ivNoDisturb;
    this.ivPortrait = ivPortrait;
    this.ivTopTag = ivTopTag;
    this.llUnread = llUnread;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.tvLastContent = tvLastContent;
    this.tvLastTime = tvLastTime;
    this.tvNoDisturbDot = tvNoDisturbDot;
    this.tvTitle = tvTitle;
    this.tvUnReadNum = tvUnReadNum;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    // Returns the SwipeLayout root, not the ConstraintLayout held in the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ImItemConversationListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemConversationListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.im_item_conversation_list_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemConversationListNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the code after the labeled block can report exactly which view
    // was missing. If btnDel is present but btnSeting is not, id is R.id.btnSeting when the break
    // runs, and the message names btnSeting.
    missingId: {
      id = R.id.btnDel;
      AppCompatTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnSeting;
      AppCompatTextView btnSeting = ViewBindings.findChildViewById(rootView, id);
      if (btnSeting == null) {
        break missingId;
      }

      id = R.id.btnTopOrCancel;
      AppCompatTextView btnTopOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTopOrCancel == null) {
        break missingId;
      }

      id = R.id.ivNoDisturb;
      BLImageView ivNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDisturb == null) {
        break missingId;
      }

      id = R.id.ivPortrait;
      AppCompatImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ivTopTag;
      AppCompatImageView ivTopTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTag == null) {
        break missingId;
      }

      id = R.id.llUnread;
      LinearLayoutCompat llUnread = ViewBindings.findChildViewById(rootView, id);
      if (llUnread == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the method parameter already uses rootView. This is the child with
      // id rootView that becomes the public rootView field, while the parameter is the root passed
      // in.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // swipeLayout is the root itself, so it is cast rather than looked up and has no missing-id
      // check. A root of another class throws ClassCastException here.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvLastContent;
      AppCompatTextView tvLastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLastContent == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      AppCompatTextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvNoDisturbDot;
      BLTextView tvNoDisturbDot = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDisturbDot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnReadNum;
      BLTextView tvUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order: the cast root first as rootView_, then
      // rootView2 in the rootView slot, and the root again as swipeLayout.
      return new ImItemConversationListNormalBinding((SwipeLayout) rootView, btnDel, btnSeting,
          btnTopOrCancel, ivNoDisturb, ivPortrait, ivTopTag, llUnread, rootView2, swipeLayout,
          tvLastContent, tvLastTime, tvNoDisturbDot, tvTitle, tvUnReadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
