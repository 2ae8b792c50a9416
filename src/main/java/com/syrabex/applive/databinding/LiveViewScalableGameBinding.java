/*
 * Wraps the live_view_scalable_game layout, whose root is a LinearLayout holding a gift area, a
 * more button with a red-point image, a scale image, a menu ConstraintLayout, a PartyGameBoxView
 * and a WebView. The inflate overloads create the view tree and hand it to bind. bind searches ten
 * ids in a fixed order, takes one more field straight from the root, and returns a binding only
 * when every view was found. A single missing id aborts with a NullPointerException that names it,
 * so callers can read all eleven public fields without null checks.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.PartyGameBoxView;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.view.ImagePressedView;

public final class LiveViewScalableGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatorView avGift;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivGiftNewLabel;

  @NonNull
  public final ImagePressedView ivMore;

  @NonNull
  public final ImageView ivMoreRedPoint;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ConstraintLayout layoutMenu;

  /**
   * Not found by id: it is the root LinearLayout itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout layoutScalableGameContent;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final PartyGameBoxView viewGameBox;

  /**
   * A WebView, so the usual WebView lifecycle applies to whoever holds this binding; bind only
   * finds it and does not configure it.
   */
  @NonNull
  public final WebView viewGameWeb;

  private LiveViewScalableGameBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatorView avGift, @NonNull FrameLayout flMore,
      @NonNull ImageView ivGiftNewLabel, @NonNull ImagePressedView ivMore,
      @NonNull ImageView ivMoreRedPoint, @NonNull ImageView ivScale,
      @NonNull ConstraintLayout layoutMenu, @NonNull LinearLayout layoutScalableGameContent,
      @NonNull RelativeLayout rlGift, @NonNull PartyGameBoxView viewGameBox,
      @NonNull WebView viewGameWeb) {
    this.rootView = rootView;
    this.avGift = avGift;
    this.flMore = flMore;
    this.ivGiftNewLabel = ivGiftNewLabel;
    this.ivMore = ivMore;
    this.ivMoreRedPoint = ivMoreRedPoint;
    this.ivScale = ivScale;
    this.layoutMenu = layoutMenu;
    this.layoutScalableGameContent = layoutScalableGameContent;
    this.rlGift = rlGift;
    this.viewGameBox = viewGameBox;
    this.viewGameWeb = viewGameWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewScalableGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView runs on it. Inflating
   * with attach false and then adding by hand keeps the parent's layout parameters on the root
   * while adding it once.
   */
  @NonNull
  public static LiveViewScalableGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_scalable_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups stop at the first miss. If ivScale is absent, the exception names ivScale, and
   * rlGift, viewGameBox and viewGameWeb are never searched, so a second missing view only shows up
   * after the first is restored. A view of the wrong class under a searched id throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static LiveViewScalableGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.avGift;
      AnimatorView avGift = ViewBindings.findChildViewById(rootView, id);
      if (avGift == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.ivGiftNewLabel;
      ImageView ivGiftNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNewLabel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImagePressedView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreRedPoint;
      ImageView ivMoreRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRedPoint == null) {
        break missingId;
      }

      id = R.id.ivScale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // Bound to the root by a cast, so no id check applies here. A root of another type throws
      // ClassCastException at this point, before rlGift and the later views are searched.
      LinearLayout layoutScalableGameContent = (LinearLayout) rootView;

      id = R.id.rlGift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.viewGameBox;
      PartyGameBoxView viewGameBox = ViewBindings.findChildViewById(rootView, id);
      if (viewGameBox == null) {
        break missingId;
      }

      id = R.id.viewGameWeb;
      WebView viewGameWeb = ViewBindings.findChildViewById(rootView, id);
      if (viewGameWeb == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view. The second cast of rootView cannot fail,
      // because the same cast already passed for layoutScalableGameContent.
      return new LiveViewScalableGameBinding((LinearLayout) rootView, avGift, flMore,
          ivGiftNewLabel, ivMore, ivMoreRedPoint, ivScale, layoutMenu, layoutScalableGameContent,
          rlGift, viewGameBox, viewGameWeb);
    }
    // Reached with id still holding the failed lookup's value, and resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
