/*
 * Binds the live_layout_dice layout, whose ConstraintLayout root holds the 21 views this binding
 * uses: two ConstraintLayouts, an EditText, a FrameLayout, eleven ImageViews, four TextViews and
 * two plain Views. The inflate methods create the tree and hand the root to bind, which resolves
 * each child by id in field order and passes them all to the private constructor. bind throws on
 * the first id it cannot find, so every public field of a returned binding is non-null. The
 * binding holds no state beyond these references.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveLayoutDiceBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDice;

  @NonNull
  public final EditText evToken;

  @NonNull
  public final FrameLayout flBucket;

  @NonNull
  public final ImageView ivBucket;

  @NonNull
  public final ImageView ivBucketBottom;

  @NonNull
  public final ImageView ivBucketBottom2;

  @NonNull
  public final ImageView ivDice1;

  @NonNull
  public final ImageView ivDice2;

  @NonNull
  public final ImageView ivDice3;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivTokenAdd;

  @NonNull
  public final ImageView ivTokenDelete;

  @NonNull
  public final ImageView ivTokenIcon;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvMyToken;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvStartGame;

  /**
   * vBg and vCover are typed as plain View, so any widget under ids v_bg and v_cover satisfies
   * them; only their presence is checked.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vCover;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private LiveLayoutDiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clDice,
      @NonNull EditText evToken, @NonNull FrameLayout flBucket, @NonNull ImageView ivBucket,
      @NonNull ImageView ivBucketBottom, @NonNull ImageView ivBucketBottom2,
      @NonNull ImageView ivDice1, @NonNull ImageView ivDice2, @NonNull ImageView ivDice3,
      @NonNull ImageView ivHelp, @NonNull ImageView ivRecharge, @NonNull ImageView ivTokenAdd,
      @NonNull ImageView ivTokenDelete, @NonNull ImageView ivTokenIcon, @NonNull TextView tvBig,
      @NonNull TextView tvMyToken, @NonNull TextView tvSmall, @NonNull TextView tvStartGame,
      @NonNull View vBg, @NonNull View vCover) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clDice = clDice;
    this.evToken = evToken;
    this.flBucket = flBucket;
    this.ivBucket = ivBucket;
    this.ivBucketBottom = ivBucketBottom;
    this.ivBucketBottom2 = ivBucketBottom2;
    this.ivDice1 = ivDice1;
    this.ivDice2 = ivDice2;
    this.ivDice3 = ivDice3;
    this.ivHelp = ivHelp;
    this.ivRecharge = ivRecharge;
    this.ivTokenAdd = ivTokenAdd;
    this.ivTokenDelete = ivTokenDelete;
    this.ivTokenIcon = ivTokenIcon;
    this.tvBig = tvBig;
    this.tvMyToken = tvMyToken;
    this.tvSmall = tvSmall;
    this.tvStartGame = tvStartGame;
    this.vBg = vBg;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and the view is left
    // unattached; adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The manual addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_layout_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutDiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so after a break id names the view that was
    // missing. For example, if iv_dice3 is absent, the nine earlier lookups succeed and the
    // exception reports iv_dice3, whatever follows it.
    missingId: {
      id = R.id.cl_bottom;
      // The generic lookup result is cast on assignment, so a view under cl_bottom that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_dice;
      ConstraintLayout clDice = ViewBindings.findChildViewById(rootView, id);
      if (clDice == null) {
        break missingId;
      }

      id = R.id.evToken;
      EditText evToken = ViewBindings.findChildViewById(rootView, id);
      if (evToken == null) {
        break missingId;
      }

      id = R.id.fl_bucket;
      FrameLayout flBucket = ViewBindings.findChildViewById(rootView, id);
      if (flBucket == null) {
        break missingId;
      }

      id = R.id.iv_bucket;
      ImageView ivBucket = ViewBindings.findChildViewById(rootView, id);
      if (ivBucket == null) {
        break missingId;
      }

      id = R.id.iv_bucket_bottom;
      ImageView ivBucketBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBucketBottom == null) {
        break missingId;
      }

      id = R.id.iv_bucket_bottom2;
      ImageView ivBucketBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBucketBottom2 == null) {
        break missingId;
      }

      id = R.id.iv_dice1;
      ImageView ivDice1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDice1 == null) {
        break missingId;
      }

      id = R.id.iv_dice2;
      ImageView ivDice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDice2 == null) {
        break missingId;
      }

      id = R.id.iv_dice3;
      ImageView ivDice3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDice3 == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      // Ids here mix camel case (evToken, ivTokenAdd, ivTokenDelete) with snake case, and each
      // R.id name must match the layout exactly as spelled there.
      id = R.id.ivTokenAdd;
      ImageView ivTokenAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenAdd == null) {
        break missingId;
      }

      id = R.id.ivTokenDelete;
      ImageView ivTokenDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenDelete == null) {
        break missingId;
      }

      id = R.id.iv_token_icon;
      ImageView ivTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenIcon == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_my_token;
      TextView tvMyToken = ViewBindings.findChildViewById(rootView, id);
      if (tvMyToken == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_start_game;
      TextView tvStartGame = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGame == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, and the argument
      // order must match the constructor's parameter list.
      return new LiveLayoutDiceBinding((ConstraintLayout) rootView, clBottom, clDice, evToken,
          flBucket, ivBucket, ivBucketBottom, ivBucketBottom2, ivDice1, ivDice2, ivDice3, ivHelp,
          ivRecharge, ivTokenAdd, ivTokenDelete, ivTokenIcon, tvBig, tvMyToken, tvSmall,
          tvStartGame, vBg, vCover);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
