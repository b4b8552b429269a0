/*
 * Binds the discover_ac_search layout: a LinearLayoutCompat root with a flContent FrameLayout and
 * an included search header, exposed as a CoLayoutHeaderSearchInputBinding. inflate builds the
 * tree and bind looks up flContent first, then finds the header's root and wraps it in its own
 * binding. A missing id makes bind throw a NullPointerException carrying the resource name instead
 * of returning a partial binding.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.CoLayoutHeaderSearchInputBinding;
import com.melreto.discover.R;

public final class DiscoverAcSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A nested binding, so the header's own views are reached through it instead of through fields
   * here.
   */
  @NonNull
  public final CoLayoutHeaderSearchInputBinding llSearch;

  private DiscoverAcSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flContent, @NonNull CoLayoutHeaderSearchInputBinding llSearch) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverAcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverAcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_ac_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverAcSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llSearch;
      // Fetched as a plain View because CoLayoutHeaderSearchInputBinding.bind decides how to read
      // the included layout.
      View llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }
      CoLayoutHeaderSearchInputBinding binding_llSearch = CoLayoutHeaderSearchInputBinding.bind(llSearch);

      // This cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new DiscoverAcSearchBinding((LinearLayoutCompat) rootView, flContent,
          binding_llSearch);
    }
    // id is the last one attempted, flContent or llSearch, so the message names whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
