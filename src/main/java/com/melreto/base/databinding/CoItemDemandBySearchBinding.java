/*
 * Holds typed references to the views of the co_item_demand_by_search layout, a search result row
 * with call and contact buttons. inflate inflates the layout and passes its root to bind, which
 * looks up nine required children by id in a fixed order and passes them to the private
 * constructor. The first lookup that finds nothing ends the search and raises a
 * NullPointerException naming that id, so a binding exists only when every view is present.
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

import com.melreto.base.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 搜索结果中的需求条目 */
public final class CoItemDemandBySearchBinding implements ViewBinding {

  /** 点击拨打电话 */
  @NonNull public final BLTextView btCall;

  /** 查看联系方式按钮 */
  @NonNull public final BLTextView btContact;

  /** 用户头像 */
  @NonNull public final AppCompatImageView ivUserAvatar;

  /** 需求描述 */
  @NonNull public final AppCompatTextView tvDescribe;

  /** 是否为自己的数据 */
  @NonNull public final BLTextView tvIsMe;

  /** 用户昵称 */
  @NonNull public final AppCompatTextView tvNickName;

  /** 手机号 */
  @NonNull public final AppCompatTextView tvPhone;

  /** 报价 */
  @NonNull public final AppCompatTextView tvPrice;

  /** 发布时间 */
  @NonNull public final AppCompatTextView tvPushTime;

  /**
   * Root view of the row; getRoot returns it and bind requires it to be a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Only bind calls this, after all nine views were found, so no field is ever null.
   */
  private CoItemDemandBySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btCall, @NonNull BLTextView btContact,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull AppCompatTextView tvDescribe,
      @NonNull BLTextView tvIsMe, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPushTime) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemDemandBySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemDemandBySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, since attach is always false here; the
    // view is added separately below.
    View root = inflater.inflate(R.layout.co_item_demand_by_search, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemDemandBySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btCall;
      // Lookups run in the order listed, so if several views are missing the error names btCall
      // first, then btContact, and so on.
      BLTextView btCall = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.btContact;
      BLTextView btContact = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (btContact == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      AppCompatImageView ivUserAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // tvIsMe is a BLTextView like the two buttons; the cast fails if the layout declares another
      // type for this id.
      id = R.id.tvIsMe;
      BLTextView tvIsMe = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsMe == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      AppCompatTextView tvPushTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind was handed another
      // root type.
      return new CoItemDemandBySearchBinding((ConstraintLayout) rootView, btCall, btContact,
          ivUserAvatar, tvDescribe, tvIsMe, tvNickName, tvPhone, tvPrice, tvPushTime);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
