/*
 * Holds typed references to the views of the live_view_jackpot_individual_win layout, whose root
 * is a FrameLayout holding three image views, two StrokeTextViews and one AppCompatTextView.
 * Callers either inflate the layout, which hands the new tree to bind, or pass an existing tree
 * straight to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all six are found; otherwise it throws, naming the first id it could not find.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.StrokeTextView;

public final class LiveViewJackpotIndividualWinBinding implements ViewBinding {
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

  @NonNull
  public final StrokeTextView winTimes;

  @NonNull
  public final AppCompatTextView winTokens;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private LiveViewJackpotIndividualWinBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView winBg, @NonNull AppCompatImageView winDescBg,
      @NonNull AppCompatImageView winIcon, @NonNull StrokeTextView winNum,
      @NonNull StrokeTextView winTimes, @NonNull AppCompatTextView winTokens) {
    this.rootView = rootView;
    this.winBg = winBg;
    this.winDescBg = winDescBg;
    this.winIcon = winIcon;
    this.winNum = winNum;
    this.winTimes = winTimes;
    this.winTokens = winTokens;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewJackpotIndividualWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewJackpotIndividualWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and
    // attaching is done by hand below; with attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.live_view_jackpot_individual_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewJackpotIndividualWinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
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

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new LiveViewJackpotIndividualWinBinding((FrameLayout) rootView, winBg, winDescBg,
          winIcon, winNum, winTimes, winTokens);
    }
    // Example: if win_bg and win_desc_bg are found but win_icon is not, id still holds
    // R.id.win_icon, and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
