/*
 * Gives typed access to the views of the item_view_photo layout: a PhotoView, price and pay
 * containers, and several text views. inflate builds the tree and hands its root to bind. bind
 * resolves seven child views in a fixed order, takes photoLayout from the root itself, and throws
 * with the resource name of the first view that is absent. The root must be a RelativeLayout;
 * getRoot and photoLayout return the same object.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ItemViewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutPrice;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by looking up a child.
   */
  @NonNull
  public final RelativeLayout photoLayout;

  /**
   * PhotoView comes from the com.luck.picture.lib library and is found by id like the other
   * children.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LinearLayout rlPayPic;

  @NonNull
  public final TextView tvPayPic;

  @NonNull
  public final TextView tvPhotoPremiumPrice1;

  @NonNull
  public final TextView tvPhotoPremiumPrice2;

  @NonNull
  public final TextView tvUnderReview;

  private ItemViewPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutPrice, @NonNull RelativeLayout photoLayout,
      @NonNull PhotoView photoView, @NonNull LinearLayout rlPayPic, @NonNull TextView tvPayPic,
      @NonNull TextView tvPhotoPremiumPrice1, @NonNull TextView tvPhotoPremiumPrice2,
      @NonNull TextView tvUnderReview) {
    this.rootView = rootView;
    this.linearLayoutPrice = linearLayoutPrice;
    this.photoLayout = photoLayout;
    this.photoView = photoView;
    this.rlPayPic = rlPayPic;
    this.tvPayPic = tvPayPic;
    this.tvPhotoPremiumPrice1 = tvPhotoPremiumPrice1;
    this.tvPhotoPremiumPrice2 = tvPhotoPremiumPrice2;
    this.tvUnderReview = tvUnderReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, from linearLayoutPrice through tvUnderReview; when several
      // views are missing, only the first in that order is reported.
      id = R.id.linearLayoutPrice;
      LinearLayout linearLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrice == null) {
        break missingId;
      }

      // The cast comes before the photoView lookup, so a root of the wrong type throws
      // ClassCastException even when later views are missing too.
      RelativeLayout photoLayout = (RelativeLayout) rootView;

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rlPayPic;
      LinearLayout rlPayPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPayPic == null) {
        break missingId;
      }

      id = R.id.tvPayPic;
      TextView tvPayPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPic == null) {
        break missingId;
      }

      id = R.id.tvPhotoPremiumPrice1;
      TextView tvPhotoPremiumPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPremiumPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPhotoPremiumPrice2;
      TextView tvPhotoPremiumPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPremiumPrice2 == null) {
        break missingId;
      }

      id = R.id.tvUnderReview;
      TextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      // The root is cast a second time here; it yields the same object already held as
      // photoLayout.
      return new ItemViewPhotoBinding((RelativeLayout) rootView, linearLayoutPrice, photoLayout,
          photoView, rlPayPic, tvPayPic, tvPhotoPremiumPrice1, tvPhotoPremiumPrice2, tvUnderReview);
    }
    // id still holds the lookup that failed; for example, a layout missing only
    // tvPhotoPremiumPrice2 reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
