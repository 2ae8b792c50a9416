/*
 * Wraps an inflated live_item_banner_wish layout so callers reach its gift image and progress text
 * as typed fields instead of looking them up by ID. Either inflate method creates the view tree
 * and hands it to bind, which looks up both children and builds the instance. bind can also be
 * called directly on a view tree inflated elsewhere.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveItemBannerWishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWishGift;

  @NonNull
  public final TextView tvProgressNumber;

  /**
   * Private, so every instance comes from bind and always holds both required child views.
   */
  private LiveItemBannerWishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWishGift, @NonNull TextView tvProgressNumber) {
    this.rootView = rootView;
    this.imgWishGift = imgWishGift;
    this.tvProgressNumber = tvProgressNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemBannerWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemBannerWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can still supply the root's layout
    // params. Attaching happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_banner_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemBannerWishBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.imgWishGift;
      ImageView imgWishGift = ViewBindings.findChildViewById(rootView, id);
      if (imgWishGift == null) {
        break missingId;
      }

      id = R.id.tvProgressNumber;
      TextView tvProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNumber == null) {
        break missingId;
      }

      // Both children are known non-null here; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new LiveItemBannerWishBinding((ConstraintLayout) rootView, imgWishGift,
          tvProgressNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
