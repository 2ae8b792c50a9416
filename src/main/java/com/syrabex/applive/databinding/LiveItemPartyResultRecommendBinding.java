/*
 * Wraps the live_item_party_result_recommend layout, whose root is a ConstraintLayout with two
 * required children: an ImageView and a TextView. Both inflate methods finish in bind, which looks
 * up imgPoster and then tvPeopleNum. It builds the holder only when both are found, and otherwise
 * throws a NullPointerException naming the first one missing.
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

public final class LiveItemPartyResultRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView tvPeopleNum;

  private LiveItemPartyResultRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPoster, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyResultRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and addView below
    // attaches the root, which fails with a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.live_item_party_result_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyResultRecommendBinding bind(@NonNull View rootView) {
    int id;
    // If imgPoster is missing, the break leaves id equal to R.id.imgPoster and tvPeopleNum is
    // never looked up. If only tvPeopleNum is missing, id holds R.id.tvPeopleNum instead.
    missingId: {
      id = R.id.imgPoster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // Runs only when both lookups succeed, and the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LiveItemPartyResultRecommendBinding((ConstraintLayout) rootView, imgPoster,
          tvPeopleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
