/*
 * Inflates or wraps the live_view_auto_call layout, holding its ConstraintLayout root and six
 * children found by id. The children are a plain View, two ImageViews and three TextViews. inflate
 * creates the tree and passes it to bind, which resolves the six ids one after another and builds
 * the binding only when all are present. The first id not found is reported by name in a
 * NullPointerException, and later ids are not checked.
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

public final class LiveViewAutoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * guideView is typed only as View, so code using it gets no widget-specific methods.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgRound;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvTime;

  /**
   * viewRect is a TextView despite its name, as the lookup in bind requires.
   */
  @NonNull
  public final TextView viewRect;

  private LiveViewAutoCallBinding(@NonNull ConstraintLayout rootView, @NonNull View guideView,
      @NonNull ImageView imgPhone, @NonNull ImageView imgRound, @NonNull TextView tvIng,
      @NonNull TextView tvTime, @NonNull TextView viewRect) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.imgPhone = imgPhone;
    this.imgRound = imgRound;
    this.tvIng = tvIng;
    this.tvTime = tvTime;
    this.viewRect = viewRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewAutoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewAutoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that parent can supply layout params; addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_auto_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewAutoCallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in the order guideView, imgPhone, imgRound, tvIng, tvTime, viewRect. For
    // example, if tvIng and viewRect are both missing, the search stops at tvIng and only tvIng is
    // reported.
    missingId: {
      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgRound;
      ImageView imgRound = ViewBindings.findChildViewById(rootView, id);
      if (imgRound == null) {
        break missingId;
      }

      id = R.id.tvIng;
      TextView tvIng = ViewBindings.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewRect;
      // The lookup result is assigned to a TextView variable, so the view found for this id is
      // expected to be a TextView.
      TextView viewRect = ViewBindings.findChildViewById(rootView, id);
      if (viewRect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LiveViewAutoCallBinding((ConstraintLayout) rootView, guideView, imgPhone, imgRound,
          tvIng, tvTime, viewRect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
