/*
 * Wraps the main_search_salon_item layout, a ConstraintLayout holding four text views for content,
 * join, count and title. Inflation goes through inflate, which hands the root to bind. bind
 * resolves the children in declaration order and constructs the binding only after none is
 * missing.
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

public final class MainSearchSalonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four children share the AppCompatTextView type, so the fields differ only by the id each
   * was found under.
   */
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView join;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final AppCompatTextView title;

  private MainSearchSalonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView join,
      @NonNull AppCompatTextView num, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.join = join;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchSalonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived layout params; the
    // caller adds it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSalonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params; adding to parent is done below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_search_salon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSalonItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.join;
      AppCompatTextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout root is not a ConstraintLayout.
      return new MainSearchSalonItemBinding((ConstraintLayout) rootView, content, join, num, title);
    }
    // Since the lookups run in a fixed order, only the first absent id is named; if both num and
    // title are missing, the message names R.id.num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
