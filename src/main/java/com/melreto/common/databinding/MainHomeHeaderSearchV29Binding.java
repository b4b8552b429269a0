/*
 * Binds main_home_header_search_v2_9, a ConstraintLayout holding btCity, a TextSwitcher and
 * tvDiscoverSearchHint. The inflate overloads create the view tree and then call bind. bind looks
 * up the three children by ID in that order. It either returns them wrapped with the root or
 * throws with the name of the first missing ID.
 */
package com.melreto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melreto.common.R;

/**
 * Typed view references for main_home_header_search_v2_9.
 */
public final class MainHomeHeaderSearchV29Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCity;

  /**
   * The field name comes from the layout ID text_switcher, turned into camel case.
   */
  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final AppCompatTextView tvDiscoverSearchHint;

  private MainHomeHeaderSearchV29Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btCity, @NonNull TextSwitcher textSwitcher, @NonNull AppCompatTextView tvDiscoverSearchHint) {
    this.rootView = rootView;
    this.btCity = btCity;
    this.textSwitcher = textSwitcher;
    this.tvDiscoverSearchHint = tvDiscoverSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeHeaderSearchV29Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeHeaderSearchV29Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root view even when a
    // parent is given.
    View root = inflater.inflate(R.layout.main_home_header_search_v2_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeHeaderSearchV29Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCity;
      AppCompatTextView btCity = ViewBindings.findChildViewById(rootView, id);
      if (btCity == null) {
        break missingId;
      }

      id = R.id.text_switcher;
      // findChildViewById is generic, so a view of the wrong class with this ID fails with a
      // ClassCastException at this assignment.
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.tvDiscoverSearchHint;
      AppCompatTextView tvDiscoverSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverSearchHint == null) {
        break missingId;
      }

      // The constructor takes the views in the order they were looked up, after all three checks
      // have passed.
      return new MainHomeHeaderSearchV29Binding((ConstraintLayout) rootView, btCity, textSwitcher, tvDiscoverSearchHint);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
