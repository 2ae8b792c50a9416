/*
 * Holds typed references to the thirty-one child views of the live_activity_call_result layout,
 * whose root is a ConstraintLayout. Inflation goes through one of the inflate overloads, which
 * inflates the layout and passes its root to bind. bind resolves every child by id in the order of
 * the fields and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. Instances can only come from bind, so every
 * public field is non-null and fixed for the life of the binding.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.ScrollEditText;
import com.syrabex.libservice.component.PortraitImageView;

public final class LiveActivityCallResultBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout so callers can use constraint-specific
   * API without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, so clicks and text on it are handled through TextView methods.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * Held as the app's ScrollEditText type, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ScrollEditText edEvaluationContent;

  /**
   * Despite its name, this is a full ConstraintLayout container with its own children, not a Group
   * helper like incomeGroup.
   */
  @NonNull
  public final ConstraintLayout groupEvaluation;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final PortraitImageView imgBroadcastAvatar;

  @NonNull
  public final ImageView imgBroadcastTime;

  @NonNull
  public final ImageView imgDescriptionDialog;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconTime;

  @NonNull
  public final ImageView imgIncomeGift;

  /**
   * A ConstraintLayout Group pushes its own visibility onto every view it references, so changing
   * incomeGroup's visibility overrides visibility set directly on those views.
   */
  @NonNull
  public final Group incomeGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIncomeSecond;

  @NonNull
  public final RecyclerView recyclerEvaluation;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final TextView tvBackLive;

  @NonNull
  public final TextView tvBroadcastName;

  @NonNull
  public final TextView tvBroadcastTime;

  @NonNull
  public final TextView tvBroadcastTip;

  @NonNull
  public final TextView tvCallOff;

  @NonNull
  public final TextView tvIncomeGift;

  @NonNull
  public final TextView tvLiveHint;

  @NonNull
  public final TextView tvSubsidiesIncome;

  @NonNull
  public final TextView tvSubsidiesIncomeTitle;

  @NonNull
  public final TextView tvTimeIncome;

  @NonNull
  public final TextView tvTimeIncome2;

  @NonNull
  public final TextView tvTimeIncomeTitle;

  @NonNull
  public final TextView tvTitleIncomeGift;

  @NonNull
  public final TextView tvUserHint;

  @NonNull
  public final TextView tvUserHint2;

  @NonNull
  public final View vStateBar;

  /**
   * Called only from bind once every argument has been found, which keeps the NonNull contract of
   * all thirty-one fields.
   */
  private LiveActivityCallResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull ScrollEditText edEvaluationContent,
      @NonNull ConstraintLayout groupEvaluation, @NonNull ImageView imgBg,
      @NonNull PortraitImageView imgBroadcastAvatar, @NonNull ImageView imgBroadcastTime,
      @NonNull ImageView imgDescriptionDialog, @NonNull ImageView imgIcon,
      @NonNull ImageView imgIconTime, @NonNull ImageView imgIncomeGift, @NonNull Group incomeGroup,
      @NonNull ImageView ivBack, @NonNull ImageView ivIncomeSecond,
      @NonNull RecyclerView recyclerEvaluation, @NonNull RecyclerView recyclerLabel,
      @NonNull TextView tvBackLive, @NonNull TextView tvBroadcastName,
      @NonNull TextView tvBroadcastTime, @NonNull TextView tvBroadcastTip,
      @NonNull TextView tvCallOff, @NonNull TextView tvIncomeGift, @NonNull TextView tvLiveHint,
      @NonNull TextView tvSubsidiesIncome, @NonNull TextView tvSubsidiesIncomeTitle,
      @NonNull TextView tvTimeIncome, @NonNull TextView tvTimeIncome2,
      @NonNull TextView tvTimeIncomeTitle, @NonNull TextView tvTitleIncomeGift,
      @NonNull TextView tvUserHint, @NonNull TextView tvUserHint2, @NonNull View vStateBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edEvaluationContent = edEvaluationContent;
    this.groupEvaluation = groupEvaluation;
    this.imgBg = imgBg;
    this.imgBroadcastAvatar = imgBroadcastAvatar;
    this.imgBroadcastTime = imgBroadcastTime;
    this.imgDescriptionDialog = imgDescriptionDialog;
    this.imgIcon = imgIcon;
    this.imgIconTime = imgIconTime;
    this.imgIncomeGift = imgIncomeGift;
    this.incomeGroup = incomeGroup;
    this.ivBack = ivBack;
    this.ivIncomeSecond = ivIncomeSecond;
    this.recyclerEvaluation = recyclerEvaluation;
    this.recyclerLabel = recyclerLabel;
    this.tvBackLive = tvBackLive;
    this.tvBroadcastName = tvBroadcastName;
    this.tvBroadcastTime = tvBroadcastTime;
    this.tvBroadcastTip = tvBroadcastTip;
    this.tvCallOff = tvCallOff;
    this.tvIncomeGift = tvIncomeGift;
    this.tvLiveHint = tvLiveHint;
    this.tvSubsidiesIncome = tvSubsidiesIncome;
    this.tvSubsidiesIncomeTitle = tvSubsidiesIncomeTitle;
    this.tvTimeIncome = tvTimeIncome;
    this.tvTimeIncome2 = tvTimeIncome2;
    this.tvTimeIncomeTitle = tvTimeIncomeTitle;
    this.tvTitleIncomeGift = tvTitleIncomeGift;
    this.tvUserHint = tvUserHint;
    this.tvUserHint2 = tvUserHint2;
    this.vStateBar = vStateBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityCallResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityCallResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, and false keeps the root
    // as the return value; attaching happens separately below.
    View root = inflater.inflate(R.layout.live_activity_call_result, parent, false);
    // A true flag needs a non-null parent, since addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityCallResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every id is assigned before its lookup, so after a break id names the view that failed; the
    // thrown message depends on that pairing.
    missingId: {
      id = R.id.btnBack;
      // Lookups search the descendants of rootView, not rootView itself, and give null when
      // rootView is not a ViewGroup, so such a root fails here on btnBack.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edEvaluationContent;
      ScrollEditText edEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (edEvaluationContent == null) {
        break missingId;
      }

      id = R.id.groupEvaluation;
      ConstraintLayout groupEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (groupEvaluation == null) {
        break missingId;
      }

      // This layout uses snake_case ids for some views; the field is the camelCase form, so
      // R.id.img_bg fills imgBg and a failure message shows img_bg.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBroadcastAvatar;
      PortraitImageView imgBroadcastAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgBroadcastAvatar == null) {
        break missingId;
      }

      // Snake_case id again: R.id.img_broadcast_time fills imgBroadcastTime, so a search for the
      // field name will not find the id in the layout.
      id = R.id.img_broadcast_time;
      ImageView imgBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (imgBroadcastTime == null) {
        break missingId;
      }

      id = R.id.imgDescriptionDialog;
      ImageView imgDescriptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDescriptionDialog == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIconTime;
      ImageView imgIconTime = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTime == null) {
        break missingId;
      }

      id = R.id.imgIncomeGift;
      ImageView imgIncomeGift = ViewBindings.findChildViewById(rootView, id);
      if (imgIncomeGift == null) {
        break missingId;
      }

      id = R.id.incomeGroup;
      // A Group is itself a View in the hierarchy, so it is found by the same id lookup as the
      // visible children.
      Group incomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (incomeGroup == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIncomeSecond;
      ImageView ivIncomeSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeSecond == null) {
        break missingId;
      }

      id = R.id.recyclerEvaluation;
      RecyclerView recyclerEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvaluation == null) {
        break missingId;
      }

      id = R.id.recyclerLabel;
      RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabel == null) {
        break missingId;
      }

      id = R.id.tvBackLive;
      TextView tvBackLive = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLive == null) {
        break missingId;
      }

      // The three broadcast text ids here are snake_case as well, mapping tv_broadcast_name,
      // tv_broadcast_time and tv_broadcast_tip to their camelCase fields.
      id = R.id.tv_broadcast_name;
      TextView tvBroadcastName = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastName == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_time;
      TextView tvBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTime == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_tip;
      TextView tvBroadcastTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTip == null) {
        break missingId;
      }

      id = R.id.tvCallOff;
      TextView tvCallOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOff == null) {
        break missingId;
      }

      id = R.id.tvIncomeGift;
      TextView tvIncomeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeGift == null) {
        break missingId;
      }

      id = R.id.tvLiveHint;
      TextView tvLiveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHint == null) {
        break missingId;
      }

      id = R.id.tvSubsidiesIncome;
      TextView tvSubsidiesIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidiesIncome == null) {
        break missingId;
      }

      id = R.id.tvSubsidiesIncomeTitle;
      TextView tvSubsidiesIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidiesIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeIncome;
      TextView tvTimeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncome == null) {
        break missingId;
      }

      // tvTimeIncome2 and tvTimeIncome are separate ids and views; each has its own lookup, and
      // either missing stops binding.
      id = R.id.tvTimeIncome2;
      TextView tvTimeIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncome2 == null) {
        break missingId;
      }

      id = R.id.tvTimeIncomeTitle;
      TextView tvTimeIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleIncomeGift;
      TextView tvTitleIncomeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIncomeGift == null) {
        break missingId;
      }

      id = R.id.tvUserHint;
      TextView tvUserHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHint == null) {
        break missingId;
      }

      id = R.id.tvUserHint2;
      TextView tvUserHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHint2 == null) {
        break missingId;
      }

      id = R.id.vStateBar;
      View vStateBar = ViewBindings.findChildViewById(rootView, id);
      if (vStateBar == null) {
        break missingId;
      }

      // The root is cast only after all thirty-one lookups pass; a root of another type then
      // throws ClassCastException instead of the missing-view error.
      return new LiveActivityCallResultBinding((ConstraintLayout) rootView, btnBack,
          edEvaluationContent, groupEvaluation, imgBg, imgBroadcastAvatar, imgBroadcastTime,
          imgDescriptionDialog, imgIcon, imgIconTime, imgIncomeGift, incomeGroup, ivBack,
          ivIncomeSecond, recyclerEvaluation, recyclerLabel, tvBackLive, tvBroadcastName,
          tvBroadcastTime, tvBroadcastTip, tvCallOff, tvIncomeGift, tvLiveHint, tvSubsidiesIncome,
          tvSubsidiesIncomeTitle, tvTimeIncome, tvTimeIncome2, tvTimeIncomeTitle, tvTitleIncomeGift,
          tvUserHint, tvUserHint2, vStateBar);
    }
    // The numeric id is turned into a name of the form package:id/img_bg for the message; an id
    // with no name in these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
