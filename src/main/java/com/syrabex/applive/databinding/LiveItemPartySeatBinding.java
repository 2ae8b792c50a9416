/*
 * Wraps the party seat item layout: a ConstraintLayout root and seventeen child views, each held
 * in a public final field. A caller either uses one of the two inflate overloads, which load
 * live_item_party_seat and end in bind, or passes an already inflated root straight to bind. bind
 * looks up every child by id in a fixed order and builds the holder only once all of them are
 * found, so no field of a returned holder is null. The first id that cannot be found ends binding
 * with a NullPointerException that names it.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.SurfaceViewHolder;
import com.syrabex.applive.ui.widget.PartyVolumeRippleView;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.PortraitImageView;

/**
 * Instances come only from bind, since the constructor is private; all fields are final and set
 * once, so a holder stays tied to the one view tree it was bound to.
 */
public final class LiveItemPartySeatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagView;

  @NonNull
  public final ImagePressedView imgOwner;

  @NonNull
  public final ImagePressedView imgSeatAudioView;

  @NonNull
  public final PortraitImageView imgSeatAvatar;

  @NonNull
  public final ImagePressedView imgSeatLock;

  @NonNull
  public final ImagePressedView imgSeatUp;

  @NonNull
  public final ImageView ivBgDecoration;

  @NonNull
  public final ImageView ivTopDecoration;

  @NonNull
  public final RelativeLayout markGiftLayout;

  @NonNull
  public final PartyVolumeRippleView partyVolumeRippleView;

  @NonNull
  public final View seatBg;

  @NonNull
  public final LinearLayout seatBonusLayout;

  @NonNull
  public final LinearLayout seatBottomLayout;

  @NonNull
  public final SurfaceViewHolder seatContainer;

  @NonNull
  public final TextView tvSeatBonus;

  @NonNull
  public final TextView tvSeatId;

  @NonNull
  public final TextView tvSeatNickname;

  /**
   * Only stores references; every lookup and null check has already run in bind, so no argument is
   * null when this is reached.
   */
  private LiveItemPartySeatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flagView,
      @NonNull ImagePressedView imgOwner, @NonNull ImagePressedView imgSeatAudioView,
      @NonNull PortraitImageView imgSeatAvatar, @NonNull ImagePressedView imgSeatLock,
      @NonNull ImagePressedView imgSeatUp, @NonNull ImageView ivBgDecoration,
      @NonNull ImageView ivTopDecoration, @NonNull RelativeLayout markGiftLayout,
      @NonNull PartyVolumeRippleView partyVolumeRippleView, @NonNull View seatBg,
      @NonNull LinearLayout seatBonusLayout, @NonNull LinearLayout seatBottomLayout,
      @NonNull SurfaceViewHolder seatContainer, @NonNull TextView tvSeatBonus,
      @NonNull TextView tvSeatId, @NonNull TextView tvSeatNickname) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.imgOwner = imgOwner;
    this.imgSeatAudioView = imgSeatAudioView;
    this.imgSeatAvatar = imgSeatAvatar;
    this.imgSeatLock = imgSeatLock;
    this.imgSeatUp = imgSeatUp;
    this.ivBgDecoration = ivBgDecoration;
    this.ivTopDecoration = ivTopDecoration;
    this.markGiftLayout = markGiftLayout;
    this.partyVolumeRippleView = partyVolumeRippleView;
    this.seatBg = seatBg;
    this.seatBonusLayout = seatBonusLayout;
    this.seatBottomLayout = seatBottomLayout;
    this.seatContainer = seatContainer;
    this.tvSeatBonus = tvSeatBonus;
    this.tvSeatId = tvSeatId;
    this.tvSeatNickname = tvSeatNickname;
  }

  /**
   * Returns the same view that was passed to bind, which is what a caller adds to a hierarchy when
   * it inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent; use the three-argument form
   * when the future parent is known.
   */
  @NonNull
  public static LiveItemPartySeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static LiveItemPartySeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout parameters
    // generated by parent without being added yet, so attaching happens only in the explicit step
    // below.
    View root = inflater.inflate(R.layout.live_item_party_seat, parent, false);
    if (attachToParent) {
      // Attaches before the children are looked up; the lookups search beneath the root and do not
      // depend on it being attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartySeatBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // The label and the String local further down share the name missingId, which Java allows
    // because labels and variables live in separate namespaces. Lookups run in field order, and
    // once one fails the later ids are never checked.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, and its result is
      // assigned to the declared widget type; a view with this id but of another class fails with
      // a ClassCastException rather than the missing-view error.
      id = R.id.flagView;
      ImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.imgOwner;
      ImagePressedView imgOwner = ViewBindings.findChildViewById(rootView, id);
      if (imgOwner == null) {
        break missingId;
      }

      id = R.id.imgSeatAudioView;
      ImagePressedView imgSeatAudioView = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatAudioView == null) {
        break missingId;
      }

      id = R.id.imgSeatAvatar;
      PortraitImageView imgSeatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatAvatar == null) {
        break missingId;
      }

      id = R.id.imgSeatLock;
      ImagePressedView imgSeatLock = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatLock == null) {
        break missingId;
      }

      id = R.id.imgSeatUp;
      ImagePressedView imgSeatUp = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatUp == null) {
        break missingId;
      }

      id = R.id.ivBgDecoration;
      ImageView ivBgDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDecoration == null) {
        break missingId;
      }

      id = R.id.ivTopDecoration;
      ImageView ivTopDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDecoration == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this resource id uses underscores, so it differs from
      // the field name markGiftLayout.
      id = R.id.mark_gift_layout;
      RelativeLayout markGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (markGiftLayout == null) {
        break missingId;
      }

      id = R.id.partyVolumeRippleView;
      PartyVolumeRippleView partyVolumeRippleView = ViewBindings.findChildViewById(rootView, id);
      if (partyVolumeRippleView == null) {
        break missingId;
      }

      id = R.id.seatBg;
      // Looked up as a plain View, so a view of any class with this id satisfies it.
      View seatBg = ViewBindings.findChildViewById(rootView, id);
      if (seatBg == null) {
        break missingId;
      }

      id = R.id.seatBonusLayout;
      LinearLayout seatBonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatBonusLayout == null) {
        break missingId;
      }

      id = R.id.seatBottomLayout;
      LinearLayout seatBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatBottomLayout == null) {
        break missingId;
      }

      id = R.id.seatContainer;
      SurfaceViewHolder seatContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatContainer == null) {
        break missingId;
      }

      id = R.id.tvSeatBonus;
      TextView tvSeatBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBonus == null) {
        break missingId;
      }

      id = R.id.tvSeatId;
      TextView tvSeatId = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatId == null) {
        break missingId;
      }

      id = R.id.tvSeatNickname;
      TextView tvSeatNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNickname == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast comes after them, so a root
      // that is not a ConstraintLayout shows up as a ClassCastException only when every child
      // exists.
      return new LiveItemPartySeatBinding((ConstraintLayout) rootView, flagView, imgOwner,
          imgSeatAudioView, imgSeatAvatar, imgSeatLock, imgSeatUp, ivBgDecoration, ivTopDecoration,
          markGiftLayout, partyVolumeRippleView, seatBg, seatBonusLayout, seatBottomLayout,
          seatContainer, tvSeatBonus, tvSeatId, tvSeatNickname);
    }
    // id still holds the lookup that failed. getResourceName returns the full package:type/entry
    // name, so a missing avatar is reported with an entry of id/imgSeatAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate passes it through unchanged to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
