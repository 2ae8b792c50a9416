/*
 * Binds one cell of the live_item_game_lucky_box_award layout: a background image, an icon and a
 * count text inside a ConstraintLayout root. inflate creates the cell and defers to bind, which
 * resolves the three children by ID and throws, naming the first missing one, so a returned
 * binding always has all fields set.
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

public final class LiveItemGameLuckyBoxAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private LiveItemGameLuckyBoxAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemGameLuckyBoxAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container, so a caller who
    // adds it to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemGameLuckyBoxAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_game_lucky_box_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemGameLuckyBoxAwardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivBg, ivIcon, tvCount; id is reassigned before each, so a break leaves it set to
    // the failing ID, e.g. R.id.ivIcon when only the icon is missing.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new LiveItemGameLuckyBoxAwardBinding((ConstraintLayout) rootView, ivBg, ivIcon,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
