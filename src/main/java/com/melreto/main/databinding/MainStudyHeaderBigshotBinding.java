/*
 * Binds layout main_study_header_bigshot, a LinearLayoutCompat root around one Banner view, and
 * exposes the Banner as a typed field. inflate hands the new tree to bind, which throws a
 * NullPointerException naming the banner id when that child is absent.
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
import com.youth.banner.Banner;

public final class MainStudyHeaderBigshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding configures nothing on this view; the caller must supply its content.
   */
  @NonNull
  public final Banner banner;

  private MainStudyHeaderBigshotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyHeaderBigshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyHeaderBigshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_study_header_bigshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyHeaderBigshotBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so that the error path can name it. With only one child,
    // R.id.banner is the only id that can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new MainStudyHeaderBigshotBinding((LinearLayoutCompat) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
