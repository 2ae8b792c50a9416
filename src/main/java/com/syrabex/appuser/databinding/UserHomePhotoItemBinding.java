/*
 * Binds a photo item layout with a ConstraintLayout root, an ImageView, two ImagePressedView
 * children and a plain View. inflate creates the view, adds it to parent only when asked, and
 * hands it to bind, which looks up the four children in declaration order and stops at the first
 * missing id, throwing a NullPointerException that names it. A binding is produced only when every
 * child is found.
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
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.view.ImagePressedView;

public final class UserHomePhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhotoItem;

  @NonNull
  public final ImagePressedView imgPhotoItemAdd;

  @NonNull
  public final ImagePressedView imgPhotoItemDelete;

  @NonNull
  public final View photoItemBgView;

  private UserHomePhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhotoItem, @NonNull ImagePressedView imgPhotoItemAdd,
      @NonNull ImagePressedView imgPhotoItemDelete, @NonNull View photoItemBgView) {
    this.rootView = rootView;
    this.imgPhotoItem = imgPhotoItem;
    this.imgPhotoItemAdd = imgPhotoItemAdd;
    this.imgPhotoItemDelete = imgPhotoItemDelete;
    this.photoItemBgView = photoItemBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the next step does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_home_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomePhotoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgPhotoItem;
      ImageView imgPhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoItem == null) {
        break missingId;
      }

      id = R.id.imgPhotoItemAdd;
      // ImagePressedView is the inferred type here, so a child with this id but of another class
      // fails with ClassCastException instead of the missing-id error.
      ImagePressedView imgPhotoItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoItemAdd == null) {
        break missingId;
      }

      id = R.id.imgPhotoItemDelete;
      ImagePressedView imgPhotoItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoItemDelete == null) {
        break missingId;
      }

      id = R.id.photoItemBgView;
      // Declared as plain View, this lookup accepts any view type carrying the id; only absence
      // aborts the bind.
      View photoItemBgView = ViewBindings.findChildViewById(rootView, id);
      if (photoItemBgView == null) {
        break missingId;
      }

      return new UserHomePhotoItemBinding((ConstraintLayout) rootView, imgPhotoItem,
          imgPhotoItemAdd, imgPhotoItemDelete, photoItemBgView);
    }
    // After the break, id names the failed lookup; if imgPhotoItem and imgPhotoItemDelete were
    // both absent, only imgPhotoItem's name is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
