/*
 * Typed holder for the six child views of the base_dialog_remark layout and its BLConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind finds each child by ID and returns
 * them together, or throws with the name of the first one missing.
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
import com.melreto.base.ui.button.CommonButton;
import com.melreto.base.views.BHMediumTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

public final class BaseDialogRemarkBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The layout must declare CommonButton or a subclass for btn_sure, because the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final CommonButton btnSure;

  @NonNull
  public final BLEditText edit;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final BHMediumTextView textTitle;

  private BaseDialogRemarkBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CommonButton btnSure, @NonNull BLEditText edit,
      @NonNull AppCompatImageView iconClose, @NonNull View line,
      @NonNull AppCompatTextView textTip, @NonNull BHMediumTextView textTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edit = edit;
    this.iconClose = iconClose;
    this.line = line;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards so bind always receives the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the ID being looked up, so the first null result leaves it naming that view. For
    // example, with btn_sure and edit present but icon_close absent, the exception names
    // icon_close and line onward is never searched.
    missingId: {
      id = R.id.btn_sure;
      CommonButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edit;
      BLEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon_close;
      AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      BHMediumTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BaseDialogRemarkBinding((BLConstraintLayout) rootView, btnSure, edit, iconClose,
          line, textTip, textTitle);
    }
    // Turns the numeric ID into its package:id/entry resource name for the message, for example
    // ending in id/icon_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
