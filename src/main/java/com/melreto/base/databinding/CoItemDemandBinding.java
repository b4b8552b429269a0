/*
 * Gives typed access to the views of one demand item: three BLTextView children, an avatar image,
 * five plain text views and a BLConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind looks up nine children in a fixed order and stops at the first one that is absent. It
 * then either returns a fully populated instance or throws with that child's resource name, so a
 * returned binding never holds a null view.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class CoItemDemandBinding implements ViewBinding {
  /**
   * Private, returned by getRoot with its BLConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btCall;

  @NonNull
  public final BLTextView btContact;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final BLTextView tvIsMe;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPushTime;

  private CoItemDemandBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView btCall,
      @NonNull BLTextView btContact, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull AppCompatTextView tvDescribe, @NonNull BLTextView tvIsMe,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPushTime) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btContact = btContact;
    this.ivUserAvatar = ivUserAvatar;
    this.tvDescribe = tvDescribe;
    this.tvIsMe = tvIsMe;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPushTime = tvPushTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root. The parent, if any, is
    // still used to build layout params for that root.
    View root = inflater.inflate(R.layout.co_item_demand, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemDemandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Each break jumps past the
    // return to the code that builds the exception message.
    missingId: {
      // id is reassigned before every search, so after a break it names exactly the view that was
      // missing. For example, if tvPhone is absent, id is R.id.tvPhone and the tvPrice and
      // tvPushTime lookups are skipped.
      id = R.id.btCall;
      BLTextView btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.btContact;
      BLTextView btContact = ViewBindings.findChildViewById(rootView, id);
      if (btContact == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvIsMe;
      BLTextView tvIsMe = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMe == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      AppCompatTextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the layout's root to be
      // a BLConstraintLayout and throws ClassCastException otherwise.
      return new CoItemDemandBinding((BLConstraintLayout) rootView, btCall, btContact, ivUserAvatar,
          tvDescribe, tvIsMe, tvNickName, tvPhone, tvPrice, tvPushTime);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
