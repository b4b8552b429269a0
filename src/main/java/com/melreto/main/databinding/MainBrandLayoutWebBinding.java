/*
 * Binds main_brand_layout_web, a BLLinearLayout root holding the text view tvTip and a FrameLayout
 * with ID web_content. inflate builds the view tree and hands it to bind. bind resolves both
 * children in a fixed order before constructing the holder, so a returned binding never carries a
 * null field.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;

public final class MainBrandLayoutWebBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final FrameLayout webContent;

  private MainBrandLayoutWebBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvTip, @NonNull FrameLayout webContent) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBrandLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBrandLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_brand_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBrandLayoutWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // id is overwritten before each lookup. If tvTip is found but web_content is absent, the
      // thrown message names web_content rather than tvTip.
      id = R.id.web_content;
      FrameLayout webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a BLLinearLayout or the cast
      // fails.
      return new MainBrandLayoutWebBinding((BLLinearLayout) rootView, tvTip, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
