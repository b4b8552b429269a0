/*
 * Wraps the article title header layout so callers reach each child view through a typed field
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves every child by
 * id under the inflated root. It then either builds the holder or throws, naming the first id it
 * could not find. The root is a ConstraintLayout and also fills llHeader, so those two references
 * point to one object.
 */
package com.melreto.discover.databinding;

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

import com.melreto.discover.R;
import com.noober.background.view.BLTextView;

public final class DiscoverHeaderArticleTitleBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it holds the same object that llHeader exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btFocus;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * bind never looks this up by id; it assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPushTime;

  @NonNull
  public final BLTextView tvServant;

  private DiscoverHeaderArticleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btFocus, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull ConstraintLayout llHeader, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvPushTime, @NonNull BLTextView tvServant) {
    this.rootView = rootView;
    this.btFocus = btFocus;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivUserAvatar = ivUserAvatar;
    this.llHeader = llHeader;
    this.tvNickName = tvNickName;
    this.tvPushTime = tvPushTime;
    this.tvServant = tvServant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHeaderArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a container, so the root keeps
    // only what the layout itself sets until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHeaderArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. The add happens below only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_header_article_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHeaderArticleTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step sets id before its lookup, so a break carries that id out of the block. The order
    // of the steps decides which name is reported when several views are absent.
    missingId: {
      id = R.id.btFocus;
      BLTextView btFocus = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, not the missing-view error.
      ConstraintLayout llHeader = (ConstraintLayout) rootView;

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

      id = R.id.tvServant;
      BLTextView tvServant = ViewBindings.findChildViewById(rootView, id);
      if (tvServant == null) {
        break missingId;
      }

      return new DiscoverHeaderArticleTitleBinding((ConstraintLayout) rootView, btFocus, ivBack,
          ivMore, ivUserAvatar, llHeader, tvNickName, tvPushTime, tvServant);
    }
    // Reached only through a break. The numeric id is turned into its full resource name for the
    // message; for example, a layout lacking tvPushTime passes the five earlier lookups and
    // reports tvPushTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
