/*
 * Binds the main_ac_webview layout, a LinearLayoutCompat root holding one WebView under the id wb,
 * so an instance always carries that WebView. Callers inflate it through either inflate overload
 * or hand an already inflated root to bind.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.tencent.smtt.sdk.WebView;

public final class MainAcWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView wb;

  private MainAcWebviewBinding(@NonNull LinearLayoutCompat rootView, @NonNull WebView wb) {
    this.rootView = rootView;
    this.wb = wb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element yield no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_ac_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcWebviewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.wb;
      // Searched among the root's children only, so a wb id placed on the root element itself
      // would not be found.
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; otherwise
      // ClassCastException is thrown here even though the WebView was found.
      return new MainAcWebviewBinding((LinearLayoutCompat) rootView, wb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
