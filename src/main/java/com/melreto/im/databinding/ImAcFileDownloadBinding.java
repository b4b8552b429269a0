/*
 * Gives typed access to the im_ac_file_download layout, whose LinearLayoutCompat root holds a
 * single FrameLayout exposed as rcAcLlContentContainer. Both inflate overloads load the layout and
 * delegate to bind, which finds that container by id or throws if it is absent.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImAcFileDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up under the id rc_ac_ll_content_container; renaming that id in the layout makes bind
   * throw.
   */
  @NonNull
  public final FrameLayout rcAcLlContentContainer;

  private ImAcFileDownloadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout rcAcLlContentContainer) {
    this.rootView = rootView;
    this.rcAcLlContentContainer = rcAcLlContentContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.im_ac_file_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcFileDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rc_ac_ll_content_container;
      FrameLayout rcAcLlContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcAcLlContentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ImAcFileDownloadBinding((LinearLayoutCompat) rootView, rcAcLlContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is looked up, so the message always names the container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
