/*
 * Binds the views of the user_dialog_treasure_box layout to typed fields, so callers reach them
 * without repeated id lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up each of the twenty child ids in a fixed order and builds the binding only
 * when every one is present. A missing id stops the lookup there and is reported by its resource
 * name in a NullPointerException, so a built instance never holds a null view.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.component.PortraitImageView;

/**
 * getRoot is narrowed from View to ConstraintLayout here because bind casts the root to that type
 * before construction.
 */
public final class UserDialogTreasureBoxBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null once constructed, each holding the view found
   * under the R.id of the same name.
   */
  @NonNull
  public final AnimatorView animImage;

  @NonNull
  public final AnimatorView animatorAvatar;

  @NonNull
  public final View helpView;

  /**
   * Typed as PortraitImageView, so the view under R.id.imgAvatar must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgLargeProp;

  @NonNull
  public final ImageView imgUserTreasureTop;

  @NonNull
  public final LinearLayout layoutAttr;

  @NonNull
  public final LinearLayout layoutAttrFrame;

  @NonNull
  public final ConstraintLayout layoutCarMedal;

  @NonNull
  public final ConstraintLayout layoutFrame;

  @NonNull
  public final RecyclerView recyclerFrameTime;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final TextView tvFramePropName;

  @NonNull
  public final TextView tvFrameUsing;

  @NonNull
  public final TextView tvFrameUsingState;

  @NonNull
  public final TextView tvPropFramePrice;

  @NonNull
  public final TextView tvPropName;

  @NonNull
  public final TextView tvPropPrice;

  @NonNull
  public final TextView tvUsing;

  @NonNull
  public final TextView tvUsingState;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UserDialogTreasureBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatorView animImage, @NonNull AnimatorView animatorAvatar,
      @NonNull View helpView, @NonNull PortraitImageView imgAvatar,
      @NonNull ImageView imgLargeProp, @NonNull ImageView imgUserTreasureTop,
      @NonNull LinearLayout layoutAttr, @NonNull LinearLayout layoutAttrFrame,
      @NonNull ConstraintLayout layoutCarMedal, @NonNull ConstraintLayout layoutFrame,
      @NonNull RecyclerView recyclerFrameTime, @NonNull RecyclerView recyclerTime,
      @NonNull TextView tvFramePropName, @NonNull TextView tvFrameUsing,
      @NonNull TextView tvFrameUsingState, @NonNull TextView tvPropFramePrice,
      @NonNull TextView tvPropName, @NonNull TextView tvPropPrice, @NonNull TextView tvUsing,
      @NonNull TextView tvUsingState) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.animatorAvatar = animatorAvatar;
    this.helpView = helpView;
    this.imgAvatar = imgAvatar;
    this.imgLargeProp = imgLargeProp;
    this.imgUserTreasureTop = imgUserTreasureTop;
    this.layoutAttr = layoutAttr;
    this.layoutAttrFrame = layoutAttrFrame;
    this.layoutCarMedal = layoutCarMedal;
    this.layoutFrame = layoutFrame;
    this.recyclerFrameTime = recyclerFrameTime;
    this.recyclerTime = recyclerTime;
    this.tvFramePropName = tvFramePropName;
    this.tvFrameUsing = tvFrameUsing;
    this.tvFrameUsingState = tvFrameUsingState;
    this.tvPropFramePrice = tvPropFramePrice;
    this.tvPropName = tvPropName;
    this.tvPropPrice = tvPropPrice;
    this.tvUsing = tvUsing;
    this.tvUsingState = tvUsingState;
  }

  /**
   * Returns the root passed to bind; after the one-argument inflate it has no parent until the
   * caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so layout_ attributes on the root get no params from a parent; use
   * the three-argument form when a container should supply them.
   */
  @NonNull
  public static UserDialogTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static UserDialogTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false builds layout params from parent while still
    // returning the inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.user_dialog_treasure_box, parent, false);
    if (attachToParent) {
      // The root joins parent as its last child, keeping the params set during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static UserDialogTreasureBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it holds the one that failed; if only
      // imgAvatar is absent, the first three lookups pass and id ends as R.id.imgAvatar.
      id = R.id.animImage;
      AnimatorView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.animatorAvatar;
      AnimatorView animatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animatorAvatar == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgLargeProp;
      ImageView imgLargeProp = ViewBindings.findChildViewById(rootView, id);
      if (imgLargeProp == null) {
        break missingId;
      }

      id = R.id.imgUserTreasureTop;
      ImageView imgUserTreasureTop = ViewBindings.findChildViewById(rootView, id);
      if (imgUserTreasureTop == null) {
        break missingId;
      }

      id = R.id.layoutAttr;
      LinearLayout layoutAttr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttr == null) {
        break missingId;
      }

      id = R.id.layoutAttrFrame;
      LinearLayout layoutAttrFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttrFrame == null) {
        break missingId;
      }

      id = R.id.layoutCarMedal;
      ConstraintLayout layoutCarMedal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarMedal == null) {
        break missingId;
      }

      id = R.id.layoutFrame;
      ConstraintLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.recyclerFrameTime;
      RecyclerView recyclerFrameTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFrameTime == null) {
        break missingId;
      }

      id = R.id.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.tvFramePropName;
      TextView tvFramePropName = ViewBindings.findChildViewById(rootView, id);
      if (tvFramePropName == null) {
        break missingId;
      }

      id = R.id.tvFrameUsing;
      TextView tvFrameUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameUsing == null) {
        break missingId;
      }

      id = R.id.tvFrameUsingState;
      TextView tvFrameUsingState = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameUsingState == null) {
        break missingId;
      }

      id = R.id.tvPropFramePrice;
      TextView tvPropFramePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPropFramePrice == null) {
        break missingId;
      }

      id = R.id.tvPropName;
      TextView tvPropName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropName == null) {
        break missingId;
      }

      id = R.id.tvPropPrice;
      TextView tvPropPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPropPrice == null) {
        break missingId;
      }

      id = R.id.tvUsing;
      TextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      id = R.id.tvUsingState;
      TextView tvUsingState = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type ends in
      // ClassCastException instead of the missing-view message.
      return new UserDialogTreasureBoxBinding((ConstraintLayout) rootView, animImage, animatorAvatar,
          helpView, imgAvatar, imgLargeProp, imgUserTreasureTop, layoutAttr, layoutAttrFrame,
          layoutCarMedal, layoutFrame, recyclerFrameTime, recyclerTime, tvFramePropName,
          tvFrameUsing, tvFrameUsingState, tvPropFramePrice, tvPropName, tvPropPrice, tvUsing,
          tvUsingState);
    }
    // getResourceName yields the package:type/entry form, so the message names the id as it
    // appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent, because the block exits
    // on the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
