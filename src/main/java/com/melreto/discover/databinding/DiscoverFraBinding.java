/*
 * Inflates or wraps the discover_fra layout and holds typed references to its six views, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, which
 * searches the root for each required id in a fixed order. It then either builds the holder
 * through the private constructor or throws, naming the first absent id. The nested searchLayout
 * is exposed as its own binding object rather than as a raw view. Once built, the references are
 * final and never looked up again, so a holder belongs to the single view tree it was created
 * from.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.common.databinding.MainHomeHeaderSearchV29Binding;
import com.melreto.discover.R;
import com.melreto.widget.magicindicator.MagicIndicator;

public final class DiscoverFraBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAnchor1;

  @NonNull
  public final FrameLayout llHeader;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds a nested binding built from the included view found under R.id.searchLayout, not that
   * view itself.
   */
  @NonNull
  public final MainHomeHeaderSearchV29Binding searchLayout;

  @NonNull
  public final AppCompatButton squareHolder;

  @NonNull
  public final ViewPager2 vpContent2;

  private DiscoverFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAnchor1, @NonNull FrameLayout llHeader,
      @NonNull MagicIndicator magicIndicator,
      @NonNull MainHomeHeaderSearchV29Binding searchLayout,
      @NonNull AppCompatButton squareHolder, @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.ivAnchor1 = ivAnchor1;
    this.llHeader = llHeader;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
    this.squareHolder = squareHolder;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a view with no layout params taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root rather than the parent. When
    // attachToParent is true, the parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.discover_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names whichever
      // comes first here. For example, with llHeader and vpContent2 both absent, id still holds
      // R.id.llHeader at the break.
      id = R.id.ivAnchor1;
      AppCompatImageView ivAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor1 == null) {
        break missingId;
      }

      id = R.id.llHeader;
      FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives a null view.
      MainHomeHeaderSearchV29Binding binding_searchLayout = MainHomeHeaderSearchV29Binding.bind(searchLayout);

      id = R.id.squareHolder;
      AppCompatButton squareHolder = ViewBindings.findChildViewById(rootView, id);
      if (squareHolder == null) {
        break missingId;
      }

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new DiscoverFraBinding((ConstraintLayout) rootView, ivAnchor1, llHeader, magicIndicator,
          binding_searchLayout, squareHolder, vpContent2);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
