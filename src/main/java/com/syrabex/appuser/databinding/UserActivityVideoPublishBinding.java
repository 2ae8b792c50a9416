/*
 * Binds the views of the video publish screen's layout to typed, final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.user_activity_video_publish and hands it to bind. bind looks up twenty child views by
 * id, stops at the first one that is absent and throws, and otherwise passes them all with the
 * root to the private constructor. getRoot returns that root as a ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.layout.RoundConstraintLayout;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.helper.atUser.SelectionEditText;

/**
 * Holds one reference per bound view. Instances are built only by bind, after every lookup has
 * succeeded, so each field is non-null once an instance exists.
 */
public final class UserActivityVideoPublishBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot with the ConstraintLayout type
   * that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View MaskView;

  @NonNull
  public final RecyclerView atUserRecycler;

  @NonNull
  public final BarView barView;

  @NonNull
  public final View bgView;

  @NonNull
  public final SelectionEditText edTVContent;

  /**
   * A ConstraintLayout Group has no content of its own: changing its visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group groupShowVideo;

  @NonNull
  public final ImageView imgAddVideo;

  @NonNull
  public final ImageView imgAddVideoBg;

  @NonNull
  public final ImageView imgExampleVideo;

  @NonNull
  public final ImageView imgPerVideo;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ConstraintLayout layoutAtUser;

  @NonNull
  public final RelativeLayout layoutChangeVideo;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutExampleVideo;

  @NonNull
  public final RoundConstraintLayout layoutPerVideo;

  @NonNull
  public final TextView tvNotifyFriend;

  @NonNull
  public final TextView tvPrecautions;

  @NonNull
  public final TextView tvPublishVideo;

  @NonNull
  public final TextView tvRecommendHint;

  /**
   * Only bind calls this, after checking each argument for null. The argument order must match the
   * call in bind: there are five ImageViews, four TextViews and two plain Views, so a swap would
   * compile but bind the wrong view.
   */
  private UserActivityVideoPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull View MaskView, @NonNull RecyclerView atUserRecycler, @NonNull BarView barView,
      @NonNull View bgView, @NonNull SelectionEditText edTVContent,
      @NonNull Group groupShowVideo, @NonNull ImageView imgAddVideo,
      @NonNull ImageView imgAddVideoBg, @NonNull ImageView imgExampleVideo,
      @NonNull ImageView imgPerVideo, @NonNull ImageView imgPlayVideo,
      @NonNull ConstraintLayout layoutAtUser, @NonNull RelativeLayout layoutChangeVideo,
      @NonNull LinearLayout layoutDescription, @NonNull ConstraintLayout layoutExampleVideo,
      @NonNull RoundConstraintLayout layoutPerVideo, @NonNull TextView tvNotifyFriend,
      @NonNull TextView tvPrecautions, @NonNull TextView tvPublishVideo,
      @NonNull TextView tvRecommendHint) {
    this.rootView = rootView;
    this.MaskView = MaskView;
    this.atUserRecycler = atUserRecycler;
    this.barView = barView;
    this.bgView = bgView;
    this.edTVContent = edTVContent;
    this.groupShowVideo = groupShowVideo;
    this.imgAddVideo = imgAddVideo;
    this.imgAddVideoBg = imgAddVideoBg;
    this.imgExampleVideo = imgExampleVideo;
    this.imgPerVideo = imgPerVideo;
    this.imgPlayVideo = imgPlayVideo;
    this.layoutAtUser = layoutAtUser;
    this.layoutChangeVideo = layoutChangeVideo;
    this.layoutDescription = layoutDescription;
    this.layoutExampleVideo = layoutExampleVideo;
    this.layoutPerVideo = layoutPerVideo;
    this.tvNotifyFriend = tvNotifyFriend;
    this.tvPrecautions = tvPrecautions;
    this.tvPublishVideo = tvPublishVideo;
    this.tvRecommendHint = tvRecommendHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build LayoutParams
   * from, and the root is not attached anywhere.
   */
  @NonNull
  public static UserActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is used only to build the root's
    // LayoutParams, and attaching is done by hand below, so the view returned here is the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.user_activity_video_publish, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is absent the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static UserActivityVideoPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed. Each step sets id before its lookup, and the first null breaks out, so
    // later views are never checked. For example, if both barView and tvPrecautions are absent,
    // only barView is reported.
    missingId: {
      id = R.id.MaskView;
      // findChildViewById returns null, not an exception, when no view under rootView has the id.
      // Its result is typed by the variable it is assigned to, so a view of another class with
      // this id fails here with a ClassCastException.
      View MaskView = ViewBindings.findChildViewById(rootView, id);
      if (MaskView == null) {
        break missingId;
      }

      id = R.id.atUserRecycler;
      RecyclerView atUserRecycler = ViewBindings.findChildViewById(rootView, id);
      if (atUserRecycler == null) {
        break missingId;
      }

      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.edTVContent;
      SelectionEditText edTVContent = ViewBindings.findChildViewById(rootView, id);
      if (edTVContent == null) {
        break missingId;
      }

      id = R.id.groupShowVideo;
      Group groupShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupShowVideo == null) {
        break missingId;
      }

      id = R.id.imgAddVideo;
      ImageView imgAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgAddVideo == null) {
        break missingId;
      }

      id = R.id.imgAddVideoBg;
      ImageView imgAddVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAddVideoBg == null) {
        break missingId;
      }

      id = R.id.imgExampleVideo;
      ImageView imgExampleVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgExampleVideo == null) {
        break missingId;
      }

      id = R.id.imgPerVideo;
      ImageView imgPerVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPerVideo == null) {
        break missingId;
      }

      id = R.id.imgPlayVideo;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.layoutAtUser;
      ConstraintLayout layoutAtUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtUser == null) {
        break missingId;
      }

      id = R.id.layoutChangeVideo;
      RelativeLayout layoutChangeVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeVideo == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutExampleVideo;
      ConstraintLayout layoutExampleVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleVideo == null) {
        break missingId;
      }

      id = R.id.layoutPerVideo;
      RoundConstraintLayout layoutPerVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerVideo == null) {
        break missingId;
      }

      id = R.id.tvNotifyFriend;
      TextView tvNotifyFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyFriend == null) {
        break missingId;
      }

      id = R.id.tvPrecautions;
      TextView tvPrecautions = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecautions == null) {
        break missingId;
      }

      id = R.id.tvPublishVideo;
      TextView tvPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishVideo == null) {
        break missingId;
      }

      id = R.id.tvRecommendHint;
      TextView tvRecommendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new UserActivityVideoPublishBinding((ConstraintLayout) rootView, MaskView,
          atUserRecycler, barView, bgView, edTVContent, groupShowVideo, imgAddVideo, imgAddVideoBg,
          imgExampleVideo, imgPerVideo, imgPlayVideo, layoutAtUser, layoutChangeVideo,
          layoutDescription, layoutExampleVideo, layoutPerVideo, tvNotifyFriend, tvPrecautions,
          tvPublishVideo, tvRecommendHint);
    }
    // Reached only after a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true, so callers need
    // no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
