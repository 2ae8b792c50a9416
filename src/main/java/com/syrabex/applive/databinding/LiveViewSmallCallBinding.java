/*
 * Wraps the live_view_small_call layout, which is inflated straight into a container the caller
 * must supply, and exposes two images, a RelativeLayout, a FrameLayout placeholder and a tip text
 * view. There is no parentless inflate here. inflate attaches the layout to the parent and then
 * binds against that parent, so the binding's root is the caller's container, not a view created
 * by the layout. bind fails on the first absent id.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveViewSmallCallBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view bind received; after inflate that is the
   * caller's parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  @NonNull
  public final TextView tvTip;

  private LiveViewSmallCallBinding(@NonNull View rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgBg, @NonNull RelativeLayout layoutAll,
      @NonNull FrameLayout layoutPlaceholder, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.layoutAll = layoutAll;
    this.layoutPlaceholder = layoutPlaceholder;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * LayoutInflater.inflate(resource, parent) with a non-null parent attaches the content and
   * returns the parent itself. So bind searches the parent's descendants, and getRoot later
   * returns that parent. The explicit null check is needed because a null parent would make the
   * inflater return the unattached layout root instead.
   */
  @NonNull
  public static LiveViewSmallCallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    View root = inflater.inflate(R.layout.live_view_small_call, parent);
    return bind(root);
  }

  /**
   * rootView is never cast, so any view type is accepted. The five lookups run in field order: if
   * layout_all is missing, the message names layout_all even when tv_tip is missing too.
   */
  @NonNull
  public static LiveViewSmallCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_all;
      RelativeLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      FrameLayout layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LiveViewSmallCallBinding(rootView, imgAvatar, imgBg, layoutAll, layoutPlaceholder,
          tvTip);
    }
    // Only the first failing id is reported, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
