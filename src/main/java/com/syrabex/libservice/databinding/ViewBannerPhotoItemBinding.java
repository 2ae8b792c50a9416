/*
 * Binds view_banner_photo_item, a ConstraintLayout root holding one required ImageView,
 * imgPhotoBanner. inflate builds the tree detached, attaches it to parent only when asked, and
 * calls bind. bind fails with the ID's resource name if the image is absent.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ViewBannerPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhotoBanner;

  private ViewBannerPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhotoBanner) {
    this.rootView = rootView;
    this.imgPhotoBanner = imgPhotoBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; with attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.view_banner_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Exactly one lookup guards the constructor; a break here always reports imgPhotoBanner.
    missingId: {
      id = R.id.imgPhotoBanner;
      ImageView imgPhotoBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoBanner == null) {
        break missingId;
      }

      // Casting the root after the lookup means a missing image is reported before a wrong root
      // type.
      return new ViewBannerPhotoItemBinding((ConstraintLayout) rootView, imgPhotoBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
