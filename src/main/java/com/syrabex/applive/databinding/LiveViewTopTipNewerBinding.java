/*
 * Binds the views of the live_view_top_tip_newer layout, whose root LinearLayout also serves as
 * the layoutIncome field, and exposes the two text views under it. Callers either inflate the
 * layout, which then routes the new root through bind, or pass an already inflated root straight
 * to bind. Either way, bind must find every listed ID or construction fails.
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
      @NonNull LinearLayout layoutIncome, @NonNull TextView tvIncome,
      @NonNull TextView tvWithdraw) {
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

  @NonNull
  public static LiveViewTopTipNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching happens below,
    // which means attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_view_top_tip_newer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewTopTipNewerBinding bind(@NonNull View rootView) {
    // id holds the view ID currently looked up, for the error message.
    int id;
    missingId: {
      // No lookup here: the root itself is layoutIncome, so a root that is not a LinearLayout
      // fails with ClassCastException before any child search.
      LinearLayout layoutIncome = (LinearLayout) rootView;

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new LiveViewTopTipNewerBinding((LinearLayout) rootView, layoutIncome, tvIncome,
          tvWithdraw);
    }
    // Reached only through a break, so id is the first ID not found, e.g. tvWithdraw when tvIncome
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
