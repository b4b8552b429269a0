/*
 * Typed holder for the six child views of the base_dialog_ios_alert layout and its LinearLayout
 * root. inflate creates the tree and passes it to bind, which resolves each child by ID. bind
 * either returns a complete holder or throws, naming the first absent view.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.views.BHMediumTextView;

public final class BaseDialogIosAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnSplit;

  @NonNull
  public final AppCompatTextView leftClick;

  /**
   * The lookup result is assigned to BHMediumTextView, so the layout must declare that class or a
   * subclass for this ID, or bind throws ClassCastException.
   */
  @NonNull
  public final BHMediumTextView mTitle;

  @NonNull
  public final AppCompatTextView rightClick;

  @NonNull
  public final View split;

  @NonNull
  public final AppCompatTextView tvMessage;

  private BaseDialogIosAlertBinding(@NonNull LinearLayout rootView, @NonNull View btnSplit,
      @NonNull AppCompatTextView leftClick, @NonNull BHMediumTextView mTitle,
      @NonNull AppCompatTextView rightClick, @NonNull View split,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnSplit = btnSplit;
    this.leftClick = leftClick;
    this.mTitle = mTitle;
    this.rightClick = rightClick;
    this.split = split;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogIosAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogIosAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind receives the layout root and not the
    // parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.base_dialog_ios_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogIosAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id keeps the ID being searched. For example, if btnSplit is
    // found but leftClick is not, the block exits with id on leftClick, and mTitle onward is never
    // searched.
    missingId: {
      id = R.id.btnSplit;
      View btnSplit = ViewBindings.findChildViewById(rootView, id);
      if (btnSplit == null) {
        break missingId;
      }

      id = R.id.leftClick;
      AppCompatTextView leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.mTitle;
      BHMediumTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.rightClick;
      AppCompatTextView rightClick = ViewBindings.findChildViewById(rootView, id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new BaseDialogIosAlertBinding((LinearLayout) rootView, btnSplit, leftClick, mTitle,
          rightClick, split, tvMessage);
    }
    // Turns the numeric ID into its package:id/entry name for the exception message, for example
    // ending in id/leftClick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
