/*
 * Inflates the im_ext_plugin_item layout and keeps typed references to its icon and title views
 * under a RelativeLayout root. Both inflate overloads end in bind, which looks up the children by
 * ID before it calls the private constructor. A binding is therefore built only when both views
 * were found, and its fields keep pointing at those same views.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.noober.background.view.BLImageView;

public final class ImExtPluginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLImageView rcExtPluginIcon;

  @NonNull
  public final AppCompatTextView rcExtPluginTitle;

  private ImExtPluginItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageView rcExtPluginIcon, @NonNull AppCompatTextView rcExtPluginTitle) {
    this.rootView = rootView;
    this.rcExtPluginIcon = rcExtPluginIcon;
    this.rcExtPluginTitle = rcExtPluginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtPluginItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtPluginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, so the view handed to bind is
    // the inflated root rather than the parent. A non-null parent still supplies layout params. A
    // null parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.im_ext_plugin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtPluginItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rc_ext_plugin_icon;
      BLImageView rcExtPluginIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcExtPluginIcon == null) {
        break missingId;
      }

      id = R.id.rc_ext_plugin_title;
      AppCompatTextView rcExtPluginTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcExtPluginTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ImExtPluginItemBinding((RelativeLayout) rootView, rcExtPluginIcon,
          rcExtPluginTitle);
    }
    // The variable id still holds the last ID tried. For example, if the icon is found but the
    // title is not, the message names rc_ext_plugin_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
