/*
 * Gives typed access to the views of the weekly card success dialog layout: background images, a
 * title image, spacers, and a RecyclerView nested inside its own ConstraintLayout. inflate builds
 * the tree from R.layout.weekly_card_success_dialog_fragment and hands the root to bind. bind
 * checks that each of the twelve required children exists and only then creates the binding. If
 * one is missing, it throws NullPointerException naming the first id not found. The fields are
 * final and keep the tree from that single bind call.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class WeeklyCardSuccessDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final ImageView crown;

  /**
   * A Space takes up layout room but draws nothing, so its size and constraints are all it
   * contributes; the same holds for sunSpacer and titleSpacer.
   */
  @NonNull
  public final Space crownSpacer;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final RecyclerView giftList;

  /**
   * A nested ConstraintLayout found by id, separate from the root layout held in rootView.
   */
  @NonNull
  public final ConstraintLayout giftListLayout;

  @NonNull
  public final ImageView sunBg;

  @NonNull
  public final Space sunSpacer;

  /**
   * An ImageView here, while the rewards dialog binding types its R.id.title as a TextView; the
   * same id maps to a different view type in each layout.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final Space titleSpacer;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private WeeklyCardSuccessDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentBg, @NonNull AppCompatTextView contentTitle,
      @NonNull ImageView crown, @NonNull Space crownSpacer, @NonNull ImageView dialogBg,
      @NonNull RecyclerView giftList, @NonNull ConstraintLayout giftListLayout,
      @NonNull ImageView sunBg, @NonNull Space sunSpacer, @NonNull ImageView title,
      @NonNull Space titleSpacer, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.contentTitle = contentTitle;
    this.crown = crown;
    this.crownSpacer = crownSpacer;
    this.dialogBg = dialogBg;
    this.giftList = giftList;
    this.giftListLayout = giftListLayout;
    this.sunBg = sunBg;
    this.sunSpacer = sunSpacer;
    this.title = title;
    this.titleSpacer = titleSpacer;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyCardSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCardSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToParent is false; parent, if given, only
    // shapes the root's LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.weekly_card_success_dialog_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCardSuccessDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that a break leaves it holding the failing view's id, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.content_bg;
      ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.content_title;
      // The generic lookup casts to the declared type on assignment, so a view at this id that is
      // not an AppCompatTextView throws ClassCastException rather than breaking out.
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.crown_spacer;
      Space crownSpacer = ViewBindings.findChildViewById(rootView, id);
      if (crownSpacer == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.gift_list_layout;
      // Searched among the root's children, so it must be a descendant of the root view, not the
      // root itself.
      ConstraintLayout giftListLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftListLayout == null) {
        break missingId;
      }

      id = R.id.sun_bg;
      ImageView sunBg = ViewBindings.findChildViewById(rootView, id);
      if (sunBg == null) {
        break missingId;
      }

      id = R.id.sun_spacer;
      Space sunSpacer = ViewBindings.findChildViewById(rootView, id);
      if (sunSpacer == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_spacer;
      Space titleSpacer = ViewBindings.findChildViewById(rootView, id);
      if (titleSpacer == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new WeeklyCardSuccessDialogFragmentBinding((ConstraintLayout) rootView, contentBg,
          contentTitle, crown, crownSpacer, dialogBg, giftList, giftListLayout, sunBg, sunSpacer,
          title, titleSpacer, vipIcon);
    }
    // getResourceName resolves the int id to package:type/entry, for example ending in
    // :id/vip_icon if that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
