/*
 * Maps the layout user_item_call_card_level onto a LinearLayout root and four TextView fields.
 * inflate builds the tree, attaching it only on request, and then bind resolves all four children
 * before the constructor runs, so a binding never exists with an unset field.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserItemCallCardLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumCard;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvToken;

  /**
   * Private, so the only way in is bind, which passes it only non-null views.
   */
  private UserItemCallCardLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumCard, @NonNull TextView tvRecharge, @NonNull TextView tvTimes,
      @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.tvNumCard = tvNumCard;
    this.tvRecharge = tvRecharge;
    this.tvTimes = tvTimes;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemCallCardLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemCallCardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent produce LayoutParams while keeping the
    // inflated root as the return value handed to bind.
    View root = inflater.inflate(R.layout.user_item_call_card_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemCallCardLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id is the last one tried, the
    // missing view; e.g. with tvTimes absent the lookup for tvToken never runs.
    missingId: {
      id = R.id.tvNumCard;
      TextView tvNumCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCard == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      return new UserItemCallCardLevelBinding((LinearLayout) rootView, tvNumCard, tvRecharge,
          tvTimes, tvToken);
    }
    // getResourceName turns the int id into its package:type/name form for the message; the
    // NullPointerException ends the bind with no binding created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
