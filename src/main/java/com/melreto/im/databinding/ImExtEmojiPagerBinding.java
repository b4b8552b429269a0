/*
 * Binds the im_ext_emoji_pager layout: a LinearLayout root with a LinearLayout named rcIndicator
 * and a ViewPager2. The inflate overloads create the view detached, attach it only when asked, and
 * pass it to bind, which resolves rc_indicator and then rc_view_pager before building the binding.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.im.R;

public final class ImExtEmojiPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rcIndicator;

  @NonNull
  public final ViewPager2 rcViewPager;

  private ImExtEmojiPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcIndicator, @NonNull ViewPager2 rcViewPager) {
    this.rootView = rootView;
    this.rcIndicator = rcIndicator;
    this.rcViewPager = rcViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtEmojiPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtEmojiPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.im_ext_emoji_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtEmojiPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If rc_indicator is found but rc_view_pager is not, id already holds rc_view_pager when the
    // block breaks, so the message names the pager. If rc_indicator is missing, the pager is never
    // looked up.
    missingId: {
      id = R.id.rc_indicator;
      LinearLayout rcIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rcIndicator == null) {
        break missingId;
      }

      id = R.id.rc_view_pager;
      ViewPager2 rcViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rcViewPager == null) {
        break missingId;
      }

      return new ImExtEmojiPagerBinding((LinearLayout) rootView, rcIndicator, rcViewPager);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
