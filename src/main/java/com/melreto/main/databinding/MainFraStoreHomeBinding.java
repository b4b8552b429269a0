/*
 * Binds the main_fra_store_home layout, a NestedScrollView root with one web view, to typed
 * fields. The WebView type here is the one from com.tencent.smtt.sdk, not android.webkit. If the
 * layout's web_view element is of another class, the assignment in bind throws ClassCastException.
 * inflate creates the tree, and bind looks up web_view, throwing a NullPointerException with its
 * resource name when it is absent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.tencent.smtt.sdk.WebView;

public final class MainFraStoreHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WebView webView;

  private MainFraStoreHomeBinding(@NonNull NestedScrollView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. With attachToParent true, the next branch calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fra_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraStoreHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id of that view is then reported.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MainFraStoreHomeBinding((NestedScrollView) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
