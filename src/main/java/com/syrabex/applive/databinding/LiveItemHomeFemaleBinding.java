/*
 * Binds the live_item_home_female layout to typed references for its child views. inflate builds
 * the view tree, adds the root to a parent only when asked, and passes it to bind. bind can also
 * be called directly on a view inflated elsewhere. bind resolves each child once and stops at the
 * first one that is absent, so a returned instance never holds a null field.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.CallChatImageView;
import com.syrabex.applive.ui.widget.CallLiveButton;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.LiveStateView;
import com.syrabex.libservice.component.text.GenderAgeView;

/**
 * Instances come only from bind, because the constructor is private. Each instance keeps the
 * references bind found and never repeats the lookups.
 */
public final class LiveItemHomeFemaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallLiveButton callLiveButton;

  @NonNull
  public final ConstraintLayout clOffDiamond;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final GenderAgeView genderSexView;

  @NonNull
  public final ImageView imgExcellent;

  @NonNull
  public final CallChatImageView imgCall;

  @NonNull
  public final FlagRectView imgFlag;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivTop;

  /**
   * Not a separate child: bind assigns the cast root here, so this field needs no lookup and can
   * never be the missing id.
   */
  @NonNull
  public final ConstraintLayout layoutItemView;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final LinearLayout llNewUser;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTop;

  /**
   * Typed as plain View, so a caller that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View viewShadow;

  private LiveItemHomeFemaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallLiveButton callLiveButton, @NonNull ConstraintLayout clOffDiamond,
      @NonNull FrameLayout flTop, @NonNull GenderAgeView genderSexView,
      @NonNull ImageView imgExcellent, @NonNull CallChatImageView imgCall, @NonNull FlagRectView imgFlag, @NonNull ImageView imgPoster,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout layoutItemView,
      @NonNull LinearLayout layoutPrice, @NonNull LiveStateView liveStateView,
      @NonNull LinearLayout llNewUser, @NonNull TextView tvCountryCode, @NonNull TextView tvDiamond,
      @NonNull TextView tvName, @NonNull TextView tvNewPrice, @NonNull TextView tvNewUser,
      @NonNull TextView tvOldPrice, @NonNull TextView tvTest, @NonNull TextView tvTop,
      @NonNull View viewShadow) {
    // Only stores the references. Every argument has already passed bind's null check, which is
    // what lets the @NonNull annotations hold.
    this.rootView = rootView;
    this.callLiveButton = callLiveButton;
    this.clOffDiamond = clOffDiamond;
    this.flTop = flTop;
    this.genderSexView = genderSexView;
    this.imgExcellent = imgExcellent;
    this.imgCall = imgCall;
    this.imgFlag = imgFlag;
    this.imgPoster = imgPoster;
    this.ivTop = ivTop;
    this.layoutItemView = layoutItemView;
    this.layoutPrice = layoutPrice;
    this.liveStateView = liveStateView;
    this.llNewUser = llNewUser;
    this.tvCountryCode = tvCountryCode;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNewUser = tvNewUser;
    this.tvOldPrice = tvOldPrice;
    this.tvTest = tvTest;
    this.tvTop = tvTop;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout, which the interface allows, so
    // callers can use layout methods without casting.
    return rootView;
  }

  @NonNull
  public static LiveItemHomeFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are dropped until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemHomeFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout params get built. Attaching stays false
    // here and is done by hand below, so the inflater returns the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.live_item_home_female, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails as soon as it is
    // inflated.
    return bind(root);
  }

  @NonNull
  public static LiveItemHomeFemaleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A successful run returns from inside this block. Only a break reaches the lines after it,
    // and id then still holds the lookup that failed.
    missingId: {
      id = R.id.callLiveButton;
      // findChildViewById searches only the root's descendants. It gives null when no descendant
      // has the id, and also when the root is not a ViewGroup.
      CallLiveButton callLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (callLiveButton == null) {
        break missingId;
      }

      id = R.id.clOffDiamond;
      ConstraintLayout clOffDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clOffDiamond == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.genderSexView;
      GenderAgeView genderSexView = ViewBindings.findChildViewById(rootView, id);
      if (genderSexView == null) {
        break missingId;
      }

      id = R.id.imgExcellent;
      ImageView imgExcellent = ViewBindings.findChildViewById(rootView, id);
      if (imgExcellent == null) {
        break missingId;
      }

      id = R.id.imgCall;
      CallChatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      FlagRectView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgPoster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root is not one of its own descendants, so it is cast instead of searched for. If the
      // root is not a ConstraintLayout, the cast throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout layoutItemView = (ConstraintLayout) rootView;

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.liveStateView;
      LiveStateView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.llNewUser;
      LinearLayout llNewUser = ViewBindings.findChildViewById(rootView, id);
      if (llNewUser == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvNewUser;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The resource id is view_shadow, while the field and local are named viewShadow.
      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only after all 21 child lookups succeed. The root is cast again for the rootView
      // argument, so rootView and layoutItemView are the same object.
      return new LiveItemHomeFemaleBinding((ConstraintLayout) rootView, callLiveButton,
          clOffDiamond, flTop, genderSexView, imgExcellent, imgCall, imgFlag, imgPoster, ivTop,
          layoutItemView, layoutPrice, liveStateView, llNewUser, tvCountryCode, tvDiamond, tvName,
          tvNewPrice, tvNewUser, tvOldPrice, tvTest, tvTop, viewShadow);
    }
    // Turns the failed id into its full resource name. For example, if llNewUser is absent, id is
    // R.id.llNewUser and the name has the form package:id/llNewUser.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here names the absent layout id. Without this, the caller would hit a null
    // dereference later with no hint of which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
