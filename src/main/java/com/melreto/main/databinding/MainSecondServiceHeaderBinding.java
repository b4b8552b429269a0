/*
 * Wraps a header view rooted at a LinearLayoutCompat that carries a Banner, four text views, an
 * image view, an anchor View and two RecyclerViews. inflate builds the layout and passes the root
 * to bind. bind finds all nine children by ID in declaration order, stops at the first one that is
 * absent and throws with its resource name. A returned instance therefore always has every field
 * set, and it keeps no state besides these references.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.youth.banner.Banner;

public final class MainSecondServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner bannerAdvert;

  @NonNull
  public final AppCompatTextView btOnCompre;

  @NonNull
  public final AppCompatTextView btOnPrice;

  @NonNull
  public final AppCompatTextView btOnProviders;

  @NonNull
  public final AppCompatTextView btOnSales;

  @NonNull
  public final AppCompatImageView btSwitch;

  @NonNull
  public final View lineAnchor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Takes the root plus nine children; it is private, so instances exist only after bind has found
   * each of them.
   */
  private MainSecondServiceHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner bannerAdvert, @NonNull AppCompatTextView btOnCompre,
      @NonNull AppCompatTextView btOnPrice, @NonNull AppCompatTextView btOnProviders,
      @NonNull AppCompatTextView btOnSales, @NonNull AppCompatImageView btSwitch,
      @NonNull View lineAnchor, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.bannerAdvert = bannerAdvert;
    this.btOnCompre = btOnCompre;
    this.btOnPrice = btOnPrice;
    this.btOnProviders = btOnProviders;
    this.btOnSales = btOnSales;
    this.btSwitch = btSwitch;
    this.lineAnchor = lineAnchor;
    this.recyclerView = recyclerView;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Typed as LinearLayoutCompat, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static MainSecondServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a header that is not yet in any hierarchy; the caller must add getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSecondServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when the caller wants attachment, so parent supplies
    // LayoutParams while the add is done explicitly below.
    View root = inflater.inflate(R.layout.main_second_service_header, parent, false);
    // Requires a non-null parent when true; a null parent fails in addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSecondServiceHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // There are nine sequential lookups. For example, if only rvTags is absent, eight succeed,
      // id ends as R.id.rvTags and the error names rvTags.
      id = R.id.bannerAdvert;
      Banner bannerAdvert = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdvert == null) {
        break missingId;
      }

      id = R.id.btOnCompre;
      AppCompatTextView btOnCompre = ViewBindings.findChildViewById(rootView, id);
      if (btOnCompre == null) {
        break missingId;
      }

      id = R.id.btOnPrice;
      AppCompatTextView btOnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btOnPrice == null) {
        break missingId;
      }

      id = R.id.btOnProviders;
      AppCompatTextView btOnProviders = ViewBindings.findChildViewById(rootView, id);
      if (btOnProviders == null) {
        break missingId;
      }

      id = R.id.btOnSales;
      AppCompatTextView btOnSales = ViewBindings.findChildViewById(rootView, id);
      if (btOnSales == null) {
        break missingId;
      }

      id = R.id.btSwitch;
      AppCompatImageView btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.lineAnchor;
      View lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayoutCompat.
      return new MainSecondServiceHeaderBinding((LinearLayoutCompat) rootView, bannerAdvert,
          btOnCompre, btOnPrice, btOnProviders, btOnSales, btSwitch, lineAnchor, recyclerView,
          rvTags);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
