/*
 * Holds the view_banner_common layout's ConstraintLayout root, a Banner bound as bannerContent and
 * a LinearLayout bound as bannerIndicator. inflate creates the tree detached and passes it to
 * bind. bind requires both children and throws with the resource name of the first one absent. The
 * field bannerIndicator is found through the ID banner_indicator, so a failure message shows that
 * snake_case name.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.ms.banner.Banner;

public final class ViewBannerCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerContent;

  @NonNull
  public final LinearLayout bannerIndicator;

  private ViewBannerCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerContent, @NonNull LinearLayout bannerIndicator) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.bannerIndicator = bannerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching, if asked, is a separate addView so bind
    // sees the layout's root.
    View root = inflater.inflate(R.layout.view_banner_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContent;
      Banner bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      // The ID differs in spelling from the field name; renaming it in the layout requires
      // changing this lookup.
      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      // The root is cast only after both lookups. A missing child is therefore reported before a
      // wrong root type would be.
      return new ViewBannerCommonBinding((ConstraintLayout) rootView, bannerContent,
          bannerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
