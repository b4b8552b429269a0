/*
 * Wraps the search screen's layout, whose root is a LinearLayoutCompat, in typed fields: a
 * FrameLayout container and the binding of an included header layout. Callers either inflate the
 * layout through inflate, which then calls bind, or pass an already inflated view straight to
 * bind. Both paths end in the private constructor, which only bind calls and only with views it
 * has found, so a built instance never holds a null field.
 */
package com.melreto.main.databinding;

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
import com.melreto.main.R;

public final class MainAcServiceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CoLayoutHeaderSearchInputBinding searchHeader;

  private MainAcServiceSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CoLayoutHeaderSearchInputBinding searchHeader) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is the view bind expects. The parent still supplies layout params, and
    // attaching is done by hand just below. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_ac_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcServiceSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.search_header;
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // The header is an included layout, so its own binding class resolves that layout's children
      // from the view found here.
      CoLayoutHeaderSearchInputBinding binding_searchHeader = CoLayoutHeaderSearchInputBinding.bind(searchHeader);

      return new MainAcServiceSearchBinding((LinearLayoutCompat) rootView, fragmentContainer,
          binding_searchHeader);
    }
    // getResourceName gives the package:type/entry form, so a missing header ends the message in
    // id/search_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
