/*
 * Gives typed access to a layout that holds several widget types: a banner, four image views, a
 * circular progress bar, a list, a scrolling-number view, a plain button with ID ssssss and a tag
 * cloud. Inflation goes through the inflate overloads, which delegate to bind. bind checks ten IDs
 * in a fixed order and returns a holder only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.melreto.widget.progressbar.BHCircularProgressBar;
import com.melreto.widget.textview.MultiScrollNumber;
import com.wgt.tagcloud.TagCloudView;
import com.youth.banner.Banner;

/**
 * No nested bindings here: each public field is the found view itself, and the root is held
 * privately for getRoot.
 */
public final class MainAcDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner advert;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final BHCircularProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiScrollNumber scrollNumber;

  /**
   * The field name matches its layout ID exactly.
   */
  @NonNull
  public final Button ssssss;

  @NonNull
  public final TagCloudView tagCloudView;

  private MainAcDemoBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner advert,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4,
      @NonNull BHCircularProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MultiScrollNumber scrollNumber, @NonNull Button ssssss,
      @NonNull TagCloudView tagCloudView) {
    this.rootView = rootView;
    this.advert = advert;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollNumber = scrollNumber;
    this.ssssss = ssssss;
    this.tagCloudView = tagCloudView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the parent's layout params without attaching
    // automatically; the flag then controls addView.
    View root = inflater.inflate(R.layout.main_ac_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcDemoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. If image3 is absent while advert, image1 and image2 are found,
    // the break leaves id as R.id.image3 and the seven later lookups are skipped.
    missingId: {
      id = R.id.advert;
      Banner advert = ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      BHCircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollNumber;
      MultiScrollNumber scrollNumber = ViewBindings.findChildViewById(rootView, id);
      if (scrollNumber == null) {
        break missingId;
      }

      id = R.id.ssssss;
      Button ssssss = ViewBindings.findChildViewById(rootView, id);
      if (ssssss == null) {
        break missingId;
      }

      id = R.id.tagCloudView;
      TagCloudView tagCloudView = ViewBindings.findChildViewById(rootView, id);
      if (tagCloudView == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayoutCompat for this cast; the ten found views are
      // passed in constructor order.
      return new MainAcDemoBinding((LinearLayoutCompat) rootView, advert, image1, image2, image3,
          image4, progressBar, recyclerView, scrollNumber, ssssss, tagCloudView);
    }
    // The resource name comes from the root's Resources, so it reflects the same package the IDs
    // were resolved in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
