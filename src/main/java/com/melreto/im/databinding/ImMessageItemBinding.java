/*
 * Binds R.layout.im_message_item to sixteen public view fields plus the private root. The
 * two-argument inflate creates the tree, and bind resolves fifteen of the fields by id under the
 * root; rcClContent is taken from the root itself. Any id that is not found ends bind with a
 * NullPointerException that names that id. The binding holds no state beyond these references, so
 * callers read and change the views directly through the public fields.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.noober.background.view.BLTextView;

public final class ImMessageItemBinding implements ViewBinding {
  /**
   * Holds the same object as rcClContent, because bind assigns both from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout rcClContent;

  @NonNull
  public final FrameLayout rcContent;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final ImageView rcLeftPortrait;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final ImageView rcReadReceipt;

  @NonNull
  public final AppCompatTextView rcReadReceiptRequest;

  @NonNull
  public final AppCompatTextView rcReadReceiptStatus;

  @NonNull
  public final ImageView rcRightPortrait;

  @NonNull
  public final ImageView rcSelected;

  @NonNull
  public final AppCompatTextView rcTime;

  @NonNull
  public final AppCompatTextView rcTitle;

  /**
   * Typed as a plain View, so code that needs a more specific widget API has to cast it.
   */
  @NonNull
  public final View rcVEdit;

  @NonNull
  public final ImageView rcWarning;

  /**
   * A BLTextView from the com.noober.background library; the view with id tvTagName in the layout
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final BLTextView tvTagName;

  /**
   * Private; only bind calls it, after all fifteen looked-up views have been found non-null.
   */
  private ImMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout rcClContent, @NonNull FrameLayout rcContent,
      @NonNull LinearLayout rcLayout, @NonNull ImageView rcLeftPortrait,
      @NonNull ProgressBar rcProgress, @NonNull ImageView rcReadReceipt,
      @NonNull AppCompatTextView rcReadReceiptRequest,
      @NonNull AppCompatTextView rcReadReceiptStatus, @NonNull ImageView rcRightPortrait,
      @NonNull ImageView rcSelected, @NonNull AppCompatTextView rcTime,
      @NonNull AppCompatTextView rcTitle, @NonNull View rcVEdit, @NonNull ImageView rcWarning,
      @NonNull BLTextView tvTagName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rcClContent = rcClContent;
    this.rcContent = rcContent;
    this.rcLayout = rcLayout;
    this.rcLeftPortrait = rcLeftPortrait;
    this.rcProgress = rcProgress;
    this.rcReadReceipt = rcReadReceipt;
    this.rcReadReceiptRequest = rcReadReceiptRequest;
    this.rcReadReceiptStatus = rcReadReceiptStatus;
    this.rcRightPortrait = rcRightPortrait;
    this.rcSelected = rcSelected;
    this.rcTime = rcTime;
    this.rcTitle = rcTitle;
    this.rcVEdit = rcVEdit;
    this.rcWarning = rcWarning;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params stay unresolved
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and applied by hand below, so the root is added once
    // at most. With attachToParent true, parent must be non-null.
    final View root = inflater.inflate(R.layout.im_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Since id is updated before each
    // lookup, after a break it holds the first id that was not found, in the order the lookups
    // run.
    missingId: {
      id = R.id.ll_content;
      // findChildViewById is generic, so each assignment casts to the declared field type. A view
      // with the right id but the wrong class throws ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // rcClContent is not looked up: it is the root cast to ConstraintLayout, so it can never be
      // the reported missing id.
      ConstraintLayout rcClContent = (ConstraintLayout) rootView;

      id = R.id.rc_content;
      FrameLayout rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      LinearLayout rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      id = R.id.rc_left_portrait;
      ImageView rcLeftPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcLeftPortrait == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt;
      ImageView rcReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcReadReceipt == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt_request;
      AppCompatTextView rcReadReceiptRequest = ViewBindings.findChildViewById(rootView, id);
      if (rcReadReceiptRequest == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt_status;
      AppCompatTextView rcReadReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcReadReceiptStatus == null) {
        break missingId;
      }

      id = R.id.rc_right_portrait;
      ImageView rcRightPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcRightPortrait == null) {
        break missingId;
      }

      id = R.id.rc_selected;
      ImageView rcSelected = ViewBindings.findChildViewById(rootView, id);
      if (rcSelected == null) {
        break missingId;
      }

      id = R.id.rc_time;
      AppCompatTextView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      id = R.id.rc_title;
      AppCompatTextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.rc_v_edit;
      View rcVEdit = ViewBindings.findChildViewById(rootView, id);
      if (rcVEdit == null) {
        break missingId;
      }

      id = R.id.rc_warning;
      ImageView rcWarning = ViewBindings.findChildViewById(rootView, id);
      if (rcWarning == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      BLTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the private
      // field, so getRoot() and rcClContent refer to the same view.
      return new ImMessageItemBinding((ConstraintLayout) rootView, llContent, rcClContent,
          rcContent, rcLayout, rcLeftPortrait, rcProgress, rcReadReceipt, rcReadReceiptRequest,
          rcReadReceiptStatus, rcRightPortrait, rcSelected, rcTime, rcTitle, rcVEdit, rcWarning,
          tvTagName);
    }
    // Maps the int id back to its package:id/entry name, so a missing rc_warning, for example, is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
