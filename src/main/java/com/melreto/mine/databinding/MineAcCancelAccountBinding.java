/*
 * Binds the views of the mine_ac_cancel_account layout to typed, non-null fields, so callers reach
 * them without doing their own id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required child by id, wraps the views under layout_cancle and
 * toolbar in their own binding classes, and only then calls the private constructor. A missing
 * child ends binding with an exception, so no field is ever left null.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.CommonButton;
import com.melreto.mine.R;

public final class MineAcCancelAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to ConstraintLayout, so
   * any other root type is rejected there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnCommit;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final MineLayoutCancelAccountInfoBinding layoutCancle;

  @NonNull
  public final View line;

  @NonNull
  public final View lineCode;

  @NonNull
  public final AppCompatTextView textCodeStatus;

  @NonNull
  public final AppCompatTextView textGetCode;

  @NonNull
  public final AppCompatTextView textPrivate;

  @NonNull
  public final AppCompatTextView textTipDetail;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final BaseToolbarBinding toolbar;

  private MineAcCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btnCommit, @NonNull AppCompatCheckBox cb,
      @NonNull AppCompatEditText editCode, @NonNull MineLayoutCancelAccountInfoBinding layoutCancle,
      @NonNull View line, @NonNull View lineCode, @NonNull AppCompatTextView textCodeStatus,
      @NonNull AppCompatTextView textGetCode, @NonNull AppCompatTextView textPrivate,
      @NonNull AppCompatTextView textTipDetail, @NonNull AppCompatTextView textTitle,
      @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cb = cb;
    this.editCode = editCode;
    this.layoutCancle = layoutCancle;
    this.line = line;
    this.lineCode = lineCode;
    this.textCodeStatus = textCodeStatus;
    this.textGetCode = textGetCode;
    this.textPrivate = textPrivate;
    this.textTipDetail = textTipDetail;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the parent only supplies
    // layout params and the addView below does the attaching exactly once.
    View root = inflater.inflate(R.layout.mine_ac_cancel_account, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcCancelAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the child that was not found.
    int id;
    // Lookups run in alphabetical order of id name, and the first miss breaks out of this block,
    // skipping the constructor; with btn_commit present but cb absent, id is R.id.cb when the
    // block is left and no later id is checked.
    missingId: {
      id = R.id.btn_commit;
      // The result is cast to the declared type at assignment, so a view of another class under
      // this id raises ClassCastException rather than yielding null.
      CommonButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.edit_code;
      AppCompatEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.layout_cancle;
      View layoutCancle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancle == null) {
        break missingId;
      }
      // The nested binding is built only after its view is confirmed present; an exception from
      // MineLayoutCancelAccountInfoBinding.bind propagates out of this method.
      MineLayoutCancelAccountInfoBinding binding_layoutCancle = MineLayoutCancelAccountInfoBinding.bind(layoutCancle);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.text_code_status;
      AppCompatTextView textCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCodeStatus == null) {
        break missingId;
      }

      id = R.id.text_get_code;
      AppCompatTextView textGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textGetCode == null) {
        break missingId;
      }

      id = R.id.text_private;
      AppCompatTextView textPrivate = ViewBindings.findChildViewById(rootView, id);
      if (textPrivate == null) {
        break missingId;
      }

      id = R.id.text_tip_detail;
      AppCompatTextView textTipDetail = ViewBindings.findChildViewById(rootView, id);
      if (textTipDetail == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // Reached only when all twelve lookups found a view, which makes every field of the new
      // instance non-null.
      return new MineAcCancelAccountBinding((ConstraintLayout) rootView, btnCommit, cb, editCode,
          binding_layoutCancle, line, lineCode, textCodeStatus, textGetCode, textPrivate,
          textTipDetail, textTitle, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
