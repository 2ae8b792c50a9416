/*
 * Wraps the home screen layout in an object whose fields hold its 30 child views, so callers avoid
 * repeated lookups. The flow starts in inflate, which builds the view tree from
 * R.layout.user_activity_home, or in bind when a tree already exists. Both paths end in bind,
 * which finds every child by id in a fixed order and fails at the first id it cannot find. The
 * constructor runs only after all lookups succeed. No field is ever null, and no field changes
 * after construction.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrabex.appuser.R;
import com.syrabex.appuser.ui.view.UserPhotoListView;
import com.syrabex.libbase.widget.pager.NoSlideViewPager;
import com.syrabex.libbase.widget.view.TriangleView;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.banner.BannerPhotoView;
import com.syrabex.libservice.component.layout.DragSingleLayout;
import com.syrabex.libservice.component.live.LiveView;
import com.syrabex.libservice.component.tab.TitleTabLayout;

/**
 * Holds only final references into one inflated view tree. It keeps no other state and does no
 * work beyond the lookups in bind.
 */
public final class UserActivityHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given. getRoot hands back this exact
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerPhotoView bannerPhotoView;

  @NonNull
  public final TextView bannerPosition;

  @NonNull
  public final BarView barView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final DragSingleLayout dragSingleLayout;

  @NonNull
  public final ImageView imgExclusiveServer;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final LiveView liveView;

  /**
   * Typed as ConstraintLayout, while the other fields whose names start with ll are LinearLayout.
   * Changing this view's tag in the layout means changing this type as well.
   */
  @NonNull
  public final ConstraintLayout llCall;

  @NonNull
  public final LinearLayout llCallText;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llLanguageHint;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llSingleMessage;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final TriangleView sharpView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TitleTabLayout userHomeTabLayout;

  @NonNull
  public final NoSlideViewPager userHomeViewPager;

  /**
   * Bound from the id user_level. It is the only field whose name differs from its resource id.
   */
  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final UserPhotoListView userPhotoListView;

  /**
   * Declared as a plain View, so any view type at viewCover satisfies the lookup.
   */
  @NonNull
  public final View viewCover;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments without
   * checking them, and relies on bind having rejected nulls first.
   */
  private UserActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerPhotoView bannerPhotoView,
      @NonNull TextView bannerPosition, @NonNull BarView barView, @NonNull FrameLayout bottomLayout,
      @NonNull DragSingleLayout dragSingleLayout, @NonNull ImageView imgExclusiveServer,
      @NonNull ImageView ivCallIcon, @NonNull LiveView liveView, @NonNull ConstraintLayout llCall,
      @NonNull LinearLayout llCallText, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llFunction,
      @NonNull LinearLayout llLanguageHint, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llRelation, @NonNull LinearLayout llSingleMessage,
      @NonNull LinearLayout llVisitor, @NonNull TriangleView sharpView, @NonNull TextView tvCall,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount,
      @NonNull TextView tvOldPrice, @NonNull TextView tvVisitor,
      @NonNull TitleTabLayout userHomeTabLayout, @NonNull NoSlideViewPager userHomeViewPager,
      @NonNull ImageView userLevel, @NonNull UserPhotoListView userPhotoListView,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerPhotoView = bannerPhotoView;
    this.bannerPosition = bannerPosition;
    this.barView = barView;
    this.bottomLayout = bottomLayout;
    this.dragSingleLayout = dragSingleLayout;
    this.imgExclusiveServer = imgExclusiveServer;
    this.ivCallIcon = ivCallIcon;
    this.liveView = liveView;
    this.llCall = llCall;
    this.llCallText = llCallText;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFunction = llFunction;
    this.llLanguageHint = llLanguageHint;
    this.llMessage = llMessage;
    this.llRelation = llRelation;
    this.llSingleMessage = llSingleMessage;
    this.llVisitor = llVisitor;
    this.sharpView = sharpView;
    this.tvCall = tvCall;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvOldPrice = tvOldPrice;
    this.tvVisitor = tvVisitor;
    this.userHomeTabLayout = userHomeTabLayout;
    this.userHomeViewPager = userHomeViewPager;
    this.userLevel = userLevel;
    this.userPhotoListView = userPhotoListView;
    this.viewCover = viewCover;
  }

  /**
   * Returns the same RelativeLayout passed to bind. Callers that need a plain View can use it
   * through the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater therefore has no parent to build layout
   * parameters for the root, and the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static UserActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly.
   */
  @NonNull
  public static UserActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when the caller wants the view attached. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // tree. Passing parent still lets the root get layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.user_activity_home, parent, false);
    if (attachToParent) {
      // Attaches the view by hand, so the parent gains the root only after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree that was inflated elsewhere, as long as it contains every id below.
   * Each lookup is a new search, so the cost grows with the number of ids times the size of the
   * tree.
   */
  @NonNull
  public static UserActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block is the only exit for failures. Each step writes its id before the lookup,
    // so after a break, id holds the first id that was missing. For example, if appBarLayout is
    // found but bannerPhotoView is not, id equals R.id.bannerPhotoView when control reaches the
    // error code.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns a generic type, so Java inserts a cast at this assignment. A
      // view that exists but has the wrong class throws ClassCastException here instead of taking
      // the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerPhotoView;
      BannerPhotoView bannerPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhotoView == null) {
        break missingId;
      }

      id = R.id.bannerPosition;
      TextView bannerPosition = ViewBindings.findChildViewById(rootView, id);
      if (bannerPosition == null) {
        break missingId;
      }

      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dragSingleLayout;
      DragSingleLayout dragSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragSingleLayout == null) {
        break missingId;
      }

      id = R.id.imgExclusiveServer;
      ImageView imgExclusiveServer = ViewBindings.findChildViewById(rootView, id);
      if (imgExclusiveServer == null) {
        break missingId;
      }

      id = R.id.ivCallIcon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.liveView;
      LiveView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.llCall;
      ConstraintLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCallText;
      LinearLayout llCallText = ViewBindings.findChildViewById(rootView, id);
      if (llCallText == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llLanguageHint;
      LinearLayout llLanguageHint = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageHint == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llRelation;
      LinearLayout llRelation = ViewBindings.findChildViewById(rootView, id);
      if (llRelation == null) {
        break missingId;
      }

      id = R.id.llSingleMessage;
      LinearLayout llSingleMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSingleMessage == null) {
        break missingId;
      }

      id = R.id.llVisitor;
      LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.sharpView;
      TriangleView sharpView = ViewBindings.findChildViewById(rootView, id);
      if (sharpView == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.userHomeTabLayout;
      TitleTabLayout userHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHomeTabLayout == null) {
        break missingId;
      }

      id = R.id.userHomeViewPager;
      NoSlideViewPager userHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (userHomeViewPager == null) {
        break missingId;
      }

      // The id uses snake case, unlike the others. Renaming either the id or the field requires
      // editing this line.
      id = R.id.user_level;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.userPhotoListView;
      UserPhotoListView userPhotoListView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoListView == null) {
        break missingId;
      }

      id = R.id.viewCover;
      // The last check. Reaching the return below proves all 30 lookups found a view.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child has been found. A root of
      // another type fails with ClassCastException, not with the missing-id message. The argument
      // order must match the constructor's parameter list exactly, since many neighbouring
      // parameters share a type, and a swap would still compile.
      return new UserActivityHomeBinding((RelativeLayout) rootView, appBarLayout, bannerPhotoView,
          bannerPosition, barView, bottomLayout, dragSingleLayout, imgExclusiveServer, ivCallIcon,
          liveView, llCall, llCallText, llFans, llFollow, llFunction, llLanguageHint, llMessage,
          llRelation, llSingleMessage, llVisitor, sharpView, tvCall, tvFansCount, tvFollowCount,
          tvOldPrice, tvVisitor, userHomeTabLayout, userHomeViewPager, userLevel, userPhotoListView,
          viewCover);
    }
    // Turns the numeric id into its full resource name for the message. This is reached only
    // through a break, so id always holds a value that was actually looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message names the missing view. No
    // binding is returned at all in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
