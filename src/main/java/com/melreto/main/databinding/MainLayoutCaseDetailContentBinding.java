/*
 * Binds the main_layout_case_detail_content layout, a NestedScrollView holding a case name text, a
 * WebView, a graphic_layout container, and a store image, store name and store_layout container.
 * Both inflate methods lead into bind, which resolves the six children once in a fixed order and
 * stops at the first missing one. Once the binding exists, the WebView and other views are read
 * from the public fields rather than looked up again. getRoot returns the scroll view itself.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainLayoutCaseDetailContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView caseName;

  /**
   * The WebView is held like any other child. This class neither configures it nor loads content
   * into it, so that setup is left to whoever uses the binding.
   */
  @NonNull
  public final WebView graphicDetails;

  @NonNull
  public final LinearLayoutCompat graphicLayout;

  @NonNull
  public final AppCompatImageView storeImg;

  @NonNull
  public final LinearLayoutCompat storeLayout;

  @NonNull
  public final AppCompatTextView storeName;

  private MainLayoutCaseDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView caseName, @NonNull WebView graphicDetails,
      @NonNull LinearLayoutCompat graphicLayout, @NonNull AppCompatImageView storeImg,
      @NonNull LinearLayoutCompat storeLayout, @NonNull AppCompatTextView storeName) {
    this.rootView = rootView;
    this.caseName = caseName;
    this.graphicDetails = graphicDetails;
    this.graphicLayout = graphicLayout;
    this.storeImg = storeImg;
    this.storeLayout = storeLayout;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutCaseDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutCaseDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root this layout's NestedScrollView rather than parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_layout_case_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutCaseDetailContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.case_name;
      AppCompatTextView caseName = ViewBindings.findChildViewById(rootView, id);
      if (caseName == null) {
        break missingId;
      }

      id = R.id.graphic_details;
      // The found view is cast to WebView on assignment, so a different view class under
      // graphic_details throws ClassCastException rather than being reported as missing.
      WebView graphicDetails = ViewBindings.findChildViewById(rootView, id);
      if (graphicDetails == null) {
        break missingId;
      }

      id = R.id.graphic_layout;
      LinearLayoutCompat graphicLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicLayout == null) {
        break missingId;
      }

      id = R.id.store_img;
      AppCompatImageView storeImg = ViewBindings.findChildViewById(rootView, id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayoutCompat storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.store_name;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root throws
      // ClassCastException even after all six lookups succeed.
      return new MainLayoutCaseDetailContentBinding((NestedScrollView) rootView, caseName,
          graphicDetails, graphicLayout, storeImg, storeLayout, storeName);
    }
    // id holds the first lookup that failed. For example, with store_img and store_name both
    // absent, the message names store_img, and store_layout and store_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
