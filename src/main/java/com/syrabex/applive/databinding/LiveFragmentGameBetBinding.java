/*
 * Binds the game bet layout, a ConstraintLayout root with seven required child views, among them a
 * DiceLayout, two images, two texts and a plain View. Both inflate overloads end in bind. bind
 * looks the children up one by one in a fixed order and constructs the binding only after all
 * seven resolve. The fields are final and set once, so a binding refers to the same view instances
 * for its whole lifetime.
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
import com.syrabex.applive.ui.widget.DiceLayout;

public final class LiveFragmentGameBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final DiceLayout diceLayout;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultTokenIcon;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View vInterval;

  /**
   * Only bind calls this constructor, after every argument has been checked to be non-null.
   */
  private LiveFragmentGameBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull DiceLayout diceLayout,
      @NonNull ImageView ivResult, @NonNull ImageView ivResultTokenIcon,
      @NonNull TextView tvMultiple, @NonNull TextView tvResult, @NonNull View vInterval) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.diceLayout = diceLayout;
    this.ivResult = ivResult;
    this.ivResultTokenIcon = ivResultTokenIcon;
    this.tvMultiple = tvMultiple;
    this.tvResult = tvResult;
    this.vInterval = vInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentGameBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentGameBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params, but attaching is deferred to addView, which dereferences parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_fragment_game_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentGameBetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the message after the block names exactly the view that
    // failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, a layout lacking both
      // iv_result and tv_result reports only iv_result.
      id = R.id.cl_result;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.diceLayout;
      DiceLayout diceLayout = ViewBindings.findChildViewById(rootView, id);
      if (diceLayout == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_token_icon;
      ImageView ivResultTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultTokenIcon == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.v_interval;
      // vInterval is looked up as a plain View, so any view type with this id satisfies it.
      View vInterval = ViewBindings.findChildViewById(rootView, id);
      if (vInterval == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires a ConstraintLayout.
      return new LiveFragmentGameBetBinding((ConstraintLayout) rootView, clResult, diceLayout,
          ivResult, ivResultTokenIcon, tvMultiple, tvResult, vInterval);
    }
    // The resource name is taken from rootView's resources for the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
