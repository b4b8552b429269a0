/*
 * Binds main_category_header_v2_8, a LinearLayoutCompat holding a Banner with ID advert, a
 * RecyclerView and the text view viewHolderCommodity. inflate produces the tree, and bind resolves
 * the three children in the order advert, recyclerView, viewHolderCommodity, throwing for the
 * first one absent. Only a fully resolved tree reaches the constructor, so callers can use every
 * public field without null checks.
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
import com.youth.banner.Banner;

public final class MainCategoryHeaderV28Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * If the view at this ID is not a Banner, the implicit cast from the generic lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Banner advert;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView viewHolderCommodity;

  private MainCategoryHeaderV28Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner advert, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView viewHolderCommodity) {
    this.rootView = rootView;
    this.advert = advert;
    this.recyclerView = recyclerView;
    this.viewHolderCommodity = viewHolderCommodity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoryHeaderV28Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoryHeaderV28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; attaching is handled
    // below only when requested.
    View root = inflater.inflate(R.layout.main_category_header_v2_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoryHeaderV28Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.advert;
      Banner advert = ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
        break missingId;
      }

      // Reached only if advert was found. The same id variable is reused, so the exception message
      // always names the lookup that failed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewHolderCommodity;
      AppCompatTextView viewHolderCommodity = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderCommodity == null) {
        break missingId;
      }

      // The root cast runs last, after all three children have resolved.
      return new MainCategoryHeaderV28Binding((LinearLayoutCompat) rootView, advert, recyclerView,
          viewHolderCommodity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
