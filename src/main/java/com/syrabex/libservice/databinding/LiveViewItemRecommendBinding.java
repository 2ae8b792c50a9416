/*
 * Gives typed access to the live_view_item_recommend layout: a ConstraintLayout root holding a
 * background View, a poster ImageView and a TextView. As in the other bindings here, both inflate
 * overloads hand the inflated root to bind, which resolves the three children by ID, in field
 * order, before building the holder.
 */
package com.syrabex.libservice.databinding;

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

import com.syrabex.libservice.R;

public final class LiveViewItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView tvCall;

  /**
   * Private; instances come only from bind, after all three views have been found.
   */
  private LiveViewItemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView imgPoster, @NonNull TextView tvCall) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imgPoster = imgPoster;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it stays detached and its XML layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.live_view_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewItemRecommendBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that a break leaves the failing ID here for the error
    // message.
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.imgPoster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      // Reached only if bgView, imgPoster and tvCall were all found; rootView must also be a
      // ConstraintLayout or the cast throws.
      return new LiveViewItemRecommendBinding((ConstraintLayout) rootView, bgView, imgPoster,
          tvCall);
    }
    // Names the first missing view, for example one ending in id/imgPoster, in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
