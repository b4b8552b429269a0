/*
 * Binds a layout whose root is itself the question text view, so tvQuestion and the root are one
 * object and bind performs no child lookups.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melreto.im.R;

public final class ImItemQuestionTxtBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ImItemQuestionTxtBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemQuestionTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemQuestionTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the text-view root rather than the parent.
    View root = inflater.inflate(R.layout.im_item_question_txt, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemQuestionTxtBinding bind(@NonNull View rootView) {
    // Apart from the casts, this is the only failure path; there are no ids to look up, so there
    // is no missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvQuestion = (AppCompatTextView) rootView;

    return new ImItemQuestionTxtBinding((AppCompatTextView) rootView, tvQuestion);
  }
}
