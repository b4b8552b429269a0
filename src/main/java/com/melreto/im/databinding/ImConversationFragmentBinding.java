/*
 * Binds the im_conversation_fragment layout to typed fields. The layout has a ConstraintLayout
 * root that holds a RecyclerView, a SmartRefreshLayout, a BHRongExtension, several
 * BLConstraintLayout containers, and text, image and button views. Both inflate methods end in
 * bind, so every binding passes the same checks however it was obtained. bind resolves thirty-six
 * child ids in a fixed order and calls the private constructor only when all of them are found, so
 * an instance never holds a null view. The object keeps no other state, and every field is final
 * and set once.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.im.R;
import com.melreto.im.rongcloud.conversation.extension.BHRongExtension;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melreto.widget.image.RoundImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout's root through
 * getRoot.
 */
public final class ImConversationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was handed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btSendGiftPack, btSendGuidance, btSendOperate and btSendTool are all BLTextView; if the layout
   * switches any of them to another class, the matching lookup in bind throws ClassCastException
   * instead of reporting a missing id.
   */
  @NonNull
  public final BLTextView btSendGiftPack;

  @NonNull
  public final BLTextView btSendGuidance;

  @NonNull
  public final BLTextView btSendOperate;

  @NonNull
  public final BLTextView btSendTool;

  /**
   * Declared as CommonButton, unlike the four BLTextView send views above, so the layout element
   * with id btSentService must be that class or a subclass.
   */
  @NonNull
  public final CommonButton btSentService;

  /**
   * The five close icons are AppCompatImageView; this class attaches no listeners, so linking an
   * icon to the container it closes is up to the caller.
   */
  @NonNull
  public final AppCompatImageView ivCloseGiftWindow;

  @NonNull
  public final AppCompatImageView ivCloseGuidance;

  @NonNull
  public final AppCompatImageView ivCloseOperate;

  @NonNull
  public final AppCompatImageView ivCloseService;

  @NonNull
  public final AppCompatImageView ivCloseTool;

  @NonNull
  public final AppCompatImageView ivFileLogo;

  /**
   * ivGiftIcon and ivServiceCover use RoundImageView, while the other logo fields are
   * AppCompatImageView; the type here has to match the layout element for bind to succeed.
   */
  @NonNull
  public final RoundImageView ivGiftIcon;

  @NonNull
  public final AppCompatImageView ivGuidanceLogo;

  @NonNull
  public final AppCompatImageView ivOperateLogo;

  @NonNull
  public final RoundImageView ivServiceCover;

  /**
   * A LinearLayoutCompat, not the plain LinearLayout used for rcNotificationContainer; the two are
   * unrelated classes, so one cannot stand in for the other in the layout.
   */
  @NonNull
  public final LinearLayoutCompat layoutExtra;

  /**
   * These containers are fields in their own right, but the views inside them are found by
   * searching from the root, so a child is found whether or not it is nested inside one of them.
   */
  @NonNull
  public final BLConstraintLayout layoutFloatGiftPack;

  @NonNull
  public final BLConstraintLayout layoutGuidanceFloat;

  @NonNull
  public final BLConstraintLayout layoutOperateFloat;

  @NonNull
  public final BLConstraintLayout layoutSentService;

  @NonNull
  public final BLConstraintLayout layoutToolContentFloat;

  /**
   * Looked up with id rc_extension; the rc fields turn the layout's snake_case ids into camelCase
   * names, so when renaming an id, find its field through this mapping, not by identical spelling.
   */
  @NonNull
  public final BHRongExtension rcExtension;

  @NonNull
  public final AppCompatTextView rcMentionMessageCount;

  @NonNull
  public final RecyclerView rcMessageList;

  @NonNull
  public final AppCompatTextView rcNewMessageNumber;

  @NonNull
  public final LinearLayout rcNotificationContainer;

  /**
   * The com.scwang SmartRefreshLayout, as in the conversation list binding. The layout must declare
   * this exact class, or bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final AppCompatTextView rcUnreadMessageCount;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvGuidanceName;

  @NonNull
  public final AppCompatTextView tvOperateName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSaleNums;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  /**
   * tvTitle and tvType are the last two lookups in bind, so one of them is reported only when
   * every earlier view exists.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  private ImConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btSendGiftPack, @NonNull BLTextView btSendGuidance,
      @NonNull BLTextView btSendOperate, @NonNull BLTextView btSendTool,
      @NonNull CommonButton btSentService, @NonNull AppCompatImageView ivCloseGiftWindow,
      @NonNull AppCompatImageView ivCloseGuidance, @NonNull AppCompatImageView ivCloseOperate,
      @NonNull AppCompatImageView ivCloseService, @NonNull AppCompatImageView ivCloseTool,
      @NonNull AppCompatImageView ivFileLogo, @NonNull RoundImageView ivGiftIcon,
      @NonNull AppCompatImageView ivGuidanceLogo, @NonNull AppCompatImageView ivOperateLogo,
      @NonNull RoundImageView ivServiceCover, @NonNull LinearLayoutCompat layoutExtra,
      @NonNull BLConstraintLayout layoutFloatGiftPack,
      @NonNull BLConstraintLayout layoutGuidanceFloat,
      @NonNull BLConstraintLayout layoutOperateFloat, @NonNull BLConstraintLayout layoutSentService,
      @NonNull BLConstraintLayout layoutToolContentFloat, @NonNull BHRongExtension rcExtension,
      @NonNull AppCompatTextView rcMentionMessageCount, @NonNull RecyclerView rcMessageList,
      @NonNull AppCompatTextView rcNewMessageNumber, @NonNull LinearLayout rcNotificationContainer,
      @NonNull SmartRefreshLayout rcRefresh, @NonNull AppCompatTextView rcUnreadMessageCount,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvGuidanceName,
      @NonNull AppCompatTextView tvOperateName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSaleNums, @NonNull AppCompatTextView tvServiceTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btSendGiftPack = btSendGiftPack;
    this.btSendGuidance = btSendGuidance;
    this.btSendOperate = btSendOperate;
    this.btSendTool = btSendTool;
    this.btSentService = btSentService;
    this.ivCloseGiftWindow = ivCloseGiftWindow;
    this.ivCloseGuidance = ivCloseGuidance;
    this.ivCloseOperate = ivCloseOperate;
    this.ivCloseService = ivCloseService;
    this.ivCloseTool = ivCloseTool;
    this.ivFileLogo = ivFileLogo;
    this.ivGiftIcon = ivGiftIcon;
    this.ivGuidanceLogo = ivGuidanceLogo;
    this.ivOperateLogo = ivOperateLogo;
    this.ivServiceCover = ivServiceCover;
    this.layoutExtra = layoutExtra;
    this.layoutFloatGiftPack = layoutFloatGiftPack;
    this.layoutGuidanceFloat = layoutGuidanceFloat;
    this.layoutOperateFloat = layoutOperateFloat;
    this.layoutSentService = layoutSentService;
    this.layoutToolContentFloat = layoutToolContentFloat;
    this.rcExtension = rcExtension;
    this.rcMentionMessageCount = rcMentionMessageCount;
    this.rcMessageList = rcMessageList;
    this.rcNewMessageNumber = rcNewMessageNumber;
    this.rcNotificationContainer = rcNotificationContainer;
    this.rcRefresh = rcRefresh;
    this.rcUnreadMessageCount = rcUnreadMessageCount;
    this.tvFileName = tvFileName;
    this.tvGuidanceName = tvGuidanceName;
    this.tvOperateName = tvOperateName;
    this.tvPrice = tvPrice;
    this.tvSaleNums = tvSaleNums;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; without a parent, LayoutInflater cannot build
   * layout parameters for the root, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ImConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added with
   * parent.addView; with a null parent and true, the call fails there with NullPointerException.
   */
  @NonNull
  public static ImConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies layout parameters built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.im_conversation_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, appends the root as the parent's last child; bind then
      // runs on the root whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the ConstraintLayout root of this layout: children are
   * searched under it and it is cast to ConstraintLayout on success, so passing a child or another
   * layout's root fails.
   */
  @NonNull
  public static ImConversationFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // A labeled block rather than a loop: each failed check breaks out past the return, which
    // leaves id set to the id that was just looked up.
    missingId: {
      id = R.id.btSendGiftPack;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and the result is cast to the variable's declared type, so a view of the wrong
      // class throws here.
      BLTextView btSendGiftPack = ViewBindings.findChildViewById(rootView, id);
      if (btSendGiftPack == null) {
        break missingId;
      }

      id = R.id.btSendGuidance;
      BLTextView btSendGuidance = ViewBindings.findChildViewById(rootView, id);
      if (btSendGuidance == null) {
        break missingId;
      }

      id = R.id.btSendOperate;
      BLTextView btSendOperate = ViewBindings.findChildViewById(rootView, id);
      if (btSendOperate == null) {
        break missingId;
      }

      id = R.id.btSendTool;
      BLTextView btSendTool = ViewBindings.findChildViewById(rootView, id);
      if (btSendTool == null) {
        break missingId;
      }

      id = R.id.btSentService;
      CommonButton btSentService = ViewBindings.findChildViewById(rootView, id);
      if (btSentService == null) {
        break missingId;
      }

      id = R.id.ivCloseGiftWindow;
      AppCompatImageView ivCloseGiftWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGiftWindow == null) {
        break missingId;
      }

      id = R.id.ivCloseGuidance;
      AppCompatImageView ivCloseGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGuidance == null) {
        break missingId;
      }

      id = R.id.ivCloseOperate;
      AppCompatImageView ivCloseOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOperate == null) {
        break missingId;
      }

      id = R.id.ivCloseService;
      AppCompatImageView ivCloseService = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseService == null) {
        break missingId;
      }

      id = R.id.ivCloseTool;
      AppCompatImageView ivCloseTool = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTool == null) {
        break missingId;
      }

      id = R.id.ivFileLogo;
      AppCompatImageView ivFileLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFileLogo == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      RoundImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.ivGuidanceLogo;
      AppCompatImageView ivGuidanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidanceLogo == null) {
        break missingId;
      }

      id = R.id.ivOperateLogo;
      AppCompatImageView ivOperateLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOperateLogo == null) {
        break missingId;
      }

      id = R.id.ivServiceCover;
      RoundImageView ivServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      id = R.id.layoutExtra;
      LinearLayoutCompat layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.layoutFloatGiftPack;
      BLConstraintLayout layoutFloatGiftPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatGiftPack == null) {
        break missingId;
      }

      id = R.id.layoutGuidanceFloat;
      BLConstraintLayout layoutGuidanceFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuidanceFloat == null) {
        break missingId;
      }

      id = R.id.layoutOperateFloat;
      BLConstraintLayout layoutOperateFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperateFloat == null) {
        break missingId;
      }

      id = R.id.layoutSentService;
      BLConstraintLayout layoutSentService = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentService == null) {
        break missingId;
      }

      id = R.id.layoutToolContentFloat;
      BLConstraintLayout layoutToolContentFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolContentFloat == null) {
        break missingId;
      }

      // From here to rc_unread_message_count the ids use snake_case while their variables use
      // camelCase.
      id = R.id.rc_extension;
      BHRongExtension rcExtension = ViewBindings.findChildViewById(rootView, id);
      if (rcExtension == null) {
        break missingId;
      }

      id = R.id.rc_mention_message_count;
      AppCompatTextView rcMentionMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcMentionMessageCount == null) {
        break missingId;
      }

      id = R.id.rc_message_list;
      RecyclerView rcMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rcMessageList == null) {
        break missingId;
      }

      id = R.id.rc_new_message_number;
      AppCompatTextView rcNewMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (rcNewMessageNumber == null) {
        break missingId;
      }

      id = R.id.rc_notification_container;
      LinearLayout rcNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_count;
      AppCompatTextView rcUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvGuidanceName;
      AppCompatTextView tvGuidanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidanceName == null) {
        break missingId;
      }

      id = R.id.tvOperateName;
      AppCompatTextView tvOperateName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleNums;
      AppCompatTextView tvSaleNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNums == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      AppCompatTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share a type, such as tvPrice and tvSaleNums,
      // both AppCompatTextView. Swapping two of them still compiles but binds each field to the
      // other's view, so add or reorder views in the parameter list and here together. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ImConversationFragmentBinding((ConstraintLayout) rootView, btSendGiftPack,
          btSendGuidance, btSendOperate, btSendTool, btSentService, ivCloseGiftWindow,
          ivCloseGuidance, ivCloseOperate, ivCloseService, ivCloseTool, ivFileLogo, ivGiftIcon,
          ivGuidanceLogo, ivOperateLogo, ivServiceCover, layoutExtra, layoutFloatGiftPack,
          layoutGuidanceFloat, layoutOperateFloat, layoutSentService, layoutToolContentFloat,
          rcExtension, rcMentionMessageCount, rcMessageList, rcNewMessageNumber,
          rcNotificationContainer, rcRefresh, rcUnreadMessageCount, tvFileName, tvGuidanceName,
          tvOperateName, tvPrice, tvSaleNums, tvServiceTitle, tvTitle, tvType);
    }
    // Reached only through a break. For example, if the root has btSendGiftPack but lacks
    // btSendGuidance, id still equals R.id.btSendGuidance, and getResourceName turns it into a
    // name of the form package:id/btSendGuidance that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout that lacks a view
    // fails at inflate or bind time rather than when a field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
