/*
 * Wraps the home_relation_live layout: a LinearLayout root holding a fee TextView and a Lottie
 * animation view. inflate creates the tree and passes it to bind. bind looks up both children and
 * either returns a binding with both set or throws naming the id that was absent.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.apphome.R;

public final class HomeRelationLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeRelationFee;

  @NonNull
  public final LottieAnimationView homeRelationLive;

  private HomeRelationLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRelationFee, @NonNull LottieAnimationView homeRelationLive) {
    this.rootView = rootView;
    this.homeRelationFee = homeRelationFee;
    this.homeRelationLive = homeRelationLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRelationLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRelationLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, so the root itself is returned. The explicit
    // addView means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_relation_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRelationLiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // The fee text is searched first. If both children are missing, the message names
      // home_relation_fee, and the animation view is never looked up.
      id = R.id.home_relation_fee;
      TextView homeRelationFee = ViewBindings.findChildViewById(rootView, id);
      if (homeRelationFee == null) {
        break missingId;
      }

      id = R.id.home_relation_live;
      LottieAnimationView homeRelationLive = ViewBindings.findChildViewById(rootView, id);
      if (homeRelationLive == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new HomeRelationLiveBinding((LinearLayout) rootView, homeRelationFee,
          homeRelationLive);
    }
    // Converts the last stored id into its resource name so the exception identifies the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
