/*
 * Binds the im_conversation_list layout to typed fields. The layout has a ConstraintLayout root
 * with a ConstraintLayout header, four RelativeLayout rows, a SwipeMenuRecyclerView, a
 * SmartRefreshLayout, and label and badge text views. Both inflate methods end in bind, which
 * looks up sixteen child ids in a fixed order. It builds the immutable binding only when all of
 * them are present.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.widget.swipe.SwipeMenuRecyclerView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llFocus, llGroup, llNice and llReply are RelativeLayout, but llHeader is a ConstraintLayout
   * despite the shared prefix; a lookup in bind throws ClassCastException if the layout's element
   * class differs from the field type.
   */
  @NonNull
  public final RelativeLayout llFocus;

  @NonNull
  public final RelativeLayout llGroup;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final RelativeLayout llNice;

  @NonNull
  public final RelativeLayout llReply;

  /**
   * Declared as the SwipeMenuRecyclerView from com.melreto.widget.swipe, so the layout element
   * must be that class or a subclass for bind to accept it.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvFocus;

  /**
   * tvFocusUnRed, tvNiceUnRed, tvReplyUnRed and tvSalonUnRed are BLTextView, while the labels are
   * AppCompatTextView. tvSalonUnRed is the only one with no label field of its own, and tvGroup is
   * the only label without such a companion.
   */
  @NonNull
  public final BLTextView tvFocusUnRed;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvNice;

  @NonNull
  public final BLTextView tvNiceUnRed;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final BLTextView tvReplyUnRed;

  @NonNull
  public final BLTextView tvSalonUnRed;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ImConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llFocus, @NonNull RelativeLayout llGroup,
      @NonNull ConstraintLayout llHeader, @NonNull RelativeLayout llNice,
      @NonNull RelativeLayout llReply, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvFocus,
      @NonNull BLTextView tvFocusUnRed, @NonNull AppCompatTextView tvGroup,
      @NonNull AppCompatTextView tvNice, @NonNull BLTextView tvNiceUnRed,
      @NonNull AppCompatTextView tvReply, @NonNull BLTextView tvReplyUnRed,
      @NonNull BLTextView tvSalonUnRed, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llFocus = llFocus;
    this.llGroup = llGroup;
    this.llHeader = llHeader;
    this.llNice = llNice;
    this.llReply = llReply;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFocus = tvFocus;
    this.tvFocusUnRed = tvFocusUnRed;
    this.tvGroup = tvGroup;
    this.tvNice = tvNice;
    this.tvNiceUnRed = tvNiceUnRed;
    this.tvReply = tvReply;
    this.tvReplyUnRed = tvReplyUnRed;
    this.tvSalonUnRed = tvSalonUnRed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is attached with
   * parent.addView after inflation; LayoutInflater itself is always told not to attach, so it
   * returns the root instead of parent.
   */
  @NonNull
  public static ImConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of im_conversation_list; any other view either
   * lacks some id or fails the cast at the end.
   */
  @NonNull
  public static ImConversationListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each id assignment comes before its lookup, so after a break id names the view that was not
    // found; lookups run in field order, with llFocus first and tvTitle last.
    missingId: {
      id = R.id.llFocus;
      RelativeLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.llGroup;
      RelativeLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Only the root's descendants are searched, so the root never satisfies this lookup, even
      // though it is also a ConstraintLayout.
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llNice;
      RelativeLayout llNice = ViewBindings.findChildViewById(rootView, id);
      if (llNice == null) {
        break missingId;
      }

      id = R.id.llReply;
      RelativeLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      AppCompatTextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvFocusUnRed;
      BLTextView tvFocusUnRed = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusUnRed == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvNice;
      AppCompatTextView tvNice = ViewBindings.findChildViewById(rootView, id);
      if (tvNice == null) {
        break missingId;
      }

      id = R.id.tvNiceUnRed;
      BLTextView tvNiceUnRed = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceUnRed == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyUnRed;
      BLTextView tvReplyUnRed = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUnRed == null) {
        break missingId;
      }

      id = R.id.tvSalonUnRed;
      BLTextView tvSalonUnRed = ViewBindings.findChildViewById(rootView, id);
      if (tvSalonUnRed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the four RelativeLayout rows and
      // the many text views share types, so a misplaced argument compiles but binds the wrong
      // view.
      return new ImConversationListBinding((ConstraintLayout) rootView, llFocus, llGroup, llHeader,
          llNice, llReply, recyclerView, refreshLayout, tvFocus, tvFocusUnRed, tvGroup, tvNice,
          tvNiceUnRed, tvReply, tvReplyUnRed, tvSalonUnRed, tvTitle);
    }
    // For example, a layout with llFocus and llGroup but no llHeader breaks with id equal to
    // R.id.llHeader, so the message names llHeader even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
