/*
 * Binds the gift animation views by inflating R.layout.live_view_gift_animation straight into a
 * parent supplied by the caller, then binding that parent. The binding's root is therefore the
 * parent itself, not a separate layout root. bind looks up animator, image and svga under it and
 * fails on the first absent id with a NullPointerException naming it.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.anim.svga.SvgaAnimatorView;

public final class LiveViewGiftAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AnimatorView animator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SvgaAnimatorView svga;

  private LiveViewGiftAnimationBinding(@NonNull View rootView, @NonNull AnimatorView animator,
      @NonNull ImageView image, @NonNull SvgaAnimatorView svga) {
    this.rootView = rootView;
    this.animator = animator;
    this.image = image;
    this.svga = svga;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are added to it and it becomes the binding's root, so
    // null is rejected up front with a named NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so
    // bind(parent) below finds them under parent.
    inflater.inflate(R.layout.live_view_gift_animation, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveViewGiftAnimationBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.animator;
      AnimatorView animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.svga;
      SvgaAnimatorView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      // No cast here, because rootView is stored as a plain View, so any container type works as
      // the root.
      return new LiveViewGiftAnimationBinding(rootView, animator, image, svga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
