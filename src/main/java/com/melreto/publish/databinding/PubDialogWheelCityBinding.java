/*
 * Binds the pub_dialog_wheel_city layout. bind looks up five children in order: btCancel,
 * btConfrim, line, tvTip and wheelView. It stores them with the ConstraintLayout root. Each field
 * name matches its R.id constant exactly, so an id changed in the layout alone makes bind throw
 * for that id. The returned object only holds references; it sets no listeners or data on the
 * views.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.publish.R;
import com.melreto.widget.pickers.WheelViewEx;

public final class PubDialogWheelCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCancel;

  /**
   * The name matches R.id.btConfrim as it stands; bind looks the view up under that exact id.
   */
  @NonNull
  public final AppCompatTextView btConfrim;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The type is WheelViewEx, so the view found under R.id.wheelView must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WheelViewEx wheelView;

  private PubDialogWheelCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCancel, @NonNull AppCompatTextView btConfrim,
      @NonNull View line, @NonNull AppCompatTextView tvTip, @NonNull WheelViewEx wheelView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfrim = btConfrim;
    this.line = line;
    this.tvTip = tvTip;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubDialogWheelCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubDialogWheelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The parent only shapes its
    // layout params until addView below runs.
    View root = inflater.inflate(R.layout.pub_dialog_wheel_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubDialogWheelCityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each found view is kept in a local and reaches a field only through the constructor call at
    // the end. A failure partway discards the views already found.
    missingId: {
      id = R.id.btCancel;
      AppCompatTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfrim;
      AppCompatTextView btConfrim = ViewBindings.findChildViewById(rootView, id);
      if (btConfrim == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelViewEx wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The argument order follows the constructor's
      // parameters, four of which share related types.
      return new PubDialogWheelCityBinding((ConstraintLayout) rootView, btCancel, btConfrim, line,
          tvTip, wheelView);
    }
    // For example, if wheelView is the only view missing, the four earlier lookups succeed, id
    // ends as R.id.wheelView, and the message names id/wheelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
