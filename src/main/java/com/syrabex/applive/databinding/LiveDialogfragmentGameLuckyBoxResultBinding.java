/*
 * Holds typed handles to nine child views of one inflated layout, several of them custom or
 * third-party view classes, along with its root. inflate builds the view tree, optionally adds it
 * to a parent, then passes it to bind. bind looks up each id in a fixed order and either returns a
 * fully populated instance or throws for the first id it lacks. The private constructor is reached
 * only from bind, so no public field is ever null.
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
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;

public final class LiveDialogfragmentGameLuckyBoxResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BLView despite its prefix. The generic lookup in bind casts to the declared local
   * type, so a view with this id of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final BLView ivBg;

  @NonNull
  public final RoundedImageView ivGameIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivToken;

  @NonNull
  public final BLLinearLayout llGameBtn;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final AnimatorView viewTopEffect;

  private LiveDialogfragmentGameLuckyBoxResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView ivBg, @NonNull RoundedImageView ivGameIcon, @NonNull ImageView ivTitle,
      @NonNull ImageView ivToken, @NonNull BLLinearLayout llGameBtn, @NonNull TextView tvGameName,
      @NonNull TextView tvTip, @NonNull TextView tvToken, @NonNull AnimatorView viewTopEffect) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGameIcon = ivGameIcon;
    this.ivTitle = ivTitle;
    this.ivToken = ivToken;
    this.llGameBtn = llGameBtn;
    this.tvGameName = tvGameName;
    this.tvTip = tvTip;
    this.tvToken = tvToken;
    this.viewTopEffect = viewTopEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogfragmentGameLuckyBoxResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogfragmentGameLuckyBoxResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so layout params come from it while adding stays
    // under the attachToParent check. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_dialogfragment_game_lucky_box_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogfragmentGameLuckyBoxResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      BLView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      RoundedImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivToken;
      ImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.llGameBtn;
      BLLinearLayout llGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (llGameBtn == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.viewTopEffect;
      // Last of the nine checks; reaching the constructor means every earlier lookup succeeded in
      // this order.
      AnimatorView viewTopEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEffect == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException before an object exists.
      return new LiveDialogfragmentGameLuckyBoxResultBinding((ConstraintLayout) rootView, ivBg,
          ivGameIcon, ivTitle, ivToken, llGameBtn, tvGameName, tvTip, tvToken, viewTopEffect);
    }
    // Example: with the first eight views present but viewTopEffect absent, id is
    // R.id.viewTopEffect, and getResourceName turns it into its package:id/viewTopEffect name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
