/*
 * Binds a reference-message item under a LinearLayoutCompat root: a reference image, a nested
 * file-message layout, an inner reference container, reference text and sent-message text. Either
 * inflate overload passes the root to bind, which looks the children up by id in order and throws
 * with the first missing id's name. The nested layout is found as a plain view and handed to
 * ImItemFileMessageBinding.bind, so its field holds that binding, not the view. The root is
 * exposed both by getRoot and as referenceRootView.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.noober.background.view.BLTextView;

public final class ImItemReferenceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivReferenceImage;

  @NonNull
  public final ImItemFileMessageBinding layoutReferenceFile;

  @NonNull
  public final LinearLayoutCompat llReferenceRoot;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat referenceRootView;

  @NonNull
  public final BLTextView tvReferenceTxt;

  @NonNull
  public final AppCompatTextView tvSendMessage;

  private ImItemReferenceMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivReferenceImage,
      @NonNull ImItemFileMessageBinding layoutReferenceFile,
      @NonNull LinearLayoutCompat llReferenceRoot,
      @NonNull LinearLayoutCompat referenceRootView, @NonNull BLTextView tvReferenceTxt,
      @NonNull AppCompatTextView tvSendMessage) {
    this.rootView = rootView;
    this.ivReferenceImage = ivReferenceImage;
    this.layoutReferenceFile = layoutReferenceFile;
    this.llReferenceRoot = llReferenceRoot;
    this.referenceRootView = referenceRootView;
    this.tvReferenceTxt = tvReferenceTxt;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemReferenceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemReferenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's own root for bind, and a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.im_item_reference_message, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemReferenceMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Five ids are looked up; if both llReferenceRoot and tvSendMessage are absent,
      // llReferenceRoot is reported because it is checked earlier.
      id = R.id.ivReferenceImage;
      AppCompatImageView ivReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReferenceImage == null) {
        break missingId;
      }

      id = R.id.layoutReferenceFile;
      View layoutReferenceFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferenceFile == null) {
        break missingId;
      }
      // This runs only after the view was found, and anything the call throws propagates directly
      // instead of through the missing-id message below.
      ImItemFileMessageBinding binding_layoutReferenceFile = ImItemFileMessageBinding.bind(layoutReferenceFile);

      id = R.id.llReferenceRoot;
      LinearLayoutCompat llReferenceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llReferenceRoot == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only
      // descendants of the root.
      LinearLayoutCompat referenceRootView = (LinearLayoutCompat) rootView;

      id = R.id.tvReferenceTxt;
      BLTextView tvReferenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceTxt == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      AppCompatTextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // rootView appears twice in the arguments, as the root and as referenceRootView.
      return new ImItemReferenceMessageBinding((LinearLayoutCompat) rootView, ivReferenceImage,
          binding_layoutReferenceFile, llReferenceRoot, referenceRootView, tvReferenceTxt,
          tvSendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
