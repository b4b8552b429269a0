/*
 * Holds typed references to the views of the main_premium_fra_detail layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads build the view tree and then pass its root to bind.
 * bind looks up the web view, the two BLLinearLayout containers and the RecyclerView by id, and
 * hands them to the private constructor. The instance only stores what bind found, so each public
 * field is set once.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLLinearLayout;
import com.tencent.smtt.sdk.WebView;

public final class MainPremiumFraDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete LinearLayoutCompat type
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView graphicDetails;

  @NonNull
  public final BLLinearLayout graphicLayout;

  @NonNull
  public final BLLinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  private MainPremiumFraDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView graphicDetails, @NonNull BLLinearLayout graphicLayout,
      @NonNull BLLinearLayout layoutContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.graphicDetails = graphicDetails;
    this.graphicLayout = graphicLayout;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPremiumFraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params built from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPremiumFraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so parent only supplies layout params and attaching
    // is left to the addView below. A non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_premium_fra_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPremiumFraDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. When a lookup returns null, the break leaves id
    // naming that first missing view and skips the lookups after it.
    missingId: {
      id = R.id.graphic_details;
      WebView graphicDetails = ViewBindings.findChildViewById(rootView, id);
      if (graphicDetails == null) {
        break missingId;
      }

      id = R.id.graphic_layout;
      BLLinearLayout graphicLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      BLLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MainPremiumFraDetailBinding((LinearLayoutCompat) rootView, graphicDetails,
          graphicLayout, layoutContent, recyclerView);
    }
    // Turns the numeric id into its resource name, such as one ending in id/graphic_details, so
    // the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
