/*
 * Wraps the inflated treasure box item layout so callers can reach its named views as typed fields
 * instead of looking them up by id. Both inflate overloads build the view tree from
 * R.layout.user_item_treasure_box and pass its root to bind. bind looks up each required child in
 * a fixed order and either returns a fully populated binding or throws, naming the first id it
 * could not find. An instance holds only final references set once by the constructor.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.FusionImageView;
import com.noober.background.view.BLTextView;

public final class UserItemTreasureBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootLayout, because bind passes the cast root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGiftGetType;

  @NonNull
  public final FusionImageView imgGoods;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgUsing;

  @NonNull
  public final ConstraintLayout layoutLabel;

  @NonNull
  public final ConstraintLayout layoutUsing;

  /**
   * Not looked up by id; bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BLTextView tvCancelUse;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRewardDescribe;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvUsing;

  @NonNull
  public final TextView tvUsingState;

  /**
   * Private, so every instance comes from bind, which has already null-checked each view it passes
   * in.
   */
  private UserItemTreasureBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGiftGetType, @NonNull FusionImageView imgGoods,
      @NonNull ImageView imgLevel, @NonNull ImageView imgUsing,
      @NonNull ConstraintLayout layoutLabel, @NonNull ConstraintLayout layoutUsing,
      @NonNull ConstraintLayout rootLayout, @NonNull BLTextView tvCancelUse, @NonNull TextView tvLabel,
      @NonNull TextView tvRewardDescribe, @NonNull TextView tvRewardName,
      @NonNull TextView tvUsing, @NonNull TextView tvUsingState) {
    this.rootView = rootView;
    this.imgGiftGetType = imgGiftGetType;
    this.imgGoods = imgGoods;
    this.imgLevel = imgLevel;
    this.imgUsing = imgUsing;
    this.layoutLabel = layoutLabel;
    this.layoutUsing = layoutUsing;
    this.rootLayout = rootLayout;
    this.tvCancelUse = tvCancelUse;
    this.tvLabel = tvLabel;
    this.tvRewardDescribe = tvRewardDescribe;
    this.tvRewardName = tvRewardName;
    this.tvUsing = tvUsing;
    this.tvUsingState = tvUsingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type while still returning the layout root. Letting the inflater attach
    // would make it return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.user_item_treasure_box, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemTreasureBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgGiftGetType;
      // findChildViewById returns a generic type, so the result is cast to ImageView on
      // assignment. A view of an unrelated class carrying this id therefore throws
      // ClassCastException rather than being reported as missing.
      ImageView imgGiftGetType = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftGetType == null) {
        break missingId;
      }

      id = R.id.imgGoods;
      FusionImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.imgUsing;
      ImageView imgUsing = ViewBindings.findChildViewById(rootView, id);
      if (imgUsing == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      ConstraintLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layoutUsing;
      ConstraintLayout layoutUsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsing == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type fails with ClassCastException
      // only after the first six lookups succeed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvCancelUse;
      BLTextView tvCancelUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUse == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRewardDescribe;
      TextView tvRewardDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescribe == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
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

      // Reached only when all twelve lookups returned a view.
      return new UserItemTreasureBoxBinding((ConstraintLayout) rootView, imgGiftGetType, imgGoods,
          imgLevel, imgUsing, layoutLabel, layoutUsing, rootLayout, tvCancelUse, tvLabel,
          tvRewardDescribe, tvRewardName, tvUsing, tvUsingState);
    }
    // id still holds the lookup that failed. For example, if imgGoods is absent, the break leaves
    // id = R.id.imgGoods, the later lookups never run, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
