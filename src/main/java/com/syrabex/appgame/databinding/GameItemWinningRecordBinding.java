/*
 * Binds the winning-record item layout to typed fields for a guideline, two text views and a
 * background view. Callers inflate through either overload, both ending in bind. bind checks
 * guideLine, tvTime, tvToken and viewBg in that order and stops at the first absent one with an
 * exception naming it. The root must be a ConstraintLayout.
 */
package com.syrabex.appgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appgame.R;

public final class GameItemWinningRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToken;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, after checking that all four children are non-null.
   */
  private GameItemWinningRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView tvTime, @NonNull TextView tvToken,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.tvTime = tvTime;
    this.tvToken = tvToken;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.game_item_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemWinningRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id always names the last lookup attempted, so a break here reports exactly that view.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast fails with ClassCastException on a
      // root that is not a ConstraintLayout.
      return new GameItemWinningRecordBinding((ConstraintLayout) rootView, guideLine, tvTime,
          tvToken, viewBg);
    }
    // The message carries the resource name, e.g. a missing viewBg gives one ending in id/viewBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
