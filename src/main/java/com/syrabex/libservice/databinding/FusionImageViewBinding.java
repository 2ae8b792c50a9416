/*
 * Gives typed access to the fusion_image_view layout, a ConstraintLayout root that holds three
 * image views by id: an ImageView, an SvgaAnimatorView and an AnimatorView. The root itself is
 * exposed twice, as rootView and as content. inflate builds the tree and calls bind. bind looks up
 * the three views and builds the holder only when all exist, else it throws naming the first
 * missing id.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.anim.svga.SvgaAnimatorView;
import com.syrabex.libservice.R;

public final class FusionImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final SvgaAnimatorView svgImg;

  @NonNull
  public final AnimatorView webpImg;

  /**
   * Private, so instances come only from bind, with content equal to rootView.
   */
  private FusionImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView defaultImg,
      @NonNull SvgaAnimatorView svgImg, @NonNull AnimatorView webpImg) {
    this.rootView = rootView;
    this.content = content;
    this.defaultImg = defaultImg;
    this.svgImg = svgImg;
    this.webpImg = webpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FusionImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FusionImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation. attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fusion_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FusionImageViewBinding bind(@NonNull View rootView) {
    // On a missing required child, id holds the id that was not found.
    int id;
    missingId: {
      // content is the root, not a child, so no id lookup is needed. This cast runs first, so a
      // non-ConstraintLayout root throws ClassCastException before any missing-view check.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.default_img;
      // If default_img is found but svg_img is not, id is R.id.svg_img at the break and webp_img
      // is not looked up.
      ImageView defaultImg = ViewBindings.findChildViewById(rootView, id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.svg_img;
      SvgaAnimatorView svgImg = ViewBindings.findChildViewById(rootView, id);
      if (svgImg == null) {
        break missingId;
      }

      id = R.id.webp_img;
      AnimatorView webpImg = ViewBindings.findChildViewById(rootView, id);
      if (webpImg == null) {
        break missingId;
      }

      return new FusionImageViewBinding((ConstraintLayout) rootView, content, defaultImg, svgImg,
          webpImg);
    }
    // A missing id is reported by resource name through NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
