/*
 * Binds the main_fra_home_tool_kit layout, a HeaderScrollView root containing a LinearLayout, an
 * included search section, a MagicIndicator and a ViewPager2. The inflate methods delegate to
 * bind, which finds each child by ID and wraps the included section in its own
 * LayoutToolSearchFileBinding. bind also reuses the root as scrollView and throws, naming the
 * first ID it cannot find.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.melreto.widget.scrollview.HeaderScrollView;

public final class MainFraHomeToolKitBinding implements ViewBinding {
  /**
   * Same object as scrollView; both slots receive the cast root.
   */
  @NonNull
  private final HeaderScrollView rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A nested binding built by passing the view found under the llTopToolkit ID to that class's
   * bind, not the view itself.
   */
  @NonNull
  public final LayoutToolSearchFileBinding llTopToolkit;

  @NonNull
  public final HeaderScrollView scrollView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager2 vpContent2;

  private MainFraHomeToolKitBinding(@NonNull HeaderScrollView rootView,
      @NonNull LinearLayout llContent, @NonNull LayoutToolSearchFileBinding llTopToolkit,
      @NonNull HeaderScrollView scrollView, @NonNull MagicIndicator tab,
      @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTopToolkit = llTopToolkit;
    this.scrollView = scrollView;
    this.tab = tab;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public HeaderScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraHomeToolKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraHomeToolKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; attaching is the separate addView step.
    View root = inflater.inflate(R.layout.main_fra_home_tool_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraHomeToolKitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTopToolkit;
      View llTopToolkit = ViewBindings.findChildViewById(rootView, id);
      if (llTopToolkit == null) {
        break missingId;
      }
      // Runs before tab and vpContent2 are checked, so an exception from the nested bind surfaces
      // first and never becomes this method's missing-ID message.
      LayoutToolSearchFileBinding binding_llTopToolkit = LayoutToolSearchFileBinding.bind(llTopToolkit);

      // A root of another class fails this cast after llContent and llTopToolkit were already
      // found and bound.
      HeaderScrollView scrollView = (HeaderScrollView) rootView;

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      return new MainFraHomeToolKitBinding((HeaderScrollView) rootView, llContent,
          binding_llTopToolkit, scrollView, tab, vpContent2);
    }
    // With tab absent, for example, id holds R.id.tab and the message names the tab entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
