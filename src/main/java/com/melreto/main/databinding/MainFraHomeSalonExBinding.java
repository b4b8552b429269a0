/*
 * Gives typed access to the three children of the main_fra_home_salon_ex layout, a RelativeLayout
 * holding a MagicIndicator, an image view and a ViewPager2. The inflate methods create the tree
 * and delegate to bind. bind finds each child by ID in a fixed order and throws on the first one
 * absent, so a returned binding always has every field set.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;

public final class MainFraHomeSalonExBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator salonTabs;

  @NonNull
  public final AppCompatImageView viewHolder;

  @NonNull
  public final ViewPager2 vpContent;

  private MainFraHomeSalonExBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator salonTabs, @NonNull AppCompatImageView viewHolder,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.salonTabs = salonTabs;
    this.viewHolder = viewHolder;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraHomeSalonExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraHomeSalonExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never auto-attached; attachment, when
    // asked for, is the separate addView.
    View root = inflater.inflate(R.layout.main_fra_home_salon_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraHomeSalonExBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run salon_tabs, view_holder, vpContent. The first null leaves id on that entry and
    // jumps out, so only the earliest missing view is reported.
    missingId: {
      id = R.id.salon_tabs;
      MagicIndicator salonTabs = ViewBindings.findChildViewById(rootView, id);
      if (salonTabs == null) {
        break missingId;
      }

      id = R.id.view_holder;
      AppCompatImageView viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of another class gets
      // through them and then fails here with ClassCastException.
      return new MainFraHomeSalonExBinding((RelativeLayout) rootView, salonTabs, viewHolder,
          vpContent);
    }
    // For example, a layout lacking vpContent passes the first two lookups, and the message names
    // the vpContent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
