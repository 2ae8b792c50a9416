/*
 * Binds the view_living layout, a LinearLayout root with an image, a Lottie animation view and a
 * price text. bind finds the three children in order and throws a NullPointerException naming the
 * first missing id. The root itself is exposed both through getRoot and as layoutLiving. The
 * inflate overloads route into bind.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.libservice.R;

public final class ViewLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDimens;

  /**
   * The generic lookup result is assigned to this type, so any class other than
   * LottieAnimationView at img_living fails in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imgLiving;

  @NonNull
  public final LinearLayout layoutLiving;

  @NonNull
  public final TextView tvPrice;

  private ViewLivingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDimens,
      @NonNull LottieAnimationView imgLiving, @NonNull LinearLayout layoutLiving,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgDimens = imgDimens;
    this.imgLiving = imgLiving;
    this.layoutLiving = layoutLiving;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is always the layout root. addView attaches it when asked
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_dimens;
      ImageView imgDimens = ViewBindings.findChildViewById(rootView, id);
      if (imgDimens == null) {
        break missingId;
      }

      id = R.id.img_living;
      LottieAnimationView imgLiving = ViewBindings.findChildViewById(rootView, id);
      if (imgLiving == null) {
        break missingId;
      }

      // This field is the root itself, which findChildViewById would not find among the root's
      // children, so it is taken by cast.
      LinearLayout layoutLiving = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ViewLivingBinding((LinearLayout) rootView, imgDimens, imgLiving, layoutLiving,
          tvPrice);
    }
    // For example, when tv_price is absent, id still holds R.id.tv_price after the break, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
