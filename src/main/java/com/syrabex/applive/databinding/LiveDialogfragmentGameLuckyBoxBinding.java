/*
 * Wraps one inflated layout and keeps typed handles to four of its child views plus its root, so
 * callers use fields instead of repeated id lookups. Both inflate overloads create the view tree
 * and hand it to bind. bind checks each required id in a fixed order and either builds the object
 * or throws, naming the first id it could not find. Instances come only from bind, so every public
 * field is non-null once an object exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveDialogfragmentGameLuckyBoxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTopEffect;

  @NonNull
  public final RecyclerView rvPool;

  @NonNull
  public final TextView tvTip;

  private LiveDialogfragmentGameLuckyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivTopEffect, @NonNull RecyclerView rvPool,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTopEffect = ivTopEffect;
    this.rvPool = rvPool;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogfragmentGameLuckyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not built from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogfragmentGameLuckyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, and the addView below does the attaching; the parent
    // is still passed so the inflater can build fitting layout params for the root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialogfragment_game_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogfragmentGameLuckyBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTopEffect;
      ImageView ivTopEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivTopEffect == null) {
        break missingId;
      }

      id = R.id.rvPool;
      RecyclerView rvPool = ViewBindings.findChildViewById(rootView, id);
      if (rvPool == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LiveDialogfragmentGameLuckyBoxBinding((ConstraintLayout) rootView, ivBg,
          ivTopEffect, rvPool, tvTip);
    }
    // Example: if ivBg is found but ivTopEffect is not, id still holds R.id.ivTopEffect and the
    // message ends with its name in package:id/ivTopEffect form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
