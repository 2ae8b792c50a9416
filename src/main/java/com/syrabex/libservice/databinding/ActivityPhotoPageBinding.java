/*
 * Binds the photo page layout, rooted at a FrameLayout, exposing its back control, number text,
 * zoomable pager and save image as fields. The inflate overloads inflate the layout and pass the
 * root to bind, which looks up back, number, pager and save in that order and throws a
 * NullPointerException naming the first one not found. contentLayout gets no lookup: bind reuses
 * the root for it, so contentLayout and getRoot() return the same object.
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

import com.syrabex.libbase.widget.pager.PhotoZoomViewPager;
import com.syrabex.libservice.R;

public final class ActivityPhotoPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class found under this id is accepted without a cast failure.
   */
  @NonNull
  public final View back;

  /**
   * 内容视图
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final PhotoZoomViewPager pager;

  @NonNull
  public final ImageView save;

  private ActivityPhotoPageBinding(@NonNull FrameLayout rootView, @NonNull View back,
      @NonNull FrameLayout contentLayout, @NonNull TextView number,
      @NonNull PhotoZoomViewPager pager, @NonNull ImageView save) {
    this.rootView = rootView;
    this.back = back;
    this.contentLayout = contentLayout;
    this.number = number;
    this.pager = pager;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or addView throws before any lookup runs.
   */
  @NonNull
  public static ActivityPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so this step has no lookup and no missing-id
      // check; the cast throws a ClassCastException if the root is not a FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pager;
      PhotoZoomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as contentLayout, which is why both
      // fields name the same view.
      return new ActivityPhotoPageBinding((FrameLayout) rootView, back, contentLayout, number,
          pager, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
