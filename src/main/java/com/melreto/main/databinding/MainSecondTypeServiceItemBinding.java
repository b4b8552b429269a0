/*
 * Holds typed references to the child views of the main_second_type_service_item layout, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate that layout and
 * pass its root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks up each required child by ID in a fixed order. It either builds an instance from all 24
 * views or throws for the first one it cannot find. Every reference is set once at construction,
 * so an instance stays tied to the single view tree it was bound from.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Implements ViewBinding so code that handles bindings in general can get the root view through
 * getRoot without knowing this layout.
 */
public final class MainSecondTypeServiceItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot as the ConstraintLayout
   * type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btJoin;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * changing the visibility of one of these four groups shows or hides a whole set of views at
   * once.
   */
  @NonNull
  public final Group groupCommentNum;

  @NonNull
  public final Group groupCommentNumByIcon;

  @NonNull
  public final Group groupPriceByIcon;

  @NonNull
  public final Group groupPriceByTag;

  @NonNull
  public final AppCompatImageView ivCertification;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView lineAnchor;

  @NonNull
  public final AppCompatImageView lineAnchorByIcon;

  @NonNull
  public final BLConstraintLayout llStore;

  /**
   * This class sets no adapter on the list, so it shows no rows until the caller attaches one.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvCommentNums;

  @NonNull
  public final AppCompatTextView tvCommentNumsByIcon;

  @NonNull
  public final BLTextView tvHotAnchor;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceByIcon;

  @NonNull
  public final BLTextView tvRecommendAnchor;

  @NonNull
  public final AppCompatTextView tvSaleNum;

  @NonNull
  public final AppCompatTextView tvSaleNumByIcon;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreScore;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view; no public field can therefore hold null.
   */
  private MainSecondTypeServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btJoin, @NonNull Group groupCommentNum,
      @NonNull Group groupCommentNumByIcon, @NonNull Group groupPriceByIcon,
      @NonNull Group groupPriceByTag, @NonNull AppCompatImageView ivCertification,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivStoreLogo,
      @NonNull View line, @NonNull AppCompatImageView lineAnchor,
      @NonNull AppCompatImageView lineAnchorByIcon, @NonNull BLConstraintLayout llStore,
      @NonNull RecyclerView rvTags, @NonNull AppCompatTextView tvCommentNums,
      @NonNull AppCompatTextView tvCommentNumsByIcon, @NonNull BLTextView tvHotAnchor,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceByIcon,
      @NonNull BLTextView tvRecommendAnchor, @NonNull AppCompatTextView tvSaleNum,
      @NonNull AppCompatTextView tvSaleNumByIcon, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvStoreScore) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.groupCommentNum = groupCommentNum;
    this.groupCommentNumByIcon = groupCommentNumByIcon;
    this.groupPriceByIcon = groupPriceByIcon;
    this.groupPriceByTag = groupPriceByTag;
    this.ivCertification = ivCertification;
    this.ivLogo = ivLogo;
    this.ivStoreLogo = ivStoreLogo;
    this.line = line;
    this.lineAnchor = lineAnchor;
    this.lineAnchorByIcon = lineAnchorByIcon;
    this.llStore = llStore;
    this.rvTags = rvTags;
    this.tvCommentNums = tvCommentNums;
    this.tvCommentNumsByIcon = tvCommentNumsByIcon;
    this.tvHotAnchor = tvHotAnchor;
    this.tvPrice = tvPrice;
    this.tvPriceByIcon = tvPriceByIcon;
    this.tvRecommendAnchor = tvRecommendAnchor;
    this.tvSaleNum = tvSaleNum;
    this.tvSaleNumByIcon = tvSaleNumByIcon;
    this.tvServiceName = tvServiceName;
    this.tvStoreName = tvStoreName;
    this.tvStoreScore = tvStoreScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSecondTypeServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSecondTypeServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but with attach set to false, so the parent can build LayoutParams from
    // the root's layout_ attributes while attaching stays under the flag below. If attachToParent
    // is true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.main_second_type_service_item, parent, false);
    // Callers that hand the root to a RecyclerView should pass false, because RecyclerView adds
    // item views itself and a view can have only one parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSecondTypeServiceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break jumps to the lines after this block with id still holding the ID that failed. The
    // success path returns from inside the block, so those lines run only when a view is missing.
    missingId: {
      // Checks run in this order and stop at the first failure. If both btJoin and tvPrice were
      // missing, the message would name only btJoin. findChildViewById searches the children of
      // rootView rather than rootView itself. A view found under the right ID but of another class
      // fails with ClassCastException at the assignment.
      id = R.id.btJoin;
      CommonButton btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.groupCommentNum;
      Group groupCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentNum == null) {
        break missingId;
      }

      id = R.id.groupCommentNumByIcon;
      Group groupCommentNumByIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentNumByIcon == null) {
        break missingId;
      }

      id = R.id.groupPriceByIcon;
      Group groupPriceByIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceByIcon == null) {
        break missingId;
      }

      id = R.id.groupPriceByTag;
      Group groupPriceByTag = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceByTag == null) {
        break missingId;
      }

      id = R.id.ivCertification;
      AppCompatImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      AppCompatImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      // Declared as View, so this lookup accepts a view of any class under that ID.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineAnchor;
      AppCompatImageView lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.lineAnchorByIcon;
      AppCompatImageView lineAnchorByIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchorByIcon == null) {
        break missingId;
      }

      id = R.id.llStore;
      BLConstraintLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvCommentNums;
      AppCompatTextView tvCommentNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNums == null) {
        break missingId;
      }

      id = R.id.tvCommentNumsByIcon;
      AppCompatTextView tvCommentNumsByIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumsByIcon == null) {
        break missingId;
      }

      id = R.id.tvHotAnchor;
      BLTextView tvHotAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAnchor == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceByIcon;
      AppCompatTextView tvPriceByIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceByIcon == null) {
        break missingId;
      }

      id = R.id.tvRecommendAnchor;
      BLTextView tvRecommendAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendAnchor == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      AppCompatTextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tvSaleNumByIcon;
      AppCompatTextView tvSaleNumByIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNumByIcon == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreScore;
      AppCompatTextView tvStoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreScore == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new MainSecondTypeServiceItemBinding((ConstraintLayout) rootView, btJoin,
          groupCommentNum, groupCommentNumByIcon, groupPriceByIcon, groupPriceByTag,
          ivCertification, ivLogo, ivStoreLogo, line, lineAnchor, lineAnchorByIcon, llStore,
          rvTags, tvCommentNums, tvCommentNumsByIcon, tvHotAnchor, tvPrice, tvPriceByIcon,
          tvRecommendAnchor, tvSaleNum, tvSaleNumByIcon, tvServiceName, tvStoreName, tvStoreScore);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, for example one
    // ending in id/tvPrice, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller that receives a binding can rely on every
    // field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
