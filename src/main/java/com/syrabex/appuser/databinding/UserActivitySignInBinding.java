/*
 * Collects the 24 child views of the user_activity_sign_in layout, along with its root, into one
 * object, so callers reach them through typed final fields instead of repeated lookups. Both
 * inflate methods end in bind, and bind can also be called on a view tree inflated elsewhere. bind
 * looks up each child by id in a fixed order and passes them with the root to the private
 * constructor. A binding therefore exists only when every view was found; otherwise bind throws a
 * NullPointerException naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.appuser.ui.view.SignExtRewardView;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.BarView;

/**
 * Every field is final and set once in the private constructor, so the view references never
 * change for the life of a binding.
 */
public final class UserActivitySignInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root only as the layout's
   * top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ImageView imgCenterReward;

  @NonNull
  public final ImageView imgFiveTask;

  @NonNull
  public final ImageView imgLeftReward;

  @NonNull
  public final ImageView imgRightReward;

  @NonNull
  public final ImageView imgSevenTask;

  /**
   * Typed as ImagePressedView rather than ImageView, so bind requires the view under this id to be
   * of that class.
   */
  @NonNull
  public final ImagePressedView imgSignExplain;

  @NonNull
  public final ImagePressedView imgSignExtExplain;

  @NonNull
  public final ImageView imgThreeTask;

  @NonNull
  public final ConstraintLayout layoutExt;

  @NonNull
  public final ConstraintLayout layoutSignCalendar;

  @NonNull
  public final NestedScrollView scrollViewLevel;

  @NonNull
  public final ConstraintLayout signDayRewardView;

  @NonNull
  public final RecyclerView signRewardDayRecyclerView;

  @NonNull
  public final TextView tvExtraReward;

  @NonNull
  public final TextView tvJoinPartySpecial;

  @NonNull
  public final TextView tvSevenDayToken;

  @NonNull
  public final TextView tvShinningFrame;

  @NonNull
  public final TextView tvSignCalendar;

  @NonNull
  public final TextView tvSignContinuousClaimMedal;

  @NonNull
  public final TextView tvSignContinuousReward;

  @NonNull
  public final TextView tvSignExtraReward;

  @NonNull
  public final TextView tvSignNow;

  @NonNull
  public final SignExtRewardView viewSignExtReward;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself checks nothing.
   */
  private UserActivitySignInBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull ImageView imgCenterReward, @NonNull ImageView imgFiveTask,
      @NonNull ImageView imgLeftReward, @NonNull ImageView imgRightReward,
      @NonNull ImageView imgSevenTask, @NonNull ImagePressedView imgSignExplain,
      @NonNull ImagePressedView imgSignExtExplain, @NonNull ImageView imgThreeTask,
      @NonNull ConstraintLayout layoutExt, @NonNull ConstraintLayout layoutSignCalendar,
      @NonNull NestedScrollView scrollViewLevel, @NonNull ConstraintLayout signDayRewardView,
      @NonNull RecyclerView signRewardDayRecyclerView, @NonNull TextView tvExtraReward,
      @NonNull TextView tvJoinPartySpecial, @NonNull TextView tvSevenDayToken,
      @NonNull TextView tvShinningFrame, @NonNull TextView tvSignCalendar,
      @NonNull TextView tvSignContinuousClaimMedal, @NonNull TextView tvSignContinuousReward,
      @NonNull TextView tvSignExtraReward, @NonNull TextView tvSignNow,
      @NonNull SignExtRewardView viewSignExtReward) {
    this.rootView = rootView;
    this.barView = barView;
    this.imgCenterReward = imgCenterReward;
    this.imgFiveTask = imgFiveTask;
    this.imgLeftReward = imgLeftReward;
    this.imgRightReward = imgRightReward;
    this.imgSevenTask = imgSevenTask;
    this.imgSignExplain = imgSignExplain;
    this.imgSignExtExplain = imgSignExtExplain;
    this.imgThreeTask = imgThreeTask;
    this.layoutExt = layoutExt;
    this.layoutSignCalendar = layoutSignCalendar;
    this.scrollViewLevel = scrollViewLevel;
    this.signDayRewardView = signDayRewardView;
    this.signRewardDayRecyclerView = signRewardDayRecyclerView;
    this.tvExtraReward = tvExtraReward;
    this.tvJoinPartySpecial = tvJoinPartySpecial;
    this.tvSevenDayToken = tvSevenDayToken;
    this.tvShinningFrame = tvShinningFrame;
    this.tvSignCalendar = tvSignCalendar;
    this.tvSignContinuousClaimMedal = tvSignContinuousClaimMedal;
    this.tvSignContinuousReward = tvSignContinuousReward;
    this.tvSignExtraReward = tvSignExtraReward;
    this.tvSignNow = tvSignNow;
    this.viewSignExtReward = viewSignExtReward;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind casts the root to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params; the caller must install the root itself.
   */
  @NonNull
  public static UserActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false and attaches by hand below, so the view returned here is
    // the layout's own root rather than the parent. Passing parent still lets the inflater build
    // the root's layout params from it.
    View root = inflater.inflate(R.layout.user_activity_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and contains all 24 ids. Each
   * findChildViewById result is cast to the declared local type, so a view of another class under
   * an expected id fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static UserActivitySignInBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // The labelled block lets each failed lookup skip the constructor call with one break, which
    // leaves id holding the failing value; the block cannot end normally because its last
    // statement returns.
    missingId: {
      // The order of the checks decides which id is reported. For example, if both imgFiveTask and
      // tvSignNow are absent, the search breaks at imgFiveTask and never reaches tvSignNow.
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.imgCenterReward;
      ImageView imgCenterReward = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterReward == null) {
        break missingId;
      }

      id = R.id.imgFiveTask;
      ImageView imgFiveTask = ViewBindings.findChildViewById(rootView, id);
      if (imgFiveTask == null) {
        break missingId;
      }

      id = R.id.imgLeftReward;
      ImageView imgLeftReward = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftReward == null) {
        break missingId;
      }

      id = R.id.imgRightReward;
      ImageView imgRightReward = ViewBindings.findChildViewById(rootView, id);
      if (imgRightReward == null) {
        break missingId;
      }

      id = R.id.imgSevenTask;
      ImageView imgSevenTask = ViewBindings.findChildViewById(rootView, id);
      if (imgSevenTask == null) {
        break missingId;
      }

      id = R.id.imgSignExplain;
      ImagePressedView imgSignExplain = ViewBindings.findChildViewById(rootView, id);
      if (imgSignExplain == null) {
        break missingId;
      }

      id = R.id.imgSignExtExplain;
      ImagePressedView imgSignExtExplain = ViewBindings.findChildViewById(rootView, id);
      if (imgSignExtExplain == null) {
        break missingId;
      }

      id = R.id.imgThreeTask;
      ImageView imgThreeTask = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeTask == null) {
        break missingId;
      }

      id = R.id.layoutExt;
      ConstraintLayout layoutExt = ViewBindings.findChildViewById(rootView, id);
      if (layoutExt == null) {
        break missingId;
      }

      id = R.id.layoutSignCalendar;
      ConstraintLayout layoutSignCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignCalendar == null) {
        break missingId;
      }

      id = R.id.scrollViewLevel;
      NestedScrollView scrollViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLevel == null) {
        break missingId;
      }

      id = R.id.signDayRewardView;
      ConstraintLayout signDayRewardView = ViewBindings.findChildViewById(rootView, id);
      if (signDayRewardView == null) {
        break missingId;
      }

      id = R.id.signRewardDayRecyclerView;
      RecyclerView signRewardDayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signRewardDayRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvExtraReward;
      TextView tvExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraReward == null) {
        break missingId;
      }

      id = R.id.tvJoinPartySpecial;
      TextView tvJoinPartySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPartySpecial == null) {
        break missingId;
      }

      id = R.id.tvSevenDayToken;
      TextView tvSevenDayToken = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDayToken == null) {
        break missingId;
      }

      id = R.id.tvShinningFrame;
      TextView tvShinningFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvShinningFrame == null) {
        break missingId;
      }

      id = R.id.tvSignCalendar;
      TextView tvSignCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCalendar == null) {
        break missingId;
      }

      id = R.id.tvSignContinuousClaimMedal;
      TextView tvSignContinuousClaimMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignContinuousClaimMedal == null) {
        break missingId;
      }

      id = R.id.tvSignContinuousReward;
      TextView tvSignContinuousReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSignContinuousReward == null) {
        break missingId;
      }

      id = R.id.tvSignExtraReward;
      TextView tvSignExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSignExtraReward == null) {
        break missingId;
      }

      id = R.id.tvSignNow;
      TextView tvSignNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNow == null) {
        break missingId;
      }

      id = R.id.viewSignExtReward;
      SignExtRewardView viewSignExtReward = ViewBindings.findChildViewById(rootView, id);
      if (viewSignExtReward == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded, so every public field is non-null; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new UserActivitySignInBinding((ConstraintLayout) rootView, barView, imgCenterReward,
          imgFiveTask, imgLeftReward, imgRightReward, imgSevenTask, imgSignExplain,
          imgSignExtExplain, imgThreeTask, layoutExt, layoutSignCalendar, scrollViewLevel,
          signDayRewardView, signRewardDayRecyclerView, tvExtraReward, tvJoinPartySpecial,
          tvSevenDayToken, tvShinningFrame, tvSignCalendar, tvSignContinuousClaimMedal,
          tvSignContinuousReward, tvSignExtraReward, tvSignNow, viewSignExtReward);
    }
    // getResourceName gives the full name in package:type/entry form for the message, and throws
    // Resources.NotFoundException instead if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view when the binding is created, rather than at the first
    // later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
