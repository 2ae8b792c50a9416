/*
 * Binds view_banner_other_common_item, a FrameLayout root with one required ImageView, imgBanner.
 * inflate creates the tree detached, optionally adds it to a parent, and calls bind. bind has a
 * single lookup, so any missing-view failure names imgBanner.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ViewBannerOtherCommonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  private ViewBannerOtherCommonItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerOtherCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerOtherCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; addView below handles attachment, and fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_banner_other_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerOtherCommonItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only hold R.id.imgBanner by the time a break lands on the throw.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a wrong root type surfaces as
      // ClassCastException.
      return new ViewBannerOtherCommonItemBinding((FrameLayout) rootView, imgBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
