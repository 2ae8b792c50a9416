/*
 * Gives typed access to the live_activity_live_room_result layout: a ConstraintLayout root holding
 * text, image, group and custom views plus three nested LiveLiveRoomResultRecommendUserBinding
 * instances. Callers get an instance from inflate, which builds the tree and delegates to bind, or
 * by calling bind on an existing view. bind looks up every child in a fixed order. It then either
 * passes all of them to the private constructor or throws a NullPointerException naming the first
 * id not found. Every field is final and set once, so a binding always refers to the tree it was
 * bound to.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveActivityLiveRoomResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrCharm;

  @NonNull
  public final AttributionView attrRich;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FlagRectView flagView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * gAnchor and gAudience each toggle a set of views with one call rather than one call per view.
   */
  @NonNull
  public final Group gAnchor;

  @NonNull
  public final Group gAudience;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubsidyIncome;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llRecommendUser;

  @NonNull
  public final LinearLayout llSubsidyTitle;

  @NonNull
  public final TextView tvAudienceDes;

  @NonNull
  public final TextView tvAudienceDes2;

  @NonNull
  public final TextView tvAudienceTitle;

  @NonNull
  public final TextView tvAudienceTitle2;

  @NonNull
  public final TextView tvCallGiftDes;

  @NonNull
  public final TextView tvCallGiftTitle;

  @NonNull
  public final TextView tvCallIncomeDes;

  @NonNull
  public final TextView tvCallIncomeTitle;

  @NonNull
  public final TextView tvCallTimeDes;

  @NonNull
  public final TextView tvCallTimeTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLiveGiftDes;

  @NonNull
  public final TextView tvLiveGiftTitle;

  @NonNull
  public final TextView tvLiveOver;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final TextView tvSubsidyDes;

  @NonNull
  public final TextView tvSubsidyTitle;

  @NonNull
  public final TextView tvTimeDes;

  @NonNull
  public final TextView tvTimeDes2;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeTitle2;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. It is built from the
   * view found under R.id.user1, and its children are reached through it.
   */
  @NonNull
  public final LiveLiveRoomResultRecommendUserBinding user1;

  @NonNull
  public final LiveLiveRoomResultRecommendUserBinding user2;

  @NonNull
  public final LiveLiveRoomResultRecommendUserBinding user3;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind. The argument order here must match the call in bind
   * exactly: many neighbouring parameters share the type TextView, so swapping two of them would
   * still compile but bind the wrong views to the fields.
   */
  private LiveActivityLiveRoomResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrCharm, @NonNull AttributionView attrRich,
      @NonNull ConstraintLayout clInfo, @NonNull FlagRectView flagView, @NonNull Group gAnchor,
      @NonNull Group gAudience, @NonNull GenderAgeView genderAgeView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivSubsidyIncome, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llRecommendUser, @NonNull LinearLayout llSubsidyTitle,
      @NonNull TextView tvAudienceDes, @NonNull TextView tvAudienceDes2,
      @NonNull TextView tvAudienceTitle, @NonNull TextView tvAudienceTitle2,
      @NonNull TextView tvCallGiftDes, @NonNull TextView tvCallGiftTitle,
      @NonNull TextView tvCallIncomeDes, @NonNull TextView tvCallIncomeTitle,
      @NonNull TextView tvCallTimeDes, @NonNull TextView tvCallTimeTitle,
      @NonNull TextView tvFollow, @NonNull TextView tvLiveGiftDes,
      @NonNull TextView tvLiveGiftTitle, @NonNull TextView tvLiveOver, @NonNull TextView tvName,
      @NonNull TextView tvStartLive, @NonNull TextView tvSubsidyDes,
      @NonNull TextView tvSubsidyTitle, @NonNull TextView tvTimeDes, @NonNull TextView tvTimeDes2,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTimeTitle2,
      @NonNull LiveLiveRoomResultRecommendUserBinding user1,
      @NonNull LiveLiveRoomResultRecommendUserBinding user2,
      @NonNull LiveLiveRoomResultRecommendUserBinding user3, @NonNull View vStatus) {
    this.rootView = rootView;
    this.attrCharm = attrCharm;
    this.attrRich = attrRich;
    this.clInfo = clInfo;
    this.flagView = flagView;
    this.gAnchor = gAnchor;
    this.gAudience = gAudience;
    this.genderAgeView = genderAgeView;
    this.imgAvatar = imgAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivSubsidyIncome = ivSubsidyIncome;
    this.llAge = llAge;
    this.llRecommendUser = llRecommendUser;
    this.llSubsidyTitle = llSubsidyTitle;
    this.tvAudienceDes = tvAudienceDes;
    this.tvAudienceDes2 = tvAudienceDes2;
    this.tvAudienceTitle = tvAudienceTitle;
    this.tvAudienceTitle2 = tvAudienceTitle2;
    this.tvCallGiftDes = tvCallGiftDes;
    this.tvCallGiftTitle = tvCallGiftTitle;
    this.tvCallIncomeDes = tvCallIncomeDes;
    this.tvCallIncomeTitle = tvCallIncomeTitle;
    this.tvCallTimeDes = tvCallTimeDes;
    this.tvCallTimeTitle = tvCallTimeTitle;
    this.tvFollow = tvFollow;
    this.tvLiveGiftDes = tvLiveGiftDes;
    this.tvLiveGiftTitle = tvLiveGiftTitle;
    this.tvLiveOver = tvLiveOver;
    this.tvName = tvName;
    this.tvStartLive = tvStartLive;
    this.tvSubsidyDes = tvSubsidyDes;
    this.tvSubsidyTitle = tvSubsidyTitle;
    this.tvTimeDes = tvTimeDes;
    this.tvTimeDes2 = tvTimeDes2;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeTitle2 = tvTimeTitle2;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received. When the binding was made with
    // attachToParent false, this is the view the caller must place on screen itself.
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveRoomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against any
    // container, and nothing is attached until the caller does it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLiveRoomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent generate the root's layout params while the
    // returned view is still the layout's root, not parent. The root is then added manually only
    // when asked. attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.live_activity_live_room_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches the descendants of
   * rootView for the given id. The checks run in the order the fields are declared, so when
   * several views are absent only the earliest is reported; for example, attrCharm wins over
   * attrRich. Reaching the constructor call means all 40 lookups succeeded.
   */
  @NonNull
  public static LiveActivityLiveRoomResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump to the error path in one step. For the
    // message to be right, id must be assigned before each lookup, never after, so that it still
    // holds the id that failed.
    missingId:
    {
      id = R.id.attrCharm;
      AttributionView attrCharm = ViewBindings.findChildViewById(rootView, id);
      if (attrCharm == null) {
        break missingId;
      }

      id = R.id.attrRich;
      AttributionView attrRich = ViewBindings.findChildViewById(rootView, id);
      if (attrRich == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.flagView;
      FlagRectView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      // A Group is itself a child of the ConstraintLayout, so it is found by id like any other
      // widget and fails the same way when absent.
      id = R.id.gAnchor;
      Group gAnchor = ViewBindings.findChildViewById(rootView, id);
      if (gAnchor == null) {
        break missingId;
      }

      id = R.id.gAudience;
      Group gAudience = ViewBindings.findChildViewById(rootView, id);
      if (gAudience == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSubsidyIncome;
      ImageView ivSubsidyIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidyIncome == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llRecommendUser;
      LinearLayout llRecommendUser = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendUser == null) {
        break missingId;
      }

      id = R.id.llSubsidyTitle;
      LinearLayout llSubsidyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubsidyTitle == null) {
        break missingId;
      }

      id = R.id.tvAudienceDes;
      TextView tvAudienceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceDes == null) {
        break missingId;
      }

      id = R.id.tvAudienceDes2;
      TextView tvAudienceDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceDes2 == null) {
        break missingId;
      }

      id = R.id.tvAudienceTitle;
      TextView tvAudienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceTitle == null) {
        break missingId;
      }

      id = R.id.tvAudienceTitle2;
      TextView tvAudienceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceTitle2 == null) {
        break missingId;
      }

      id = R.id.tvCallGiftDes;
      TextView tvCallGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCallGiftDes == null) {
        break missingId;
      }

      id = R.id.tvCallGiftTitle;
      TextView tvCallGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvCallIncomeDes;
      TextView tvCallIncomeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCallIncomeDes == null) {
        break missingId;
      }

      id = R.id.tvCallIncomeTitle;
      TextView tvCallIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvCallTimeDes;
      TextView tvCallTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTimeDes == null) {
        break missingId;
      }

      id = R.id.tvCallTimeTitle;
      TextView tvCallTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLiveGiftDes;
      TextView tvLiveGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGiftDes == null) {
        break missingId;
      }

      id = R.id.tvLiveGiftTitle;
      TextView tvLiveGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveOver;
      TextView tvLiveOver = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOver == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartLive;
      TextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      id = R.id.tvSubsidyDes;
      TextView tvSubsidyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyDes == null) {
        break missingId;
      }

      id = R.id.tvSubsidyTitle;
      TextView tvSubsidyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeDes;
      TextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tvTimeDes2;
      TextView tvTimeDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes2 == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle2;
      TextView tvTimeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle2 == null) {
        break missingId;
      }

      // The view for user1 is first located as a plain View and only wrapped once found. A missing
      // user1 is therefore reported under R.id.user1 here, before the nested bind is ever called.
      id = R.id.user1;
      View user1View = ViewBindings.findChildViewById(rootView, id);
      if (user1View == null) {
        break missingId;
      }
      // The nested binding is created immediately, so user1 is fully bound before user2 is looked
      // up. The same two-step pattern repeats for user2 and user3.
      LiveLiveRoomResultRecommendUserBinding user1 = LiveLiveRoomResultRecommendUserBinding.bind(user1View);

      id = R.id.user2;
      View user2View = ViewBindings.findChildViewById(rootView, id);
      if (user2View == null) {
        break missingId;
      }
      LiveLiveRoomResultRecommendUserBinding user2 = LiveLiveRoomResultRecommendUserBinding.bind(user2View);

      id = R.id.user3;
      View user3View = ViewBindings.findChildViewById(rootView, id);
      if (user3View == null) {
        break missingId;
      }
      LiveLiveRoomResultRecommendUserBinding user3 = LiveLiveRoomResultRecommendUserBinding.bind(user3View);

      // Because vStatus is requested as plain View, any view type carrying this id passes the
      // check, unlike the typed lookups above.
      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found. The arguments follow the constructor's parameter order one for one.
      return new LiveActivityLiveRoomResultBinding((ConstraintLayout) rootView, attrCharm, attrRich,
          clInfo, flagView, gAnchor, gAudience, genderAgeView, imgAvatar, ivBg, ivClose,
          ivSubsidyIncome, llAge, llRecommendUser, llSubsidyTitle, tvAudienceDes, tvAudienceDes2,
          tvAudienceTitle, tvAudienceTitle2, tvCallGiftDes, tvCallGiftTitle, tvCallIncomeDes,
          tvCallIncomeTitle, tvCallTimeDes, tvCallTimeTitle, tvFollow, tvLiveGiftDes,
          tvLiveGiftTitle, tvLiveOver, tvName, tvStartLive, tvSubsidyDes, tvSubsidyTitle, tvTimeDes,
          tvTimeDes2, tvTimeTitle, tvTimeTitle2, user1, user2, user3, vStatus);
    }
    // getResourceName returns the full resource name, in the form package:type/entry; for a
    // missing tvName it ends in id/tvName. The id passed here is always one of the R.id constants
    // assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
