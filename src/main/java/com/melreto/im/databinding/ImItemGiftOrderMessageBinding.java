/*
 * Holds typed references to the jump button, image and title of the im_item_gift_order_message
 * layout, whose root is a ConstraintLayout. Both inflate overloads end in bind, which looks up the
 * three children in order and throws on the first absent one.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.noober.background.view.BLTextView;

public final class ImItemGiftOrderMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btJump;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ImItemGiftOrderMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btJump, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btJump = btJump;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemGiftOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemGiftOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root rather than parent. Attachment is done
    // explicitly afterwards, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.im_item_gift_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemGiftOrderMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block carries the missing child's id
    // to the error path.
    missingId: {
      id = R.id.btJump;
      BLTextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when btJump, ivImage and tvTitle were all found; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ImItemGiftOrderMessageBinding((ConstraintLayout) rootView, btJump, ivImage,
          tvTitle);
    }
    // A layout without ivImage, for instance, is reported with a resource name of the form
    // package:id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
