/*
 * Binds the pub_ac_require layout, a LinearLayoutCompat root holding a frame container, a content
 * layout and a MagicIndicator. inflate creates the layout, optionally attaches it, and passes the
 * root to bind, which finds the three children by id and fails with a NullPointerException naming
 * the first one it cannot find.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.publish.R;
import com.melreto.widget.magicindicator.MagicIndicator;

public final class PubAcRequireBinding implements ViewBinding {
  /**
   * Unlike the other bindings here the root is a LinearLayoutCompat, and bind casts the given view
   * to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final MagicIndicator tabIndicator;

  private PubAcRequireBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayoutCompat layoutContent,
      @NonNull MagicIndicator tabIndicator) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutContent = layoutContent;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PubAcRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubAcRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pub_ac_require, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubAcRequireBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // The underscore id fragment_container maps to the field fragmentContainer, as
      // layout_content maps to layoutContent; renaming an id in the layout changes which constant
      // this lookup needs.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded; a rootView that is not a LinearLayoutCompat
      // fails the cast with ClassCastException.
      return new PubAcRequireBinding((LinearLayoutCompat) rootView, fragmentContainer, layoutContent,
          tabIndicator);
    }
    // id still holds the lookup that failed, so the message names it, e.g. ending in
    // :id/tabIndicator when the indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
