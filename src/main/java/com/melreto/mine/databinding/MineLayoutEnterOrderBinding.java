/*
 * Wraps the mine_layout_enter_order layout, a BLConstraintLayout root with sixteen required
 * descendants, in an object whose public final fields give direct typed access to each. The two
 * inflate methods create the view tree and delegate to bind, which can also be used alone on an
 * existing tree. bind checks every id before constructing, so an instance is only created with all
 * sixteen views present. getRoot returns that same root, for adding to a hierarchy or setting as
 * content.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MineLayoutEnterOrderBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView textAllOrder;

  @NonNull
  public final AppCompatTextView textComplete;

  /**
   * The *Layout fields are RelativeLayout and the *UnRed fields are BLTextView. The names form
   * text, layout and UnRed sets per entry, except textWaitQuery, whose companions are named
   * textWaitLayout and textWaitUnRed.
   */
  @NonNull
  public final RelativeLayout textCompleteLayout;

  @NonNull
  public final BLTextView textCompleteUnRed;

  @NonNull
  public final AppCompatTextView textService;

  @NonNull
  public final RelativeLayout textServiceLayout;

  @NonNull
  public final BLTextView textServiceUnRed;

  @NonNull
  public final RelativeLayout textWaitLayout;

  @NonNull
  public final AppCompatTextView textWaitPay;

  @NonNull
  public final RelativeLayout textWaitPayLayout;

  @NonNull
  public final BLTextView textWaitPayUnRed;

  @NonNull
  public final AppCompatTextView textWaitQuery;

  @NonNull
  public final BLTextView textWaitUnRed;

  /**
   * tvAnchor1 shares its id constant with the other mine bindings. Here it is an
   * AppCompatTextView, while MineLayoutGuidanceOptionBinding and MineLayoutLearningAreaBinding
   * declare it BHMediumTextView, and each declared type must match the view class in its own
   * layout.
   */
  @NonNull
  public final AppCompatTextView tvAnchor1;

  private MineLayoutEnterOrderBinding(@NonNull BLConstraintLayout rootView,
      @NonNull View clickView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatTextView textAllOrder, @NonNull AppCompatTextView textComplete,
      @NonNull RelativeLayout textCompleteLayout, @NonNull BLTextView textCompleteUnRed,
      @NonNull AppCompatTextView textService, @NonNull RelativeLayout textServiceLayout,
      @NonNull BLTextView textServiceUnRed, @NonNull RelativeLayout textWaitLayout,
      @NonNull AppCompatTextView textWaitPay, @NonNull RelativeLayout textWaitPayLayout,
      @NonNull BLTextView textWaitPayUnRed, @NonNull AppCompatTextView textWaitQuery,
      @NonNull BLTextView textWaitUnRed, @NonNull AppCompatTextView tvAnchor1) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.ivArrow = ivArrow;
    this.textAllOrder = textAllOrder;
    this.textComplete = textComplete;
    this.textCompleteLayout = textCompleteLayout;
    this.textCompleteUnRed = textCompleteUnRed;
    this.textService = textService;
    this.textServiceLayout = textServiceLayout;
    this.textServiceUnRed = textServiceUnRed;
    this.textWaitLayout = textWaitLayout;
    this.textWaitPay = textWaitPay;
    this.textWaitPayLayout = textWaitPayLayout;
    this.textWaitPayUnRed = textWaitPayUnRed;
    this.textWaitQuery = textWaitQuery;
    this.textWaitUnRed = textWaitUnRed;
    this.tvAnchor1 = tvAnchor1;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutEnterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutEnterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets parent-derived LayoutParams, but adds it only when
    // asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_layout_enter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutEnterOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical id order and stop at the first absent one, leaving id at that
    // value. For example, with text_service missing, the textService check breaks out and the
    // message names text_service, even if later ids such as text_wait_pay are absent too.
    missingId: {
      id = R.id.clickView;
      // The search runs findViewById on each child of rootView in turn. A duplicate id in two
      // branches therefore resolves to the first child subtree that contains it, and rootView
      // itself is never returned.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.text_all_order;
      AppCompatTextView textAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (textAllOrder == null) {
        break missingId;
      }

      id = R.id.text_complete;
      AppCompatTextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.text_complete_layout;
      RelativeLayout textCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteLayout == null) {
        break missingId;
      }

      id = R.id.text_complete_un_red;
      BLTextView textCompleteUnRed = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteUnRed == null) {
        break missingId;
      }

      id = R.id.text_service;
      AppCompatTextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_service_layout;
      RelativeLayout textServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (textServiceLayout == null) {
        break missingId;
      }

      id = R.id.text_service_un_red;
      BLTextView textServiceUnRed = ViewBindings.findChildViewById(rootView, id);
      if (textServiceUnRed == null) {
        break missingId;
      }

      id = R.id.text_wait_layout;
      RelativeLayout textWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (textWaitLayout == null) {
        break missingId;
      }

      id = R.id.text_wait_pay;
      AppCompatTextView textWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (textWaitPay == null) {
        break missingId;
      }

      id = R.id.text_wait_pay_layout;
      RelativeLayout textWaitPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (textWaitPayLayout == null) {
        break missingId;
      }

      id = R.id.text_wait_pay_un_red;
      BLTextView textWaitPayUnRed = ViewBindings.findChildViewById(rootView, id);
      if (textWaitPayUnRed == null) {
        break missingId;
      }

      id = R.id.text_wait_query;
      AppCompatTextView textWaitQuery = ViewBindings.findChildViewById(rootView, id);
      if (textWaitQuery == null) {
        break missingId;
      }

      id = R.id.text_wait_un_red;
      BLTextView textWaitUnRed = ViewBindings.findChildViewById(rootView, id);
      if (textWaitUnRed == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      // The root is cast to BLConstraintLayout only after every child is found. A tree with the
      // right children but a different root class therefore fails here with ClassCastException,
      // not with the missing-id message.
      return new MineLayoutEnterOrderBinding((BLConstraintLayout) rootView, clickView, ivArrow,
          textAllOrder, textComplete, textCompleteLayout, textCompleteUnRed, textService,
          textServiceLayout, textServiceUnRed, textWaitLayout, textWaitPay, textWaitPayLayout,
          textWaitPayUnRed, textWaitQuery, textWaitUnRed, tvAnchor1);
    }
    // getResourceName gives the package:type/entry form, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
