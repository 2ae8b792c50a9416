/*
 * Gives typed, non-null references to the views of the user_activity_home layout, whose root is a
 * CoordinatorLayout. A caller either uses inflate, which inflates the layout and passes its root
 * to bind, or calls bind on a view tree it already holds. bind looks up each of the 43 views by id
 * in a fixed order and calls the private constructor only once every lookup has succeeded. The
 * first failed lookup ends the search with a NullPointerException that names the missing id. A
 * finished instance holds nothing but these final references, so it stays valid exactly as long as
 * the views it points to.
 */
package com.syrabex.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrabex.R;
import com.syrabex.appuser.ui.view.UserPhotoListView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.banner.BannerPhotoView;
import com.syrabex.libservice.component.flow.EvaluateFlowView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.LiveView;
import com.syrabex.libservice.component.live.StateDotView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * below is assigned once and never reassigned.
 */
public final class UserActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AttributionView atCharm;

  @NonNull
  public final AttributionView atGender;

  @NonNull
  public final AttributionView atRich;

  @NonNull
  public final BannerPhotoView bannerPhotoView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final LinearLayout blockMeView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final StateDotView dotView;

  @NonNull
  public final EvaluateFlowView evaluateFlowView;

  @NonNull
  public final RelativeLayout hideBarLayout;

  /**
   * Has the same type as barView but is bound from its own id, so the two fields refer to
   * different views whenever the layout gives them distinct ids.
   */
  @NonNull
  public final BarView hideBarView;

  @NonNull
  public final FlagRectView ivCountry;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final LinearLayout labelGiftLayout;

  @NonNull
  public final ConstraintLayout layoutGiftTitle;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llSingleMessage;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBlockContent;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvConnectionRate;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final LinearLayout userLabelLayout;

  @NonNull
  public final UserPhotoListView userPhotoListView;

  /**
   * Only stores its arguments and checks nothing; it relies on bind having already rejected null
   * lookups.
   */
  private UserActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AttributionView atCharm, @NonNull AttributionView atGender,
      @NonNull AttributionView atRich, @NonNull BannerPhotoView bannerPhotoView,
      @NonNull BarView barView, @NonNull LinearLayout blockMeView,
      @NonNull FrameLayout bottomLayout, @NonNull TextView btnFollow, @NonNull StateDotView dotView,
      @NonNull EvaluateFlowView evaluateFlowView, @NonNull RelativeLayout hideBarLayout,
      @NonNull BarView hideBarView, @NonNull FlagRectView ivCountry, @NonNull ImageView ivHeadView,
      @NonNull LinearLayout labelGiftLayout, @NonNull ConstraintLayout layoutGiftTitle,
      @NonNull LinearLayout layoutInfo, @NonNull LiveView liveView, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llFunction,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llRelation,
      @NonNull LinearLayout llSingleMessage, @NonNull LinearLayout llVisitor,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout photoContainer,
      @NonNull RecyclerView recycler, @NonNull TextView tvBlock, @NonNull TextView tvBlockContent,
      @NonNull TextView tvCall, @NonNull TextView tvConnectionRate, @NonNull TextView tvFansCount,
      @NonNull TextView tvFollowCount, @NonNull TextView tvGiftTitle, @NonNull TextView tvLabel,
      @NonNull TextView tvNickName, @NonNull TextView tvReport, @NonNull TextView tvUserId,
      @NonNull TextView tvVisitor, @NonNull LinearLayout userLabelLayout,
      @NonNull UserPhotoListView userPhotoListView) {
    this.rootView = rootView;
    this.atCharm = atCharm;
    this.atGender = atGender;
    this.atRich = atRich;
    this.bannerPhotoView = bannerPhotoView;
    this.barView = barView;
    this.blockMeView = blockMeView;
    this.bottomLayout = bottomLayout;
    this.btnFollow = btnFollow;
    this.dotView = dotView;
    this.evaluateFlowView = evaluateFlowView;
    this.hideBarLayout = hideBarLayout;
    this.hideBarView = hideBarView;
    this.ivCountry = ivCountry;
    this.ivHeadView = ivHeadView;
    this.labelGiftLayout = labelGiftLayout;
    this.layoutGiftTitle = layoutGiftTitle;
    this.layoutInfo = layoutInfo;
    this.liveView = liveView;
    this.llCall = llCall;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFunction = llFunction;
    this.llMessage = llMessage;
    this.llRelation = llRelation;
    this.llSingleMessage = llSingleMessage;
    this.llVisitor = llVisitor;
    this.nestedScrollView = nestedScrollView;
    this.photoContainer = photoContainer;
    this.recycler = recycler;
    this.tvBlock = tvBlock;
    this.tvBlockContent = tvBlockContent;
    this.tvCall = tvCall;
    this.tvConnectionRate = tvConnectionRate;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvGiftTitle = tvGiftTitle;
    this.tvLabel = tvLabel;
    this.tvNickName = tvNickName;
    this.tvReport = tvReport;
    this.tvUserId = tvUserId;
    this.tvVisitor = tvVisitor;
    this.userLabelLayout = userLabelLayout;
    this.userPhotoListView = userPhotoListView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use the root's own
   * API without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML are not applied until some later addView supplies params.
   */
  @NonNull
  public static UserActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attachToParent is false still lets the inflater build the root's layout
   * params from that parent. The view is attached only afterwards, by addView.
   */
  @NonNull
  public static UserActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent. With true, bind would search the parent and then fail when it casts the parent to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.user_activity_home, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, for example a layout that was inflated elsewhere.
   * Because findViewById searches rootView and all its descendants, a view deeper in the tree that
   * reuses one of these ids can be the one that gets bound.
   */
  @NonNull
  public static UserActivityHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The id variable is declared outside this labelled block so that it is still in scope after a
    // break. Each step sets id before its lookup, so the value left after a break is always the id
    // that failed.
    missingId: {
      // Worked case: if atCharm and atGender are found but atRich is not, id is R.id.atRich at the
      // break, and that is the id the exception reports. Changing the order of these steps changes
      // which id is reported when several views are missing.
      id = R.id.atCharm;
      // findViewById casts its result to the declared type. A view with the right id but an
      // unrelated class therefore causes a ClassCastException here, not the missing-view error.
      AttributionView atCharm = rootView.findViewById(id);
      if (atCharm == null) {
        break missingId;
      }

      id = R.id.atGender;
      AttributionView atGender = rootView.findViewById(id);
      if (atGender == null) {
        break missingId;
      }

      id = R.id.atRich;
      AttributionView atRich = rootView.findViewById(id);
      if (atRich == null) {
        break missingId;
      }

      id = R.id.bannerPhotoView;
      BannerPhotoView bannerPhotoView = rootView.findViewById(id);
      if (bannerPhotoView == null) {
        break missingId;
      }

      id = R.id.barView;
      BarView barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.blockMeView;
      LinearLayout blockMeView = rootView.findViewById(id);
      if (blockMeView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.dotView;
      StateDotView dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.evaluateFlowView;
      EvaluateFlowView evaluateFlowView = rootView.findViewById(id);
      if (evaluateFlowView == null) {
        break missingId;
      }

      id = R.id.hideBarLayout;
      RelativeLayout hideBarLayout = rootView.findViewById(id);
      if (hideBarLayout == null) {
        break missingId;
      }

      id = R.id.hideBarView;
      BarView hideBarView = rootView.findViewById(id);
      if (hideBarView == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      FlagRectView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivHeadView;
      ImageView ivHeadView = rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.labelGiftLayout;
      LinearLayout labelGiftLayout = rootView.findViewById(id);
      if (labelGiftLayout == null) {
        break missingId;
      }

      id = R.id.layoutGiftTitle;
      ConstraintLayout layoutGiftTitle = rootView.findViewById(id);
      if (layoutGiftTitle == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.liveView;
      LiveView liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llRelation;
      LinearLayout llRelation = rootView.findViewById(id);
      if (llRelation == null) {
        break missingId;
      }

      id = R.id.llSingleMessage;
      LinearLayout llSingleMessage = rootView.findViewById(id);
      if (llSingleMessage == null) {
        break missingId;
      }

      id = R.id.llVisitor;
      LinearLayout llVisitor = rootView.findViewById(id);
      if (llVisitor == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters, and an earlier success is
      // kept only in a local variable until the constructor call.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      ConstraintLayout photoContainer = rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBlockContent;
      TextView tvBlockContent = rootView.findViewById(id);
      if (tvBlockContent == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvConnectionRate;
      TextView tvConnectionRate = rootView.findViewById(id);
      if (tvConnectionRate == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = rootView.findViewById(id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.userLabelLayout;
      LinearLayout userLabelLayout = rootView.findViewById(id);
      if (userLabelLayout == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the line after it means all 43 views were found.
      id = R.id.userPhotoListView;
      UserPhotoListView userPhotoListView = rootView.findViewById(id);
      if (userPhotoListView == null) {
        break missingId;
      }

      // Arguments are positional, so swapping two of the same type, such as two TextViews, still
      // compiles but binds the wrong views. The cast throws ClassCastException if the layout root
      // is not a CoordinatorLayout.
      return new UserActivityHomeBinding((CoordinatorLayout) rootView, atCharm, atGender, atRich,
          bannerPhotoView, barView, blockMeView, bottomLayout, btnFollow, dotView, evaluateFlowView,
          hideBarLayout, hideBarView, ivCountry, ivHeadView, labelGiftLayout, layoutGiftTitle,
          layoutInfo, liveView, llCall, llFans, llFollow, llFunction, llMessage, llRelation,
          llSingleMessage, llVisitor, nestedScrollView, photoContainer, recycler, tvBlock,
          tvBlockContent, tvCall, tvConnectionRate, tvFansCount, tvFollowCount, tvGiftTitle, tvLabel,
          tvNickName, tvReport, tvUserId, tvVisitor, userLabelLayout, userPhotoListView);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, so the message identifies the id by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch it cannot tell
    // this case apart from other null failures by exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
