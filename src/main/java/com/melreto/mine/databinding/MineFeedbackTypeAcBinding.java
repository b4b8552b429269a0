/*
 * Gives typed access to the views of the mine_feedback_type_ac layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate the layout and call bind. bind finds three
 * ConstraintLayout children and an included toolbar view in a fixed order, then stores them
 * through the private constructor. The toolbar is kept as a BaseToolbarBinding rather than a raw
 * view, so its inner views are reached through that nested binding.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.mine.R;

public final class MineFeedbackTypeAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout llAction1;

  @NonNull
  public final ConstraintLayout llAction2;

  @NonNull
  public final ConstraintLayout llAction3;

  /**
   * Wraps the view found under R.id.toolbar. It is created in bind after the null check, so it
   * never wraps a missing view.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  private MineFeedbackTypeAcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout llAction1, @NonNull ConstraintLayout llAction2,
      @NonNull ConstraintLayout llAction3, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llAction1 = llAction1;
    this.llAction2 = llAction2;
    this.llAction3 = llAction3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFeedbackTypeAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedbackTypeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; the next
    // step attaches the view only when that is requested.
    View root = inflater.inflate(R.layout.mine_feedback_type_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFeedbackTypeAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llAction1;
      ConstraintLayout llAction1 = ViewBindings.findChildViewById(rootView, id);
      if (llAction1 == null) {
        break missingId;
      }

      id = R.id.llAction2;
      ConstraintLayout llAction2 = ViewBindings.findChildViewById(rootView, id);
      if (llAction2 == null) {
        break missingId;
      }

      id = R.id.llAction3;
      ConstraintLayout llAction3 = ViewBindings.findChildViewById(rootView, id);
      if (llAction3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to BaseToolbarBinding.bind next instead of
      // being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      return new MineFeedbackTypeAcBinding((LinearLayoutCompat) rootView, llAction1, llAction2,
          llAction3, binding_toolbar);
    }
    // Reached only through a break, where id still holds the id that was not found; it is turned
    // here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
