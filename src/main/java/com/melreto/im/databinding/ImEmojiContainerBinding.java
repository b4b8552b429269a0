/*
 * Exposes the views of the im_emoji_container layout: a RelativeLayout root with two
 * AppCompatImageViews, two LinearLayouts and a ViewPager. Callers reach it through an inflate
 * overload or through bind on an already inflated view, and both paths end in bind, which looks up
 * the five child ids in a fixed order. Snake_case ids map to camelCase fields, so
 * rc_emoticon_tab_add becomes rcEmoticonTabAdd.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melreto.im.R;

public final class ImEmojiContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView rcEmoticonTabAdd;

  @NonNull
  public final AppCompatImageView rcEmoticonTabSetting;

  @NonNull
  public final LinearLayout rcEmotionScrollTab;

  @NonNull
  public final LinearLayout rcEmotionTabBar;

  @NonNull
  public final ViewPager viewPager;

  private ImEmojiContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView rcEmoticonTabAdd,
      @NonNull AppCompatImageView rcEmoticonTabSetting, @NonNull LinearLayout rcEmotionScrollTab,
      @NonNull LinearLayout rcEmotionTabBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rcEmoticonTabAdd = rcEmoticonTabAdd;
    this.rcEmoticonTabSetting = rcEmoticonTabSetting;
    this.rcEmotionScrollTab = rcEmotionScrollTab;
    this.rcEmotionTabBar = rcEmotionTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImEmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout params while
    // leaving attachment to the caller. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_emoji_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImEmojiContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order rc_emoticon_tab_add, rc_emoticon_tab_setting,
    // rc_emotion_scroll_tab, rc_emotion_tab_bar, viewPager, and id is reassigned just before each
    // one. So if the first two are found and rc_emotion_scroll_tab is absent, the message names
    // rc_emotion_scroll_tab and the last two ids are never checked.
    missingId: {
      id = R.id.rc_emoticon_tab_add;
      AppCompatImageView rcEmoticonTabAdd = ViewBindings.findChildViewById(rootView, id);
      if (rcEmoticonTabAdd == null) {
        break missingId;
      }

      id = R.id.rc_emoticon_tab_setting;
      AppCompatImageView rcEmoticonTabSetting = ViewBindings.findChildViewById(rootView, id);
      if (rcEmoticonTabSetting == null) {
        break missingId;
      }

      id = R.id.rc_emotion_scroll_tab;
      LinearLayout rcEmotionScrollTab = ViewBindings.findChildViewById(rootView, id);
      if (rcEmotionScrollTab == null) {
        break missingId;
      }

      id = R.id.rc_emotion_tab_bar;
      LinearLayout rcEmotionTabBar = ViewBindings.findChildViewById(rootView, id);
      if (rcEmotionTabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five views exist at this point; the cast expects the layout root to be a
      // RelativeLayout.
      return new ImEmojiContainerBinding((RelativeLayout) rootView, rcEmoticonTabAdd,
          rcEmoticonTabSetting, rcEmotionScrollTab, rcEmotionTabBar, viewPager);
    }
    // The name comes from rootView's resources in package:id/entry form, which points straight at
    // the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
