/*
 * Typed holder for the five child views of the base_dialog_reply_long_click layout and its
 * BLConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves each
 * child by ID and either returns all five or throws, naming the first one absent.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class BaseDialogReplyLongClickBinding implements ViewBinding {
  /**
   * bind casts the root to BLConstraintLayout, so any other root type in the layout fails with
   * ClassCastException.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout layoutSelectType;

  @NonNull
  public final View lineCamera;

  /**
   * Assigned from a lookup typed as BLTextView, so the layout must use that class or a subclass
   * for text_cancle.
   */
  @NonNull
  public final BLTextView textCancle;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvReport;

  private BaseDialogReplyLongClickBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLLinearLayout layoutSelectType, @NonNull View lineCamera,
      @NonNull BLTextView textCancle, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.layoutSelectType = layoutSelectType;
    this.lineCamera = lineCamera;
    this.textCancle = textCancle;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogReplyLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogReplyLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards so bind gets the layout root rather than
    // the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.base_dialog_reply_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogReplyLongClickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are searched in field order, and id keeps the current one. For example, if
    // layout_select_type and line_camera exist but text_cancle does not, the exception names
    // text_cancle and tvDelete and tvReport are never searched.
    missingId: {
      id = R.id.layout_select_type;
      BLLinearLayout layoutSelectType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectType == null) {
        break missingId;
      }

      id = R.id.line_camera;
      View lineCamera = ViewBindings.findChildViewById(rootView, id);
      if (lineCamera == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      BLTextView textCancle = ViewBindings.findChildViewById(rootView, id);
      if (textCancle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new BaseDialogReplyLongClickBinding((BLConstraintLayout) rootView, layoutSelectType,
          lineCamera, textCancle, tvDelete, tvReport);
    }
    // Turns the numeric ID into its package:id/entry resource name, for example ending in
    // id/text_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
