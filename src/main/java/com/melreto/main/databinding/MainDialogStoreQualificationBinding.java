/*
 * Gives typed access to the close icon, the qualification list and the title bar of the store
 * qualification dialog layout, whose root is a LinearLayoutCompat. The inflate overloads inflate
 * that layout and pass the root to bind, which finds each child by id. The binding is built only
 * when all three are present; otherwise the first missing id is reported through a
 * NullPointerException. References never change after construction.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainDialogStoreQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView qualificationList;

  @NonNull
  public final RelativeLayout titleBar;

  private MainDialogStoreQualificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull RecyclerView qualificationList,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.close = close;
    this.qualificationList = qualificationList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogStoreQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogStoreQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root itself, which is what bind must
    // search; the optional parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.main_dialog_store_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogStoreQualificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The order close, qualification_list, title_bar decides which id appears in the error when
    // more than one view is absent.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.qualification_list;
      RecyclerView qualificationList = ViewBindings.findChildViewById(rootView, id);
      if (qualificationList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only once all children are found, so a wrong root type surfaces only
      // after the child checks pass.
      return new MainDialogStoreQualificationBinding((LinearLayoutCompat) rootView, close,
          qualificationList, titleBar);
    }
    // The id still holds the value of the lookup that failed, so it names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
