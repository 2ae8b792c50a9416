/*
 * Binds the floating scroll layout from R.layout.live_view_float_scroll into one holder of ten
 * typed child views plus the ConstraintLayout root. inflate creates the tree and hands its root to
 * bind. bind looks the children up in a fixed order: clContent, then the six images, then the
 * three text views. The first id not found stops the lookup and ends in a NullPointerException
 * naming that id, so a holder exists only when all ten children are present. The fields are final
 * and set once in the private constructor.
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
import com.syrabex.libservice.component.text.MarqueeTextView;

public final class LiveViewFloatScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivTreasureChest;

  /**
   * Typed as MarqueeTextView so callers can use that class's own methods without a cast. If the
   * view under this id has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvContent;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvRewardAmountBg;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which first check
   * every child for null.
   */
  private LiveViewFloatScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarFrame, @NonNull ImageView ivBg, @NonNull ImageView ivGame,
      @NonNull ImageView ivGift, @NonNull ImageView ivTreasureChest,
      @NonNull MarqueeTextView tvContent, @NonNull TextView tvRewardAmount,
      @NonNull TextView tvRewardAmountBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivBg = ivBg;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivTreasureChest = ivTreasureChest;
    this.tvContent = tvContent;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardAmountBg = tvRewardAmountBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewFloatScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller adds getRoot() to a container later, and no layout params come
    // from a parent because there is none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewFloatScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent. Attaching is then done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_float_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewFloatScrollBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Labeled block. A failed lookup breaks out with id still set to the failing child, while full
    // success returns from inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarFrame;
      ImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivTreasureChest;
      ImageView ivTreasureChest = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChest == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MarqueeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvRewardAmountBg;
      TextView tvRewardAmountBg = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmountBg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      return new LiveViewFloatScrollBinding((ConstraintLayout) rootView, clContent, ivAvatar,
          ivAvatarFrame, ivBg, ivGame, ivGift, ivTreasureChest, tvContent, tvRewardAmount,
          tvRewardAmountBg);
    }
    // For example, if only tvRewardAmountBg is missing, the nine earlier lookups pass, id holds
    // R.id.tvRewardAmountBg, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
