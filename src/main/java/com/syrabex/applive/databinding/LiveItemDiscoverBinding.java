/*
 * Wraps the inflated live_item_discover layout, a ConstraintLayout root holding nineteen required
 * children, and exposes each child as a final field so callers never look views up themselves.
 * Either inflate overload builds the view tree from the layout resource and hands it to bind. bind
 * finds every child by id and passes them all to the private constructor, and it can also be
 * called directly on a tree inflated elsewhere. Construction is all-or-nothing: one absent child
 * makes bind throw a NullPointerException naming that id, so a returned binding has every field
 * set.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.CallLiveButton;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.LiveStateView;

public final class LiveItemDiscoverBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot. It is a different object from layoutItem,
   * which is a child ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView atCharm;

  @NonNull
  public final AttributionView atGender;

  @NonNull
  public final AttributionView atRich;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CallLiveButton callLiveButton;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final ImageView imgExcellent;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgToken;

  @NonNull
  public final FlagRectView ivCountry;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Typed as plain View, so whatever class the layout uses under this id passes the assignment in
   * bind without a cast failure.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final LiveStateView stateView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldToken;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final LinearLayout userGradeLayout;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling here; the constructor itself only stores the references.
   */
  private LiveItemDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView atCharm, @NonNull AttributionView atGender,
      @NonNull AttributionView atRich, @NonNull Space bottomSpace,
      @NonNull CallLiveButton callLiveButton, @NonNull FrameLayout flName,
      @NonNull ImageView imgExcellent, @NonNull ImageView imgPoster, @NonNull ImageView imgToken,
      @NonNull FlagRectView ivCountry, @NonNull ConstraintLayout layoutItem,
      @NonNull LinearLayout priceLayout, @NonNull View shadowView, @NonNull LiveStateView stateView,
      @NonNull TextView tvName, @NonNull TextView tvOldToken, @NonNull TextView tvTest,
      @NonNull TextView tvToken, @NonNull LinearLayout userGradeLayout) {
    this.rootView = rootView;
    this.atCharm = atCharm;
    this.atGender = atGender;
    this.atRich = atRich;
    this.bottomSpace = bottomSpace;
    this.callLiveButton = callLiveButton;
    this.flName = flName;
    this.imgExcellent = imgExcellent;
    this.imgPoster = imgPoster;
    this.imgToken = imgToken;
    this.ivCountry = ivCountry;
    this.layoutItem = layoutItem;
    this.priceLayout = priceLayout;
    this.shadowView = shadowView;
    this.stateView = stateView;
    this.tvName = tvName;
    this.tvOldToken = tvOldToken;
    this.tvTest = tvTest;
    this.tvToken = tvToken;
    this.userGradeLayout = userGradeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // stays false. When attaching is true, inflate returns the parent rather than the item, and
    // bind must receive the item's own root. Attaching is therefore done separately by addView
    // below.
    View root = inflater.inflate(R.layout.live_item_discover, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemDiscoverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the one reported if it is missing.
    int id;
    // Example: if atCharm and atGender are found but atRich is not, id still holds R.id.atRich
    // when the break runs, so atRich is the name reported. Children after it are never searched.
    missingId: {
      id = R.id.atCharm;
      AttributionView atCharm = ViewBindings.findChildViewById(rootView, id);
      if (atCharm == null) {
        break missingId;
      }

      id = R.id.atGender;
      AttributionView atGender = ViewBindings.findChildViewById(rootView, id);
      if (atGender == null) {
        break missingId;
      }

      id = R.id.atRich;
      AttributionView atRich = ViewBindings.findChildViewById(rootView, id);
      if (atRich == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      // findChildViewById is generic, so the cast to the field's type happens at this assignment.
      // A view with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.callLiveButton;
      CallLiveButton callLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (callLiveButton == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.imgExcellent;
      ImageView imgExcellent = ViewBindings.findChildViewById(rootView, id);
      if (imgExcellent == null) {
        break missingId;
      }

      id = R.id.imgPoster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.imgToken;
      ImageView imgToken = ViewBindings.findChildViewById(rootView, id);
      if (imgToken == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      FlagRectView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.stateView;
      LiveStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldToken;
      TextView tvOldToken = ViewBindings.findChildViewById(rootView, id);
      if (tvOldToken == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.userGradeLayout;
      LinearLayout userGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGradeLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LiveItemDiscoverBinding((ConstraintLayout) rootView, atCharm, atGender, atRich,
          bottomSpace, callLiveButton, flName, imgExcellent, imgPoster, imgToken, ivCountry,
          layoutItem, priceLayout, shadowView, stateView, tvName, tvOldToken, tvTest, tvToken,
          userGradeLayout);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
