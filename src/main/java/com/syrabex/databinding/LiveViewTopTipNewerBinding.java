/*
 * Binds the live_view_top_tip_newer layout, whose LinearLayout root doubles as layoutIncome and
 * contains two TextViews found by id. inflate passes the inflated root to bind, which casts it,
 * looks up tvIncome and then tvWithdraw, and throws a NullPointerException naming the first
 * missing id.
 */
package com.syrabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.R;

public final class LiveViewTopTipNewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvWithdraw;

  private LiveViewTopTipNewerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutIncome, @NonNull TextView tvIncome, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.layoutIncome = layoutIncome;
    this.tvIncome = tvIncome;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewTopTipNewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static LiveViewTopTipNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_top_tip_newer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewTopTipNewerBinding bind(@NonNull View rootView) {
    // layoutIncome is the root view itself rather than a looked-up child, so it needs no null
    // check. The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout layoutIncome = (LinearLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    // If tvIncome is found but tvWithdraw is not, id is left as R.id.tvWithdraw and the message
    // below names it.
    missingId: {
      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new LiveViewTopTipNewerBinding((LinearLayout) rootView, layoutIncome, tvIncome,
          tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
