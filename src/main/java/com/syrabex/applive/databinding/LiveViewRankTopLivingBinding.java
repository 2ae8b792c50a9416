/*
 * Wraps the inflated live_view_rank_top_living layout so callers reach its ConstraintLayout root,
 * two image views (one of them a Lottie animation view) and a price text view as typed fields.
 * Both inflate overloads end in bind, which looks each child up once and either returns a binding
 * with every field set or throws, so a returned binding never holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.applive.R;

public final class LiveViewRankTopLivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDimen;

  @NonNull
  public final LottieAnimationView imgLiving;

  @NonNull
  public final TextView tvPrice;

  private LiveViewRankTopLivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDimen, @NonNull LottieAnimationView imgLiving,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgDimen = imgDimen;
    this.imgLiving = imgLiving;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewRankTopLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it. The
   * parent still goes to the inflater with attach set to false, so the root gets layout parameters
   * suited to that parent and is added at most once, by the explicit addView.
   */
  @NonNull
  public static LiveViewRankTopLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_rank_top_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if img_dimen and tv_price are both absent the message names
   * only img_dimen. A root that is not a ConstraintLayout passes all three lookups and then fails
   * at the cast with ClassCastException.
   */
  @NonNull
  public static LiveViewRankTopLivingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_dimen;
      ImageView imgDimen = ViewBindings.findChildViewById(rootView, id);
      if (imgDimen == null) {
        break missingId;
      }

      id = R.id.img_living;
      LottieAnimationView imgLiving = ViewBindings.findChildViewById(rootView, id);
      if (imgLiving == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LiveViewRankTopLivingBinding((ConstraintLayout) rootView, imgDimen, imgLiving,
          tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
