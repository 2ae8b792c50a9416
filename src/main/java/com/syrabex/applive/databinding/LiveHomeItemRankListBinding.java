/*
 * Binds one rank-list row, live_home_item_rank_list, to thirteen typed fields: images, text views,
 * a flag, a state dot, an attribute view and a ConstraintLayout Group. inflate builds the row and
 * passes its root to bind. bind resolves twelve ids in a fixed order and takes layoutRankList from
 * the root itself. Any missing id stops construction with a NullPointerException naming that id,
 * so a returned binding never holds a null field.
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
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.StateDotView;
import com.syrabex.libservice.component.text.GradientTextView;

/**
 * Every field is set once from the tree passed to bind; binding another tree needs a new instance.
 */
public final class LiveHomeItemRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrCharm;

  @NonNull
  public final LinearLayout attrLayout;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBonus;

  /**
   * layoutRankList is the same object as rootView, since bind assigns the root to both rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutRankList;

  /**
   * notOnGroup is found like any other child; the binding only keeps the reference and does not
   * change which views the group covers.
   */
  @NonNull
  public final Group notOnGroup;

  @NonNull
  public final StateDotView stateView;

  @NonNull
  public final GradientTextView tvBonus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotOn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReward;

  private LiveHomeItemRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrCharm, @NonNull LinearLayout attrLayout,
      @NonNull FlagRectView flagView, @NonNull ImageView imgAvatar, @NonNull ImageView imgBonus,
      @NonNull ConstraintLayout layoutRankList, @NonNull Group notOnGroup,
      @NonNull StateDotView stateView, @NonNull GradientTextView tvBonus, @NonNull TextView tvName,
      @NonNull TextView tvNotOn, @NonNull TextView tvNum, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.attrCharm = attrCharm;
    this.attrLayout = attrLayout;
    this.flagView = flagView;
    this.imgAvatar = imgAvatar;
    this.imgBonus = imgBonus;
    this.layoutRankList = layoutRankList;
    this.notOnGroup = notOnGroup;
    this.stateView = stateView;
    this.tvBonus = tvBonus;
    this.tvName = tvName;
    this.tvNotOn = tvNotOn;
    this.tvNum = tvNum;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHomeItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHomeItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below; the inflater is always told not to
    // attach.
    View root = inflater.inflate(R.layout.live_home_item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHomeItemRankListBinding bind(@NonNull View rootView) {
    int id;
    // There are twelve lookups in field order, each setting id first. If both img_avatar and
    // tv_name were absent, the error would name img_avatar, because the block stops at the first
    // null.
    missingId: {
      id = R.id.attrCharm;
      AttributionView attrCharm = ViewBindings.findChildViewById(rootView, id);
      if (attrCharm == null) {
        break missingId;
      }

      id = R.id.attrLayout;
      LinearLayout attrLayout = ViewBindings.findChildViewById(rootView, id);
      if (attrLayout == null) {
        break missingId;
      }

      id = R.id.flagView;
      FlagRectView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBonus;
      ImageView imgBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonus == null) {
        break missingId;
      }

      // The root stands in for layoutRankList with no lookup, so this id can never be reported as
      // missing. The cast runs between imgBonus and notOnGroup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException after the first five lookups have
      // succeeded.
      ConstraintLayout layoutRankList = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment; from here on, a miss reports ids from notOnGroup
      // through tvReward.
      id = R.id.notOnGroup;
      Group notOnGroup = ViewBindings.findChildViewById(rootView, id);
      if (notOnGroup == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateDotView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      GradientTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_on;
      TextView tvNotOn = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Both the rootView and layoutRankList arguments are the same root view; the constructor
      // stores it twice.
      return new LiveHomeItemRankListBinding((ConstraintLayout) rootView, attrCharm, attrLayout,
          flagView, imgAvatar, imgBonus, layoutRankList, notOnGroup, stateView, tvBonus, tvName,
          tvNotOn, tvNum, tvReward);
    }
    // getResourceName runs only on the break path, so id is always one of the twelve searched ids
    // and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
