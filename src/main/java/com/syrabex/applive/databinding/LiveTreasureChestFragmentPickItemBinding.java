/*
 * Holds typed references to the views of the live_treasure_chest_fragment_pick_item layout, so
 * callers skip repeated lookups. An instance comes either from one of the two inflate methods,
 * which create the layout and hand its root to bind, or from calling bind on a root that is
 * already inflated. bind resolves twenty-five child views by ID and throws if any is absent, and
 * the private constructor only stores them, so every field is non-null once an instance exists.
 * The fields are final, but the views they point to can still change.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;
import com.noober.background.view.BLTextView;

/**
 * getRoot returns the root typed as ConstraintLayout, so bind requires the layout's root to be
 * one.
 */
public final class LiveTreasureChestFragmentPickItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind itself, not one found beneath it, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlaceHolder;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Fields ending in 2 are separate views with their own IDs, and bind requires each of them just
   * as it requires the unsuffixed one.
   */
  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ImageView ivBgDiamondChest;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivBox2;

  @NonNull
  public final ImageView ivPickToken;

  @NonNull
  public final ImageView ivToken;

  @NonNull
  public final ImageView ivToken2;

  @NonNull
  public final LinearLayout llPick;

  @NonNull
  public final LinearLayout llPick2;

  @NonNull
  public final TextView tvBackSendGift;

  /**
   * Declared as BLTextView, so the view with this ID must be that class or a subclass; a plain
   * TextView there fails with a ClassCastException in bind.
   */
  @NonNull
  public final BLTextView tvDelayTime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvExpireTime2;

  @NonNull
  public final TextView tvLookPickRecord;

  @NonNull
  public final TextView tvLookPickRecord2;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNickname2;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvPick2;

  /**
   * Like tvDelayTime, this view must really be a MarqueeTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvPickTip;

  @NonNull
  public final TextView tvPickToken;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvToken2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LiveTreasureChestFragmentPickItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlaceHolder, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivAvatar2, @NonNull ImageView ivBgDiamondChest,
      @NonNull ImageView ivBox, @NonNull ImageView ivBox2, @NonNull ImageView ivPickToken,
      @NonNull ImageView ivToken, @NonNull ImageView ivToken2, @NonNull LinearLayout llPick,
      @NonNull LinearLayout llPick2, @NonNull TextView tvBackSendGift,
      @NonNull BLTextView tvDelayTime, @NonNull TextView tvExpireTime, @NonNull TextView tvExpireTime2,
      @NonNull TextView tvLookPickRecord, @NonNull TextView tvLookPickRecord2,
      @NonNull TextView tvNickname, @NonNull TextView tvNickname2, @NonNull TextView tvPick,
      @NonNull TextView tvPick2, @NonNull MarqueeTextView tvPickTip,
      @NonNull TextView tvPickToken, @NonNull TextView tvToken, @NonNull TextView tvToken2) {
    this.rootView = rootView;
    this.clPlaceHolder = clPlaceHolder;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivBgDiamondChest = ivBgDiamondChest;
    this.ivBox = ivBox;
    this.ivBox2 = ivBox2;
    this.ivPickToken = ivPickToken;
    this.ivToken = ivToken;
    this.ivToken2 = ivToken2;
    this.llPick = llPick;
    this.llPick2 = llPick2;
    this.tvBackSendGift = tvBackSendGift;
    this.tvDelayTime = tvDelayTime;
    this.tvExpireTime = tvExpireTime;
    this.tvExpireTime2 = tvExpireTime2;
    this.tvLookPickRecord = tvLookPickRecord;
    this.tvLookPickRecord2 = tvLookPickRecord2;
    this.tvNickname = tvNickname;
    this.tvNickname2 = tvNickname2;
    this.tvPick = tvPick;
    this.tvPick2 = tvPick2;
    this.tvPickTip = tvPickTip;
    this.tvPickToken = tvPickToken;
    this.tvToken = tvToken;
    this.tvToken2 = tvToken2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestFragmentPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached, and the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestFragmentPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // still using parent to build layout parameters; attaching by hand afterwards ensures bind
    // receives the right view.
    View root = inflater.inflate(R.layout.live_treasure_chest_fragment_pick_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing child throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestFragmentPickItemBinding bind(@NonNull View rootView) {
    // Finds each required child; the first one missing is reported by its resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that was not
    // found. The block ends in a return, so code after it runs only on a break.
    missingId: {
      // id is set before each lookup so that a break reports exactly that view. For example, if
      // every view up to ivBox is present but ivBox2 is absent, the break after ivBox2's lookup
      // leaves id equal to R.id.ivBox2, and the message ends with id/ivBox2.
      id = R.id.clPlaceHolder;
      ConstraintLayout clPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivBgDiamondChest;
      ImageView ivBgDiamondChest = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDiamondChest == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivBox2;
      ImageView ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.ivPickToken;
      ImageView ivPickToken = ViewBindings.findChildViewById(rootView, id);
      if (ivPickToken == null) {
        break missingId;
      }

      id = R.id.ivToken;
      ImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.ivToken2;
      ImageView ivToken2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToken2 == null) {
        break missingId;
      }

      id = R.id.llPick;
      LinearLayout llPick = ViewBindings.findChildViewById(rootView, id);
      if (llPick == null) {
        break missingId;
      }

      id = R.id.llPick2;
      LinearLayout llPick2 = ViewBindings.findChildViewById(rootView, id);
      if (llPick2 == null) {
        break missingId;
      }

      id = R.id.tvBackSendGift;
      TextView tvBackSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSendGift == null) {
        break missingId;
      }

      id = R.id.tvDelayTime;
      BLTextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvExpireTime2;
      TextView tvExpireTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime2 == null) {
        break missingId;
      }

      id = R.id.tvLookPickRecord;
      TextView tvLookPickRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPickRecord == null) {
        break missingId;
      }

      id = R.id.tvLookPickRecord2;
      TextView tvLookPickRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPickRecord2 == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNickname2;
      TextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvPick2;
      TextView tvPick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPick2 == null) {
        break missingId;
      }

      id = R.id.tvPickTip;
      MarqueeTextView tvPickTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTip == null) {
        break missingId;
      }

      id = R.id.tvPickToken;
      TextView tvPickToken = ViewBindings.findChildViewById(rootView, id);
      if (tvPickToken == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tvToken2;
      TextView tvToken2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToken2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, only after all twenty-five children were found.
      return new LiveTreasureChestFragmentPickItemBinding((ConstraintLayout) rootView,
          clPlaceHolder, ivAvatar, ivAvatar2, ivBgDiamondChest, ivBox, ivBox2, ivPickToken, ivToken,
          ivToken2, llPick, llPick2, tvBackSendGift, tvDelayTime, tvExpireTime, tvExpireTime2,
          tvLookPickRecord, tvLookPickRecord2, tvNickname, tvNickname2, tvPick, tvPick2, tvPickTip,
          tvPickToken, tvToken, tvToken2);
    }
    // getResourceName turns the numeric ID into a package:type/entry name and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never produces a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
