/*
 * Binds view_banner_common_item: a FrameLayout root holding a small-count label frame with its
 * text, a banner image and a BLTextView big-count label. bind resolves four children in a fixed
 * order (flSmallCountLabel, imgBanner, tvBigCountLabel, tvSmallCountLabel) and constructs the
 * instance only when all are found. The first absent one in that order is named in the
 * NullPointerException.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.noober.background.view.BLTextView;

public final class ViewBannerCommonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A container looked up separately from tvSmallCountLabel; both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout flSmallCountLabel;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final BLTextView tvBigCountLabel;

  @NonNull
  public final TextView tvSmallCountLabel;

  private ViewBannerCommonItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSmallCountLabel, @NonNull ImageView imgBanner,
      @NonNull BLTextView tvBigCountLabel, @NonNull TextView tvSmallCountLabel) {
    this.rootView = rootView;
    this.flSmallCountLabel = flSmallCountLabel;
    this.imgBanner = imgBanner;
    this.tvBigCountLabel = tvBigCountLabel;
    this.tvSmallCountLabel = tvSmallCountLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, addView attaches the root afterwards,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.view_banner_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerCommonItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both imgBanner and tvSmallCountLabel are missing, the break after the imgBanner
    // lookup fires first, and id still holds R.id.imgBanner. The message therefore names imgBanner
    // only.
    missingId: {
      id = R.id.flSmallCountLabel;
      FrameLayout flSmallCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (flSmallCountLabel == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvBigCountLabel;
      BLTextView tvBigCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCountLabel == null) {
        break missingId;
      }

      id = R.id.tvSmallCountLabel;
      TextView tvSmallCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallCountLabel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last; a layout whose root type changes fails here with
      // ClassCastException.
      return new ViewBannerCommonItemBinding((FrameLayout) rootView, flSmallCountLabel, imgBanner,
          tvBigCountLabel, tvSmallCountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
