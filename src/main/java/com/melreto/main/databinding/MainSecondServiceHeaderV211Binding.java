/*
 * Wraps a smaller header rooted at a LinearLayoutCompat, with a Banner, an anchor View and a
 * single RecyclerView exposed as final fields. Inflation feeds the root into bind. bind requires
 * all three children and throws naming the first one that is missing, so a returned instance has
 * every field set.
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
import com.youth.banner.Banner;

public final class MainSecondServiceHeaderV211Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner bannerAdvert;

  @NonNull
  public final View lineAnchor;

  @NonNull
  public final RecyclerView rvSecond;

  /**
   * Private, so instances come only from bind, after all three lookups succeed.
   */
  private MainSecondServiceHeaderV211Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner bannerAdvert, @NonNull View lineAnchor, @NonNull RecyclerView rvSecond) {
    this.rootView = rootView;
    this.bannerAdvert = bannerAdvert;
    this.lineAnchor = lineAnchor;
    this.rvSecond = rvSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSecondServiceHeaderV211Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSecondServiceHeaderV211Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachment is requested; here parent only informs LayoutParams.
    View root = inflater.inflate(R.layout.main_second_service_header_v2_11, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSecondServiceHeaderV211Binding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // For example, with bannerAdvert and lineAnchor found but rvSecond missing, the block exits
      // at the third check and the message names rvSecond.
      id = R.id.bannerAdvert;
      Banner bannerAdvert = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdvert == null) {
        break missingId;
      }

      id = R.id.lineAnchor;
      View lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.rvSecond;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat.
      return new MainSecondServiceHeaderV211Binding((LinearLayoutCompat) rootView, bannerAdvert,
          lineAnchor, rvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
