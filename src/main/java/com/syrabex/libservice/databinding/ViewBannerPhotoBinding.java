/*
 * Binds view_banner_photo, whose root view is itself a Banner, with no child lookups.
 * bannerPhotoContent and getRoot return the same object. inflate creates the root detached and
 * passes it straight to bind.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libservice.R;
import com.ms.banner.Banner;

public final class ViewBannerPhotoBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner bannerPhotoContent;

  private ViewBannerPhotoBinding(@NonNull Banner rootView, @NonNull Banner bannerPhotoContent) {
    this.rootView = rootView;
    this.bannerPhotoContent = bannerPhotoContent;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerPhotoBinding bind(@NonNull View rootView) {
    // There is no child ID to report, so a null root gets its own NullPointerException with the
    // message "rootView" instead of the missing-ID path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound; if it is not a Banner, this cast throws ClassCastException.
    Banner bannerPhotoContent = (Banner) rootView;

    return new ViewBannerPhotoBinding((Banner) rootView, bannerPhotoContent);
  }
}
