/*
 * Binds the main_item_sercive_type_small_pager layout, whose root is itself a RecyclerView,
 * exposed as cardList. inflate reads the layout, optionally adds it to a parent, and passes it to
 * bind, which performs no child lookups.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melreto.main.R;

public final class MainItemSerciveTypeSmallPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView cardList;

  private MainItemSerciveTypeSmallPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView cardList) {
    this.rootView = rootView;
    this.cardList = cardList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSerciveTypeSmallPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSerciveTypeSmallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_sercive_type_small_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSerciveTypeSmallPagerBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below and build a holder with null fields; this
    // check stops it with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView cardList = (RecyclerView) rootView;

    // The one cast view fills both slots, so cardList and getRoot() return the same object.
    return new MainItemSerciveTypeSmallPagerBinding(cardList, cardList);
  }
}
