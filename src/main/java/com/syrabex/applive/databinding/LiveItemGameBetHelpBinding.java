/*
 * Binds the live_item_game_bet_help layout, a LinearLayout root holding two nested LinearLayouts,
 * three text views and one plain View, each exposed as a final field. The layout's ids are
 * snake_case (ll_content, tv_multiple and so on) while the fields are camelCase, so a field's R.id
 * constant does not match its own name. bind checks the six children in field order and throws a
 * NullPointerException naming the first id it cannot find. Only when all six are found does it
 * pass them to the private constructor.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveItemGameBetHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any view class carrying id v_line passes the assignment in bind.
   */
  @NonNull
  public final View vLine;

  private LiveItemGameBetHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull TextView tvMultiple, @NonNull TextView tvSum, @NonNull TextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvMultiple = tvMultiple;
    this.tvSum = tvSum;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemGameBetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemGameBetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind sees the item's LinearLayout. A true attachToParent
    // then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_game_bet_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemGameBetHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // The constant is R.id.ll_content, not llContent, so renaming the id in the layout changes
      // the name needed here.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Example: with the first five children present and v_line absent, id is R.id.v_line at the
      // break, and that name appears in the exception.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LiveItemGameBetHelpBinding((LinearLayout) rootView, llContent, llTitle,
          tvMultiple, tvSum, tvType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
