/*
 * Binds the views of the party invite dialog layout to typed final fields. Both inflate overloads
 * inflate R.layout.live_dialog_party_invite and pass the root to bind, which can also be called on
 * a root inflated elsewhere. bind looks up twelve child views in a fixed order and throws
 * NullPointerException naming the first one absent. When all twelve are found, it casts the root
 * to ConstraintLayout and gives everything to the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.image.MedalView;
import com.syrabex.libservice.component.text.ButtonVersatile;
import com.syrabex.libservice.component.text.GenderAgeView;

/**
 * A binding exists only after bind has found every one of its twelve child views.
 */
public final class LiveDialogPartyInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonVersatile btnAgree;

  @NonNull
  public final ButtonVersatile btnRefuse;

  /**
   * Has the same view type as richView; only their ids, checked in bind, tell the two apart.
   */
  @NonNull
  public final AttributionView charmView;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final GenderAgeView genderAgeView;

  /**
   * Declared as plain View, as is imgAvatarCenterView, so callers get only View methods without
   * casting.
   */
  @NonNull
  public final View imgAvatarBg;

  @NonNull
  public final View imgAvatarCenterView;

  @NonNull
  public final PortraitImageView imgHostAvatar;

  @NonNull
  public final MedalView imgMedal;

  @NonNull
  public final AttributionView richView;

  @NonNull
  public final TextView tvHoseName;

  @NonNull
  public final TextView tvInviteContent;

  /**
   * Private; bind is the only caller and has already rejected any null view, so the constructor
   * only stores references.
   */
  private LiveDialogPartyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonVersatile btnAgree, @NonNull ButtonVersatile btnRefuse,
      @NonNull AttributionView charmView, @NonNull FlagRectView flagView,
      @NonNull GenderAgeView genderAgeView, @NonNull View imgAvatarBg,
      @NonNull View imgAvatarCenterView, @NonNull PortraitImageView imgHostAvatar,
      @NonNull MedalView imgMedal, @NonNull AttributionView richView, @NonNull TextView tvHoseName,
      @NonNull TextView tvInviteContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.charmView = charmView;
    this.flagView = flagView;
    this.genderAgeView = genderAgeView;
    this.imgAvatarBg = imgAvatarBg;
    this.imgAvatarCenterView = imgAvatarCenterView;
    this.imgHostAvatar = imgHostAvatar;
    this.imgMedal = imgMedal;
    this.richView = richView;
    this.tvHoseName = tvHoseName;
    this.tvInviteContent = tvInviteContent;
  }

  /**
   * Returns the root with its ConstraintLayout type, not as a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static LiveDialogPartyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static LiveDialogPartyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view instead of the parent,
    // which is what bind needs. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.live_dialog_party_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup for any lookup to succeed. For a plain View, the first lookup
   * returns null and the exception names btnAgree.
   */
  @NonNull
  public static LiveDialogPartyInviteBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the error: with charmView and tvInviteContent both absent, only charmView is
      // reported, because it comes third and tvInviteContent last.
      id = R.id.btnAgree;
      ButtonVersatile btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      ButtonVersatile btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.charmView;
      AttributionView charmView = ViewBindings.findChildViewById(rootView, id);
      if (charmView == null) {
        break missingId;
      }

      id = R.id.flagView;
      FlagRectView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.imgAvatarBg;
      View imgAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBg == null) {
        break missingId;
      }

      id = R.id.imgAvatarCenterView;
      View imgAvatarCenterView = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarCenterView == null) {
        break missingId;
      }

      id = R.id.imgHostAvatar;
      PortraitImageView imgHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgHostAvatar == null) {
        break missingId;
      }

      id = R.id.imgMedal;
      MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.richView;
      AttributionView richView = ViewBindings.findChildViewById(rootView, id);
      if (richView == null) {
        break missingId;
      }

      id = R.id.tvHoseName;
      TextView tvHoseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHoseName == null) {
        break missingId;
      }

      id = R.id.tvInviteContent;
      TextView tvInviteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteContent == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed. A root of another ViewGroup type
      // fails here with ClassCastException.
      return new LiveDialogPartyInviteBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          charmView, flagView, genderAgeView, imgAvatarBg, imgAvatarCenterView, imgHostAvatar,
          imgMedal, richView, tvHoseName, tvInviteContent);
    }
    // id holds the value assigned just before the break, so the message names the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
