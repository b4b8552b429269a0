/*
 * Binds the mine_my_coupons_ac layout, a LinearLayoutCompat holding a MagicIndicator tab strip and
 * a ViewPager2 for content. inflate builds the view tree and passes it to bind. bind resolves both
 * children by id in a fixed order and throws, naming the first absent one, so an instance never
 * carries a null view.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.mine.R;
import com.melreto.widget.magicindicator.MagicIndicator;

public final class MineMyCouponsAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 vpContent2;

  private MineMyCouponsAcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator tabIndicator, @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyCouponsAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyCouponsAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so bind always gets
    // the inflated root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_my_coupons_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyCouponsAcBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new MineMyCouponsAcBinding((LinearLayoutCompat) rootView, tabIndicator, vpContent2);
    }
    // If tabIndicator is missing, the break leaves id at R.id.tabIndicator and vpContent2 is never
    // checked; the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
