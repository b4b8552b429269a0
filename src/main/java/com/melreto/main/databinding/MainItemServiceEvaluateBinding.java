/*
 * Gives typed access to the main_item_service_evaluate layout, a BLConstraintLayout root for one
 * evaluation entry. It holds an avatar, nickname, time, service type, a rating layout, a picture
 * list, and the content in two forms: a FoldTextView and a plain AppCompatTextView. inflate reads
 * the layout, using the parent only for layout parameters, optionally adds it, and passes the root
 * to bind. bind looks up all eight children in field order, stops at the first missing one and
 * throws with its resource name. Both content views are always bound, so the layout must contain
 * both.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.melreto.widget.ratingbar.RatingBarShowLayout;
import com.melreto.widget.textview.FoldTextView;
import com.noober.background.view.BLConstraintLayout;

public final class MainItemServiceEvaluateBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final FoldTextView evaluateContent;

  @NonNull
  public final AppCompatTextView evaluateContentNormal;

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

  /**
   * Stores the eight checked children and the root as references, so the fields are the live views
   * in the inflated tree.
   */
  private MainItemServiceEvaluateBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull FoldTextView evaluateContent,
      @NonNull AppCompatTextView evaluateContentNormal,
      @NonNull RatingBarShowLayout evaluateLevel, @NonNull AppCompatTextView nickname,
      @NonNull RecyclerView rvPics, @NonNull AppCompatTextView serviceType,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.evaluateContent = evaluateContent;
    this.evaluateContentNormal = evaluateContentNormal;
    this.evaluateLevel = evaluateLevel;
    this.nickname = nickname;
    this.rvPics = rvPics;
    this.serviceType = serviceType;
    this.time = time;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_service_evaluate, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemServiceEvaluateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Order is avatar, evaluate_content, evaluate_content_normal, evaluate_level, nickname,
    // rvPics, service_type, time. If rvPics is absent, five lookups succeed and id is left at
    // R.id.rvPics. The message is then the prefix followed by that id's full name in
    // package:id/entry form, and service_type and time go unsearched.
    missingId: {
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

      id = R.id.evaluate_content_normal;
      AppCompatTextView evaluateContentNormal = ViewBindings.findChildViewById(rootView, id);
      if (evaluateContentNormal == null) {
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

      // The root cast happens only after every child is found, so a root that is not a
      // BLConstraintLayout shows up as ClassCastException rather than a missing-view message.
      return new MainItemServiceEvaluateBinding((BLConstraintLayout) rootView, avatar,
          evaluateContent, evaluateContentNormal, evaluateLevel, nickname, rvPics, serviceType,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
