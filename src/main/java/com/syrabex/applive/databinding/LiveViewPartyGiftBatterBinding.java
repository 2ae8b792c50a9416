/*
 * Gives typed access to the live_view_party_gift_batter layout: a ConstraintLayout root holding a
 * countdown progress bar, a gift image and a count text. inflate builds the tree and passes it to
 * bind. bind searches for the three views in declaration order and either returns a complete,
 * immutable instance or throws a NullPointerException that names the first absent ID.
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
import com.syrabex.libbase.widget.view.AnimationBorderProgressBar;

public final class LiveViewPartyGiftBatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimationBorderProgressBar countdownProgress;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvBatterCount;

  private LiveViewPartyGiftBatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationBorderProgressBar countdownProgress, @NonNull ImageView imgGift,
      @NonNull TextView tvBatterCount) {
    this.rootView = rootView;
    this.countdownProgress = countdownProgress;
    this.imgGift = imgGift;
    this.tvBatterCount = tvBatterCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewPartyGiftBatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewPartyGiftBatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params that suit the
    // parent without attaching it. The later addView then attaches it only on request. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.live_view_party_gift_batter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewPartyGiftBatterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If countdownProgress is missing, the break happens before imgGift or tvBatterCount are
    // searched, so only that one ID is reported, even when several are absent.
    missingId: {
      id = R.id.countdownProgress;
      AnimationBorderProgressBar countdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tvBatterCount;
      TextView tvBatterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterCount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LiveViewPartyGiftBatterBinding((ConstraintLayout) rootView, countdownProgress,
          imgGift, tvBatterCount);
    }
    // The id variable still holds the ID whose lookup returned null, so its resource name
    // identifies the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
