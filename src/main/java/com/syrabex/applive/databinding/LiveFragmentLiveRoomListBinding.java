/*
 * Binds six child views of the live_fragment_live_room_list layout to final fields: two
 * LinearLayouts, two ImageViews, a TextView and a RecyclerLoadRefreshView. inflate builds the tree
 * and hands its root to bind. bind fills the fields only if every lookup succeeds, and otherwise
 * throws before any instance exists. The instance only holds references and adds no state of its
 * own.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class LiveFragmentLiveRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final LinearLayout layoutSelectCountry;

  @NonNull
  public final RecyclerLoadRefreshView rvLive;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Despite the tv prefix, this field is typed as an ImageView, and its lookup in bind expects
   * one.
   */
  @NonNull
  public final ImageView tvCountryIcon;

  private LiveFragmentLiveRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTitle, @NonNull ImageView imgCountry,
      @NonNull LinearLayout layoutSelectCountry, @NonNull RecyclerLoadRefreshView rvLive,
      @NonNull TextView tvCountryCode, @NonNull ImageView tvCountryIcon) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.imgCountry = imgCountry;
    this.layoutSelectCountry = layoutSelectCountry;
    this.rvLive = rvLive;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryIcon = tvCountryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With the single-argument overload it is null,
    // so the root is measured without parent-derived params until it is added somewhere.
    View root = inflater.inflate(R.layout.live_fragment_live_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentLiveRoomListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // Six lookups run in field order, and the first null stops the rest. For example, if only
    // tvCountryCode is absent, the first four succeed, id is left as R.id.tvCountryCode, and
    // tvCountryIcon is never checked.
    missingId: {
      id = R.id.clTitle;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.layoutSelectCountry;
      LinearLayout layoutSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCountry == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerLoadRefreshView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryIcon;
      ImageView tvCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIcon == null) {
        break missingId;
      }

      return new LiveFragmentLiveRoomListBinding((ConstraintLayout) rootView, clTitle, imgCountry,
          layoutSelectCountry, rvLive, tvCountryCode, tvCountryIcon);
    }
    // getResourceName gives the package:type/entry form, so the example above reports a message
    // ending in id/tvCountryCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
