/*
 * Binds the main_item_search_new_item layout, a LinearLayoutCompat root with a title, a view-more
 * text and a RecyclerView for the entries, so a search section can be filled through fields.
 * inflate reads the layout and passes it to bind. bind resolves items, title and view_more in that
 * order and builds the holder only when all three exist, otherwise throwing with the first missing
 * id. The RecyclerView is exposed as is, with no adapter or layout manager set here.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainItemSearchNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewMore;

  private MainItemSearchNewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView items, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewMore) {
    this.rootView = rootView;
    this.items = items;
    this.title = title;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSearchNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSearchNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters; the optional
    // addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_search_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSearchNewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // If items is missing, id is left at R.id.items and neither title nor view_more is looked up.
    missingId: {
      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_more;
      AppCompatTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      return new MainItemSearchNewItemBinding((LinearLayoutCompat) rootView, items, title,
          viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
