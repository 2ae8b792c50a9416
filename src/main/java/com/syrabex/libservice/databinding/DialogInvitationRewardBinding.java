/*
 * Binds the views of the dialog_invitation_reward layout, whose root is a ClipLayout, to typed
 * final fields. The inflate overloads read the layout and pass its root to bind. bind casts the
 * root first and then looks up six children by id in a fixed order. It stops at the first one
 * missing and throws, naming it by resource name. When all are found, bind builds the instance
 * through the private constructor. The root is exposed twice, as clipLayout and through getRoot.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.ClipLayout;

public final class DialogInvitationRewardBinding implements ViewBinding {
  @NonNull
  private final ClipLayout rootView;

  /**
   * This is the root view itself, not a nested ClipLayout, because bind assigns the cast root to
   * it.
   */
  @NonNull
  public final ClipLayout clipLayout;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvFreeCount2;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The constructor is private, so every instance comes from bind with all views already checked
   * as non-null.
   */
  private DialogInvitationRewardBinding(@NonNull ClipLayout rootView,
      @NonNull ClipLayout clipLayout, @NonNull ImageView ivHeadBg, @NonNull ImageView ivIcon,
      @NonNull TextView tvConfirm, @NonNull TextView tvDes1, @NonNull TextView tvFreeCount2,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.clipLayout = clipLayout;
    this.ivHeadBg = ivHeadBg;
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvDes1 = tvDes1;
    this.tvFreeCount2 = tvFreeCount2;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * The ClipLayout return type narrows ViewBinding's View-typed getRoot.
   */
  @Override
  @NonNull
  public ClipLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no parent type to be built
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that suit it. false keeps the inflater from
    // attaching the view, so the value returned is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_invitation_reward, parent, false);
    if (attachToParent) {
      // Attaching happens here, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so after a break id names the missing view. If tvDes1 is
    // missing, for example, the three lookups before it succeed, id holds R.id.tvDes1, and
    // tvFreeCount2 and tvTitle1 are not searched.
    missingId: {
      // This throws ClassCastException at once if the root is not a ClipLayout, before any child
      // lookup.
      ClipLayout clipLayout = (ClipLayout) rootView;

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvFreeCount2;
      TextView tvFreeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new DialogInvitationRewardBinding((ClipLayout) rootView, clipLayout, ivHeadBg, ivIcon,
          tvConfirm, tvDes1, tvFreeCount2, tvTitle1);
    }
    // The int id is mapped back to its package:type/entry name so that the exception message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
