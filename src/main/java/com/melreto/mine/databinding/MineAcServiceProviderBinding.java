/*
 * Binds the mine_ac_service_provider layout, rooted in a ConstraintLayout, to a FrameLayout plus
 * two included layouts. The layout_type include is wrapped in MineLayoutServiceProviderTypeBinding
 * and the toolbar include in BaseToolbarTransparentBinding. inflate builds the tree and calls
 * bind, which checks the three children in order and throws a NullPointerException naming the
 * first missing ID.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarTransparentBinding;
import com.melreto.mine.R;

public final class MineAcServiceProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only checked for presence; its children are not bound by this class.
   */
  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final MineLayoutServiceProviderTypeBinding layoutType;

  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  private MineAcServiceProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutFrame, @NonNull MineLayoutServiceProviderTypeBinding layoutType,
      @NonNull BaseToolbarTransparentBinding toolbar) {
    this.rootView = rootView;
    this.layoutFrame = layoutFrame;
    this.layoutType = layoutType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back for bind, with a non-null parent used
    // only for LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.mine_ac_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcServiceProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw with id unchanged; if layout_frame is found but
    // layout_type is absent, the message names layout_type.
    missingId: {
      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_type;
      View layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }
      // The nested bind validates the included layout's own children and can throw before the
      // toolbar is looked up.
      MineLayoutServiceProviderTypeBinding binding_layoutType = MineLayoutServiceProviderTypeBinding.bind(layoutType);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarTransparentBinding binding_toolbar = BaseToolbarTransparentBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root, or it throws a ClassCastException.
      return new MineAcServiceProviderBinding((ConstraintLayout) rootView, layoutFrame,
          binding_layoutType, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
