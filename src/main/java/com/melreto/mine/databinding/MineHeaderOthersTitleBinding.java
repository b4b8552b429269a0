/*
 * Gives typed access to the views of the mine_header_others_title layout. inflate builds the view
 * tree and hands its root to bind, which finds each required child by ID and throws if one is
 * absent. Otherwise bind passes the root and seven view references to the private constructor,
 * which stores them in final fields. bind can also be called alone on a tree inflated elsewhere
 * from a matching layout.
 */
package com.melreto.mine.databinding;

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

import com.melreto.mine.R;
import com.noober.background.view.BLTextView;

public final class MineHeaderOthersTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btFocus;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * Not searched for: bind fills this field by casting the root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final BLTextView tvServant;

  private MineHeaderOthersTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btFocus, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull ConstraintLayout llHeader, @NonNull AppCompatTextView tvNickName,
      @NonNull BLTextView tvServant) {
    this.rootView = rootView;
    this.btFocus = btFocus;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivUserAvatar = ivUserAvatar;
    this.llHeader = llHeader;
    this.tvNickName = tvNickName;
    this.tvServant = tvServant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeaderOthersTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderOthersTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the parent supply layout params without attaching the view; attaching
    // happens below only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_header_others_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderOthersTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID of the first
    // missing view.
    missingId: {
      id = R.id.btFocus;
      AppCompatTextView btFocus = ViewBindings.findChildViewById(rootView, id);
      if (btFocus == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The root is cast because the child lookups do not match the root itself; a root of another
      // type throws ClassCastException here.
      ConstraintLayout llHeader = (ConstraintLayout) rootView;

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvServant;
      BLTextView tvServant = ViewBindings.findChildViewById(rootView, id);
      if (tvServant == null) {
        break missingId;
      }

      return new MineHeaderOthersTitleBinding((ConstraintLayout) rootView, btFocus, ivBack, ivMore,
          ivUserAvatar, llHeader, tvNickName, tvServant);
    }
    // If only tvServant were missing, every earlier check passes and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
