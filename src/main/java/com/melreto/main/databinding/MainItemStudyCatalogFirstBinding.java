/*
 * Binds the main_item_study_catalog_first layout, a LinearLayoutCompat holding an included
 * catalog-content block and a RecyclerView. bind finds the included block's root by id and passes
 * it to MainItemStudyCatalogContentBinding.bind. As a result, the content field is a full nested
 * binding rather than a raw view, and callers reach its arrow and title through content. Inflating
 * and binding otherwise follow the same steps as the content binding.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainItemStudyCatalogFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MainItemStudyCatalogContentBinding content;

  @NonNull
  public final RecyclerView seconds;

  private MainItemStudyCatalogFirstBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MainItemStudyCatalogContentBinding content, @NonNull RecyclerView seconds) {
    this.rootView = rootView;
    this.content = content;
    this.seconds = seconds;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStudyCatalogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStudyCatalogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_study_catalog_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStudyCatalogFirstBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind checks arrow and title inside the found view and throws its own exception
      // naming whichever is missing. It also requires that view to be a LinearLayoutCompat.
      // Because it runs before seconds is looked up, a broken nested block is reported ahead of a
      // missing seconds.
      MainItemStudyCatalogContentBinding binding_content = MainItemStudyCatalogContentBinding.bind(content);

      id = R.id.seconds;
      RecyclerView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      // The cast requires the outer root to be a LinearLayoutCompat, separate from the nested root
      // checked above.
      return new MainItemStudyCatalogFirstBinding((LinearLayoutCompat) rootView, binding_content,
          seconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
