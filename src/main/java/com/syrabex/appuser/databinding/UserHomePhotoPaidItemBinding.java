/*
 * Binds the user_home_photo_paid_item layout to typed fields: a ConstraintLayout root holding a
 * photo image, add and delete pressable images, and a background view. inflate creates the view
 * tree and hands its root to bind. bind resolves the four child views by ID in a fixed order and
 * builds the binding, or throws naming the first ID it could not find.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.ImagePressedView;

public final class UserHomePhotoPaidItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhotoPaidItem;

  @NonNull
  public final ImagePressedView imgPhotoPaidItemAdd;

  @NonNull
  public final ImagePressedView imgPhotoPaidItemDelete;

  @NonNull
  public final View photoPaidItemBgView;

  private UserHomePhotoPaidItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhotoPaidItem, @NonNull ImagePressedView imgPhotoPaidItemAdd,
      @NonNull ImagePressedView imgPhotoPaidItemDelete, @NonNull View photoPaidItemBgView) {
    this.rootView = rootView;
    this.imgPhotoPaidItem = imgPhotoPaidItem;
    this.imgPhotoPaidItemAdd = imgPhotoPaidItemAdd;
    this.imgPhotoPaidItemDelete = imgPhotoPaidItemDelete;
    this.photoPaidItemBgView = photoPaidItemBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomePhotoPaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomePhotoPaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, which bind
    // needs. A given parent only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.user_home_photo_paid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomePhotoPaidItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a null result breaks out with id holding exactly
      // the missing ID for the error message. For example, if imgPhotoPaidItemAdd is absent, the
      // delete image and background view are never looked up.
      id = R.id.imgPhotoPaidItem;
      ImageView imgPhotoPaidItem = rootView.findViewById(id);
      if (imgPhotoPaidItem == null) {
        break missingId;
      }

      id = R.id.imgPhotoPaidItemAdd;
      ImagePressedView imgPhotoPaidItemAdd = rootView.findViewById(id);
      if (imgPhotoPaidItemAdd == null) {
        break missingId;
      }

      id = R.id.imgPhotoPaidItemDelete;
      ImagePressedView imgPhotoPaidItemDelete = rootView.findViewById(id);
      if (imgPhotoPaidItemDelete == null) {
        break missingId;
      }

      id = R.id.photoPaidItemBgView;
      View photoPaidItemBgView = rootView.findViewById(id);
      if (photoPaidItemBgView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view tree whose root is not a
      // ConstraintLayout.
      return new UserHomePhotoPaidItemBinding((ConstraintLayout) rootView, imgPhotoPaidItem,
          imgPhotoPaidItemAdd, imgPhotoPaidItemDelete, photoPaidItemBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
