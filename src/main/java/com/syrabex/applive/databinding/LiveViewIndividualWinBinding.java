/*
 * Binds the individual win layout: a FrameLayout root with seven required children. They are three
 * AppCompatImageView, two StrokeTextView, one AppCompatTextView and one Space. inflate builds the
 * tree from R.layout.live_view_individual_win, optionally attaches it, and passes the root to
 * bind. bind fetches the seven ids in field order and stops at the first missing one with a
 * NullPointerException naming it. Only when all seven are found does it cast the root and build
 * the binding.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.StrokeTextView;

public final class LiveViewIndividualWinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView winBg;

  @NonNull
  public final AppCompatImageView winDescBg;

  @NonNull
  public final AppCompatImageView winIcon;

  @NonNull
  public final StrokeTextView winNum;

  /**
   * Space draws nothing, yet its id is still required, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space winSpacer;

  @NonNull
  public final StrokeTextView winTimes;

  @NonNull
  public final AppCompatTextView winTokens;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LiveViewIndividualWinBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView winBg, @NonNull AppCompatImageView winDescBg,
      @NonNull AppCompatImageView winIcon, @NonNull StrokeTextView winNum,
      @NonNull Space winSpacer, @NonNull StrokeTextView winTimes,
      @NonNull AppCompatTextView winTokens) {
    this.rootView = rootView;
    this.winBg = winBg;
    this.winDescBg = winDescBg;
    this.winIcon = winIcon;
    this.winNum = winNum;
    this.winSpacer = winSpacer;
    this.winTimes = winTimes;
    this.winTokens = winTokens;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewIndividualWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewIndividualWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root itself. When attachToParent is
    // true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.live_view_individual_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewIndividualWinBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Seven lookups in field order. For example, if win_num and win_times are both missing, the
    // block exits at win_num, so only that id is reported.
    missingId: {
      id = R.id.win_bg;
      AppCompatImageView winBg = ViewBindings.findChildViewById(rootView, id);
      if (winBg == null) {
        break missingId;
      }

      id = R.id.win_desc_bg;
      AppCompatImageView winDescBg = ViewBindings.findChildViewById(rootView, id);
      if (winDescBg == null) {
        break missingId;
      }

      id = R.id.win_icon;
      AppCompatImageView winIcon = ViewBindings.findChildViewById(rootView, id);
      if (winIcon == null) {
        break missingId;
      }

      id = R.id.win_num;
      StrokeTextView winNum = ViewBindings.findChildViewById(rootView, id);
      if (winNum == null) {
        break missingId;
      }

      id = R.id.win_spacer;
      Space winSpacer = ViewBindings.findChildViewById(rootView, id);
      if (winSpacer == null) {
        break missingId;
      }

      id = R.id.win_times;
      StrokeTextView winTimes = ViewBindings.findChildViewById(rootView, id);
      if (winTimes == null) {
        break missingId;
      }

      id = R.id.win_tokens;
      AppCompatTextView winTokens = ViewBindings.findChildViewById(rootView, id);
      if (winTokens == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found. A different root type throws
      // ClassCastException here rather than the missing-id error.
      return new LiveViewIndividualWinBinding((FrameLayout) rootView, winBg, winDescBg, winIcon,
          winNum, winSpacer, winTimes, winTokens);
    }
    // Failure path only: id holds the failing child's id, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
