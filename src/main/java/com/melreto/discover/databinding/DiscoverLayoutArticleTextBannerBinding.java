/*
 * Gives typed access to an article text banner layout made of a Banner and two image views, bg and
 * icon, inside a ConstraintLayout root. Callers inflate, or bind an existing view, and bind checks
 * the three children in order. It throws naming the first missing one, or returns a holder whose
 * fields are all non-null.
 */
package com.melreto.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.discover.R;
import com.youth.banner.Banner;

public final class DiscoverLayoutArticleTextBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView icon;

  private DiscoverLayoutArticleTextBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull AppCompatImageView bg, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverLayoutArticleTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverLayoutArticleTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to only when attachToParent is
    // true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_layout_article_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverLayoutArticleTextBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run banner, bg, icon; if bg and icon are both absent, the error names bg because it
    // is checked first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new DiscoverLayoutArticleTextBannerBinding((ConstraintLayout) rootView, banner, bg,
          icon);
    }
    // Converts the id left by the last break into its resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
