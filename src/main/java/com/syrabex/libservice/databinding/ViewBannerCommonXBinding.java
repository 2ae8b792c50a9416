/*
 * Binds view_banner_common_x, a ConstraintLayout root containing a PartyBanner and a
 * BannerProgressView from the project's banner component package. The two inflate overloads create
 * the tree detached and hand it to bind. bind looks up banner and then progressView, stopping at
 * the first absent one and throwing a NullPointerException with its resource name. Successful
 * binds expose both children as final fields, with the root behind getRoot.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.banner.PartyBanner;
import com.syrabex.libservice.component.banner.progress.BannerProgressView;

public final class ViewBannerCommonXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartyBanner banner;

  @NonNull
  public final BannerProgressView progressView;

  private ViewBannerCommonXBinding(@NonNull ConstraintLayout rootView, @NonNull PartyBanner banner,
      @NonNull BannerProgressView progressView) {
    this.rootView = rootView;
    this.banner = banner;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerCommonXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerCommonXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is a separate addView, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.view_banner_common_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerCommonXBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      PartyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Reached only after banner was found; if both are absent, only banner is reported.
      id = R.id.progressView;
      BannerProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root is cast after the lookups; a non-ConstraintLayout root ends in ClassCastException
      // instead of the missing-ID message.
      return new ViewBannerCommonXBinding((ConstraintLayout) rootView, banner, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
