/*
 * Gives typed, non-null references to the thirty required child views of the user_fragment_info
 * layout and to its RelativeLayout root. Callers get an instance from either inflate method, which
 * inflates the layout and passes it to bind, or by calling bind on a tree they inflated
 * themselves. bind looks up each child by id under the root, in the order the fields are declared,
 * and stops at the first one not found, throwing with that id's resource name. Several fields use
 * custom view classes from the shared service library and from this module, and a lookup succeeds
 * for any view of the declared class or a subclass. Fields are final and assigned only by the
 * private constructor.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.appuser.ui.view.UserPhotoPremiumListView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.flow.EvaluateFlowView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.image.MedalView;
import com.syrabex.libservice.component.live.StateDotView;

public final class UserFragmentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttributionView atCharm;

  @NonNull
  public final AttributionView atGender;

  @NonNull
  public final AttributionView atRich;

  @NonNull
  public final LinearLayout blockMeView;

  /**
   * Declared as TextView, so any TextView subclass carrying this id in the layout, a Button
   * included, satisfies bind.
   */
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final EvaluateFlowView evaluateFlowView;

  @NonNull
  public final ImageView imgGiftTitleMore;

  /**
   * Typed as MedalView, not ImageView, so the view under this id must be a MedalView or a subclass
   * of it.
   */
  @NonNull
  public final MedalView imgMedal;

  @NonNull
  public final ImageView imgUserPhotoPremiumTitleMore;

  @NonNull
  public final FlagRectView ivCountry;

  @NonNull
  public final PortraitImageView ivHeadView;

  @NonNull
  public final LinearLayout labelGiftLayout;

  @NonNull
  public final ConstraintLayout layoutGiftTitle;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Typed as plain RecyclerView here, so the layout may use it or any subclass under this id.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StateDotView stateDotView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBlockContent;

  @NonNull
  public final TextView tvConnectionRate;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhotoPremiumEmpty;

  @NonNull
  public final TextView tvPhotoPremiumNum;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final LinearLayout userLabelLayout;

  @NonNull
  public final LinearLayout userPhotoPremiumLayout;

  @NonNull
  public final UserPhotoPremiumListView userPhotoPremiumListView;

  @NonNull
  public final LinearLayout userPhotoPremiumTitleLayout;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order; since many
   * share a type, swapping two would still compile and bind the wrong views.
   */
  private UserFragmentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AttributionView atCharm, @NonNull AttributionView atGender,
      @NonNull AttributionView atRich, @NonNull LinearLayout blockMeView,
      @NonNull TextView btnFollow, @NonNull EvaluateFlowView evaluateFlowView,
      @NonNull ImageView imgGiftTitleMore, @NonNull MedalView imgMedal,
      @NonNull ImageView imgUserPhotoPremiumTitleMore, @NonNull FlagRectView ivCountry,
      @NonNull PortraitImageView ivHeadView, @NonNull LinearLayout labelGiftLayout,
      @NonNull ConstraintLayout layoutGiftTitle, @NonNull LinearLayout layoutInfo,
      @NonNull RecyclerView recycler, @NonNull StateDotView stateDotView, @NonNull TextView tvBlock,
      @NonNull TextView tvBlockContent, @NonNull TextView tvConnectionRate,
      @NonNull TextView tvGiftTitle, @NonNull TextView tvLabel, @NonNull TextView tvNickName,
      @NonNull TextView tvPhotoPremiumEmpty, @NonNull TextView tvPhotoPremiumNum,
      @NonNull TextView tvReport, @NonNull TextView tvUserId, @NonNull LinearLayout userLabelLayout,
      @NonNull LinearLayout userPhotoPremiumLayout,
      @NonNull UserPhotoPremiumListView userPhotoPremiumListView,
      @NonNull LinearLayout userPhotoPremiumTitleLayout) {
    this.rootView = rootView;
    this.atCharm = atCharm;
    this.atGender = atGender;
    this.atRich = atRich;
    this.blockMeView = blockMeView;
    this.btnFollow = btnFollow;
    this.evaluateFlowView = evaluateFlowView;
    this.imgGiftTitleMore = imgGiftTitleMore;
    this.imgMedal = imgMedal;
    this.imgUserPhotoPremiumTitleMore = imgUserPhotoPremiumTitleMore;
    this.ivCountry = ivCountry;
    this.ivHeadView = ivHeadView;
    this.labelGiftLayout = labelGiftLayout;
    this.layoutGiftTitle = layoutGiftTitle;
    this.layoutInfo = layoutInfo;
    this.recycler = recycler;
    this.stateDotView = stateDotView;
    this.tvBlock = tvBlock;
    this.tvBlockContent = tvBlockContent;
    this.tvConnectionRate = tvConnectionRate;
    this.tvGiftTitle = tvGiftTitle;
    this.tvLabel = tvLabel;
    this.tvNickName = tvNickName;
    this.tvPhotoPremiumEmpty = tvPhotoPremiumEmpty;
    this.tvPhotoPremiumNum = tvPhotoPremiumNum;
    this.tvReport = tvReport;
    this.tvUserId = tvUserId;
    this.userLabelLayout = userLabelLayout;
    this.userPhotoPremiumLayout = userPhotoPremiumLayout;
    this.userPhotoPremiumListView = userPhotoPremiumListView;
    this.userPhotoPremiumTitleLayout = userPhotoPremiumTitleLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: inflates detached, with no parent to resolve the root's layout params
   * against.
   */
  @NonNull
  public static UserFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return this layout's root, which is
    // what bind expects; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.user_fragment_info, parent, false);
    // addView runs only on this path, so parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every route to an instance ends in bind, so the required-view check always runs.
    return bind(root);
  }

  @NonNull
  public static UserFragmentInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // id must be updated before each lookup; after a break it is the only record of which view
      // was not found. For example, if atCharm and atGender are found but atRich is not, the throw
      // below reports the name for R.id.atRich.
      id = R.id.atCharm;
      // findChildViewById searches the root's descendants and skips the root itself. The result is
      // cast to AttributionView on assignment, so a wrong view class throws ClassCastException
      // rather than breaking out.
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

      id = R.id.blockMeView;
      LinearLayout blockMeView = ViewBindings.findChildViewById(rootView, id);
      if (blockMeView == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.evaluateFlowView;
      EvaluateFlowView evaluateFlowView = ViewBindings.findChildViewById(rootView, id);
      if (evaluateFlowView == null) {
        break missingId;
      }

      id = R.id.imgGiftTitleMore;
      ImageView imgGiftTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftTitleMore == null) {
        break missingId;
      }

      id = R.id.imgMedal;
      MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.imgUserPhotoPremiumTitleMore;
      ImageView imgUserPhotoPremiumTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhotoPremiumTitleMore == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      FlagRectView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivHeadView;
      PortraitImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.labelGiftLayout;
      LinearLayout labelGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelGiftLayout == null) {
        break missingId;
      }

      id = R.id.layoutGiftTitle;
      // A ConstraintLayout nested under the RelativeLayout root; lookups reach any depth below the
      // root, not just direct children.
      ConstraintLayout layoutGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftTitle == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stateDotView;
      StateDotView stateDotView = ViewBindings.findChildViewById(rootView, id);
      if (stateDotView == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBlockContent;
      TextView tvBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockContent == null) {
        break missingId;
      }

      id = R.id.tvConnectionRate;
      TextView tvConnectionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionRate == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhotoPremiumEmpty;
      TextView tvPhotoPremiumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPremiumEmpty == null) {
        break missingId;
      }

      id = R.id.tvPhotoPremiumNum;
      TextView tvPhotoPremiumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPremiumNum == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.userLabelLayout;
      LinearLayout userLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLabelLayout == null) {
        break missingId;
      }

      id = R.id.userPhotoPremiumLayout;
      LinearLayout userPhotoPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoPremiumLayout == null) {
        break missingId;
      }

      id = R.id.userPhotoPremiumListView;
      // The one lookup using a view class from this module's own ui.view package; it is cast the
      // same way as the library views.
      UserPhotoPremiumListView userPhotoPremiumListView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoPremiumListView == null) {
        break missingId;
      }

      id = R.id.userPhotoPremiumTitleLayout;
      // Last of the thirty lookups; getting past this check means every required view was found.
      LinearLayout userPhotoPremiumTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoPremiumTitleLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, so a root of another type throws
      // ClassCastException after all children were found, not the missing-view error.
      return new UserFragmentInfoBinding((RelativeLayout) rootView, atCharm, atGender, atRich,
          blockMeView, btnFollow, evaluateFlowView, imgGiftTitleMore, imgMedal,
          imgUserPhotoPremiumTitleMore, ivCountry, ivHeadView, labelGiftLayout, layoutGiftTitle,
          layoutInfo, recycler, stateDotView, tvBlock, tvBlockContent, tvConnectionRate,
          tvGiftTitle, tvLabel, tvNickName, tvPhotoPremiumEmpty, tvPhotoPremiumNum, tvReport,
          tvUserId, userLabelLayout, userPhotoPremiumLayout, userPhotoPremiumListView,
          userPhotoPremiumTitleLayout);
    }
    // Reached only by a break. id still holds the failed lookup's value, and getResourceName
    // expands it to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the NonNull promise on the fields: no binding is
    // ever created with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
