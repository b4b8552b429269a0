/*
 * Binds the main_item_search_study layout, whose root is itself the single text view, so no child
 * lookup is needed. inflate reads the layout and optionally adds it to a parent before calling
 * bind.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melreto.main.R;

public final class MainItemSearchStudyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView title;

  private MainItemSearchStudyBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSearchStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSearchStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_search_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSearchStudyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a holder with null fields, so
    // it fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and getRoot() are the same view; a layout root of another type throws
    // ClassCastException.
    AppCompatTextView title = (AppCompatTextView) rootView;

    return new MainItemSearchStudyBinding((AppCompatTextView) rootView, title);
  }
}
