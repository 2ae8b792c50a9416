/*
 * Binds the views of the layout R.layout.live_activity_party_config to typed public fields, so
 * callers reach each view without looking it up by id themselves. Both inflate overloads inflate
 * the layout and hand the result to bind, which searches the tree for 18 ids and then calls the
 * private constructor. The resulting object keeps only references to views that the inflated tree
 * owns. If any id is absent, no binding is built and a NullPointerException names the missing
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;
import com.syrabex.libbase.widget.view.ImagePressedView;

public final class LiveActivityPartyConfigBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. After bind returns, each field
   * refers to the same non-null view for the life of the binding.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout clGameOption;

  @NonNull
  public final ConstraintLayout clUploadCover;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImagePressedView imgClose;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView iv6SeatChoose;

  @NonNull
  public final ImageView iv9SeatChoose;

  @NonNull
  public final ImageView ivBgOption;

  @NonNull
  public final ShapeableImageView ivBgOptionNewLabel;

  @NonNull
  public final ImageView ivBottomBtnBg;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tv6SeatChoose;

  @NonNull
  public final TextView tv9SeatChoose;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvGameChooseTitle;

  @NonNull
  public final TextView tvMicSeatChooseTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup there has found its
   * view.
   */
  private LiveActivityPartyConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull ConstraintLayout clGameOption,
      @NonNull ConstraintLayout clUploadCover, @NonNull ImageView imgAdd, @NonNull ImageView imgBg,
      @NonNull ImagePressedView imgClose, @NonNull ImageView imgCover,
      @NonNull ImageView iv6SeatChoose, @NonNull ImageView iv9SeatChoose,
      @NonNull ImageView ivBgOption, @NonNull ShapeableImageView ivBgOptionNewLabel,
      @NonNull ImageView ivBottomBtnBg, @NonNull RecyclerView rvGame,
      @NonNull TextView tv6SeatChoose, @NonNull TextView tv9SeatChoose, @NonNull TextView tvCover,
      @NonNull TextView tvGameChooseTitle, @NonNull TextView tvMicSeatChooseTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clGameOption = clGameOption;
    this.clUploadCover = clUploadCover;
    this.imgAdd = imgAdd;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.iv6SeatChoose = iv6SeatChoose;
    this.iv9SeatChoose = iv9SeatChoose;
    this.ivBgOption = ivBgOption;
    this.ivBgOptionNewLabel = ivBgOptionNewLabel;
    this.ivBottomBtnBg = ivBottomBtnBg;
    this.rvGame = rvGame;
    this.tv6SeatChoose = tv6SeatChoose;
    this.tv9SeatChoose = tv9SeatChoose;
    this.tvCover = tvCover;
    this.tvGameChooseTitle = tvGameChooseTitle;
    this.tvMicSeatChooseTitle = tvMicSeatChooseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's XML layout parameters are therefore not resolved against
   * any container, and placing the view is left to the caller, for example through setContentView.
   */
  @NonNull
  public static LiveActivityPartyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so that layout parameters can be built for it. Attaching
   * happens separately through addView, so bind receives the same root in both cases. When
   * attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LiveActivityPartyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_activity_party_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has already been inflated from this layout. The search covers the views
   * below rootView, so rootView's own id never satisfies a lookup.
   */
  @NonNull
  public static LiveActivityPartyConfigBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the next one. A break skips straight past the
    // constructor call to the error path, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order, so the error reports the earliest missing view in that
      // order. For example, if both imgAdd and rvGame are absent, the message names imgAdd, the
      // fourth lookup, and rvGame is never searched.
      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.clGameOption;
      ConstraintLayout clGameOption = ViewBindings.findChildViewById(rootView, id);
      if (clGameOption == null) {
        break missingId;
      }

      id = R.id.clUploadCover;
      ConstraintLayout clUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (clUploadCover == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImagePressedView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv6SeatChoose;
      ImageView iv6SeatChoose = ViewBindings.findChildViewById(rootView, id);
      if (iv6SeatChoose == null) {
        break missingId;
      }

      id = R.id.iv9SeatChoose;
      ImageView iv9SeatChoose = ViewBindings.findChildViewById(rootView, id);
      if (iv9SeatChoose == null) {
        break missingId;
      }

      id = R.id.ivBgOption;
      ImageView ivBgOption = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOption == null) {
        break missingId;
      }

      id = R.id.ivBgOptionNewLabel;
      ShapeableImageView ivBgOptionNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOptionNewLabel == null) {
        break missingId;
      }

      id = R.id.ivBottomBtnBg;
      ImageView ivBottomBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBtnBg == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tv6SeatChoose;
      TextView tv6SeatChoose = ViewBindings.findChildViewById(rootView, id);
      if (tv6SeatChoose == null) {
        break missingId;
      }

      id = R.id.tv9SeatChoose;
      TextView tv9SeatChoose = ViewBindings.findChildViewById(rootView, id);
      if (tv9SeatChoose == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvGameChooseTitle;
      TextView tvGameChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameChooseTitle == null) {
        break missingId;
      }

      id = R.id.tvMicSeatChooseTitle;
      TextView tvMicSeatChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicSeatChooseTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views. The cast throws ClassCastException if the
      // root of the tree is not a ConstraintLayout.
      return new LiveActivityPartyConfigBinding((ConstraintLayout) rootView, btnStart,
          clGameOption, clUploadCover, imgAdd, imgBg, imgClose, imgCover, iv6SeatChoose,
          iv9SeatChoose, ivBgOption, ivBgOptionNewLabel, ivBottomBtnBg, rvGame, tv6SeatChoose,
          tv9SeatChoose, tvCover, tvGameChooseTitle, tvMicSeatChooseTitle);
    }
    // Reached only by a break. getResourceName turns the failed id into its full name in
    // package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, keeps the promise of the
    // @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
