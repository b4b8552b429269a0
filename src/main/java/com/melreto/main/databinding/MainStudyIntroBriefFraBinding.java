/*
 * Wraps the brief-text layout so callers get its root and its one text view as typed fields.
 * Either inflate method builds the view tree and passes the root to bind. bind looks up the text
 * view and returns a new binding, or throws if the view is absent. The constructor is private, so
 * bind is the only way to get an instance, and every field is non-null once one exists.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainStudyIntroBriefFraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBrief;

  private MainStudyIntroBriefFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBrief) {
    this.rootView = rootView;
    this.tvBrief = tvBrief;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyIntroBriefFraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyIntroBriefFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. The view
    // is added to the parent on the next lines, which means attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.main_study_intro_brief_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyIntroBriefFraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBrief;
      // The lookup result is cast to AppCompatTextView, so a view with this id but another type
      // throws ClassCastException instead of returning null.
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      return new MainStudyIntroBriefFraBinding((ConstraintLayout) rootView, tvBrief);
    }
    // id still holds the identifier whose lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
