/*
 * Ties the mine_header_others_info layout, a ConstraintLayout root, to eighteen typed child views:
 * nine AppCompatTextView, four BLTextView, three AppCompatImageView, one plain View and one
 * BLConstraintLayout. inflate expands the layout, optionally adds it to the parent, and passes the
 * root to bind. bind resolves every child by id in field order and builds the holder only once all
 * eighteen are found. A single missing id aborts the whole bind with a NullPointerException naming
 * that id, and no partial binding is returned.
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MineHeaderOthersInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btEditProfile;

  @NonNull
  public final BLTextView btFocus;

  @NonNull
  public final BLTextView btIsFocus;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final AppCompatImageView ivUserLogo;

  /**
   * Declared as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Lookups search the whole subtree under the root, so views nested inside this container are
   * found the same way as direct children of the root.
   */
  @NonNull
  public final BLConstraintLayout llStoreInfo;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFansAnchor;

  @NonNull
  public final AppCompatTextView tvFocus;

  @NonNull
  public final AppCompatTextView tvFocusAnchor;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvNickNameCenter;

  @NonNull
  public final BLTextView tvServant;

  @NonNull
  public final AppCompatTextView tvStoreBrief;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreNameCenter;

  /**
   * bind is the only caller, and it must pass the arguments in this exact order. Nine parameters
   * share the AppCompatTextView type and four share BLTextView, so swapping two of them compiles
   * without error and silently binds the wrong views.
   */
  private MineHeaderOthersInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btEditProfile, @NonNull BLTextView btFocus, @NonNull BLTextView btIsFocus,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivStoreLogo,
      @NonNull AppCompatImageView ivUserLogo, @NonNull View line,
      @NonNull BLConstraintLayout llStoreInfo, @NonNull AppCompatTextView tvFans,
      @NonNull AppCompatTextView tvFansAnchor, @NonNull AppCompatTextView tvFocus,
      @NonNull AppCompatTextView tvFocusAnchor, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvNickNameCenter, @NonNull BLTextView tvServant,
      @NonNull AppCompatTextView tvStoreBrief, @NonNull AppCompatTextView tvStoreName,
      @NonNull AppCompatTextView tvStoreNameCenter) {
    this.rootView = rootView;
    this.btEditProfile = btEditProfile;
    this.btFocus = btFocus;
    this.btIsFocus = btIsFocus;
    this.ivArrow = ivArrow;
    this.ivStoreLogo = ivStoreLogo;
    this.ivUserLogo = ivUserLogo;
    this.line = line;
    this.llStoreInfo = llStoreInfo;
    this.tvFans = tvFans;
    this.tvFansAnchor = tvFansAnchor;
    this.tvFocus = tvFocus;
    this.tvFocusAnchor = tvFocusAnchor;
    this.tvNickName = tvNickName;
    this.tvNickNameCenter = tvNickNameCenter;
    this.tvServant = tvServant;
    this.tvStoreBrief = tvStoreBrief;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameCenter = tvStoreNameCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeaderOthersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderOthersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the branch below. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_header_others_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderOthersInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Of the eighteen lookups, only the first that fails, in the
    // order below, is reported, so a layout missing several ids shows them one run at a time.
    missingId: {
      id = R.id.btEditProfile;
      BLTextView btEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btEditProfile == null) {
        break missingId;
      }

      id = R.id.btFocus;
      BLTextView btFocus = ViewBindings.findChildViewById(rootView, id);
      if (btFocus == null) {
        break missingId;
      }

      id = R.id.btIsFocus;
      BLTextView btIsFocus = ViewBindings.findChildViewById(rootView, id);
      if (btIsFocus == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      AppCompatImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.ivUserLogo;
      AppCompatImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the lookup is typed as View, any view carrying this id is accepted; only a missing
      // view can fail this step, not a wrong type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llStoreInfo;
      // This typed lookup throws ClassCastException if the view with id llStoreInfo is not a
      // BLConstraintLayout.
      BLConstraintLayout llStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStoreInfo == null) {
        break missingId;
      }

      id = R.id.tvFans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFansAnchor;
      AppCompatTextView tvFansAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvFansAnchor == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      AppCompatTextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvFocusAnchor;
      AppCompatTextView tvFocusAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusAnchor == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNickNameCenter;
      AppCompatTextView tvNickNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameCenter == null) {
        break missingId;
      }

      id = R.id.tvServant;
      // tvServant is a BLTextView, unlike the AppCompatTextView lookups around it. The element in
      // the layout must be of that type, or the assignment throws ClassCastException.
      BLTextView tvServant = ViewBindings.findChildViewById(rootView, id);
      if (tvServant == null) {
        break missingId;
      }

      id = R.id.tvStoreBrief;
      AppCompatTextView tvStoreBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBrief == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreNameCenter;
      AppCompatTextView tvStoreNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameCenter == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new MineHeaderOthersInfoBinding((ConstraintLayout) rootView, btEditProfile, btFocus,
          btIsFocus, ivArrow, ivStoreLogo, ivUserLogo, line, llStoreInfo, tvFans, tvFansAnchor,
          tvFocus, tvFocusAnchor, tvNickName, tvNickNameCenter, tvServant, tvStoreBrief, tvStoreName,
          tvStoreNameCenter);
    }
    // getResourceName returns the id in the form package:id/entry. For example, a missing tvFans
    // produces a message ending in id/tvFans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
