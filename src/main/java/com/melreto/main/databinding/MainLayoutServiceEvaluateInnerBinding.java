/*
 * Binds the main_layout_service_evaluate_inner layout, whose root is a ConstraintLayout, to typed
 * references for seven child views, including a FoldTextView, a RatingBarShowLayout and a
 * RecyclerView. inflate builds the tree from the layout resource and passes it to bind, and bind
 * can also be called directly, as the service detail binding does for its evaluate_item view. bind
 * checks each id in a fixed order and throws on the first absent one, so every field of a returned
 * object is non-null.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.melreto.widget.ratingbar.RatingBarShowLayout;
import com.melreto.widget.textview.FoldTextView;

public final class MainLayoutServiceEvaluateInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final FoldTextView evaluateContent;

  @NonNull
  public final RatingBarShowLayout evaluateLevel;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final AppCompatTextView serviceType;

  @NonNull
  public final AppCompatTextView time;

  private MainLayoutServiceEvaluateInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull FoldTextView evaluateContent,
      @NonNull RatingBarShowLayout evaluateLevel, @NonNull AppCompatTextView nickname,
      @NonNull RecyclerView rvPics, @NonNull AppCompatTextView serviceType,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.evaluateContent = evaluateContent;
    this.evaluateLevel = evaluateLevel;
    this.nickname = nickname;
    this.rvPics = rvPics;
    this.serviceType = serviceType;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutServiceEvaluateInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutServiceEvaluateInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are computed for it; attaching happens below
    // so the method returns the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_service_evaluate_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, as the final cast requires; the detail binding
   * calls this with its evaluate_item view, so that view has to meet the same condition.
   */
  @NonNull
  public static MainLayoutServiceEvaluateInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First of seven ordered lookups; the first missing id stops the rest, so if both avatar and
      // time were missing, only avatar would be reported.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.evaluate_content;
      FoldTextView evaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (evaluateContent == null) {
        break missingId;
      }

      id = R.id.evaluate_level;
      RatingBarShowLayout evaluateLevel = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLevel == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.service_type;
      AppCompatTextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new MainLayoutServiceEvaluateInnerBinding((ConstraintLayout) rootView, avatar,
          evaluateContent, evaluateLevel, nickname, rvPics, serviceType, time);
    }
    // id still holds the id of the failed lookup here, so when only time is missing the message
    // ends in :id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
