/*
 * Wraps the float fragment layout and exposes each of its fourteen children as a final field:
 * three RecyclerViews, nine ImageViews, a Space, an AppCompatTextView and a plain View, all below
 * a ConstraintLayout root. Callers get an instance in one of two ways: inflate builds the view
 * tree and hands its root to bind, or they call bind directly on a root they already hold. bind
 * resolves the children in a fixed order and builds the object only when every one is found, so
 * every public field is non-null for the life of the instance.
 */
package com.syrabex.guessnumber.databinding;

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

import com.syrabex.guessnumber.R;

public final class GuessNumberFloatFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bgSpace;

  @NonNull
  public final RecyclerView centerNum;

  /**
   * Typed as plain View, so bind accepts any view class found under click_layout.
   */
  @NonNull
  public final View clickLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView endNum;

  @NonNull
  public final AppCompatTextView gameDesc;

  @NonNull
  public final ImageView numberCenter;

  @NonNull
  public final ImageView numberCenterDefault;

  @NonNull
  public final ImageView numberEnd;

  @NonNull
  public final ImageView numberEndDefault;

  @NonNull
  public final ImageView numberStart;

  @NonNull
  public final ImageView numberStartDefault;

  @NonNull
  public final RecyclerView startNum;

  @NonNull
  public final ImageView viewBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GuessNumberFloatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bgSpace, @NonNull RecyclerView centerNum, @NonNull View clickLayout,
      @NonNull ImageView close, @NonNull RecyclerView endNum,
      @NonNull AppCompatTextView gameDesc, @NonNull ImageView numberCenter,
      @NonNull ImageView numberCenterDefault, @NonNull ImageView numberEnd,
      @NonNull ImageView numberEndDefault, @NonNull ImageView numberStart,
      @NonNull ImageView numberStartDefault, @NonNull RecyclerView startNum,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.bgSpace = bgSpace;
    this.centerNum = centerNum;
    this.clickLayout = clickLayout;
    this.close = close;
    this.endNum = endNum;
    this.gameDesc = gameDesc;
    this.numberCenter = numberCenter;
    this.numberCenterDefault = numberCenterDefault;
    this.numberEnd = numberEnd;
    this.numberEndDefault = numberEndDefault;
    this.numberStart = numberStart;
    this.numberStartDefault = numberStartDefault;
    this.startNum = startNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberFloatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberFloatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.guess_number_float_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static GuessNumberFloatFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id that just failed. For
      // example, if bg_space and center_num are found but click_layout is not, id is
      // R.id.click_layout when the block is left and the later views are never searched.
      id = R.id.bg_space;
      Space bgSpace = ViewBindings.findChildViewById(rootView, id);
      if (bgSpace == null) {
        break missingId;
      }

      id = R.id.center_num;
      RecyclerView centerNum = ViewBindings.findChildViewById(rootView, id);
      if (centerNum == null) {
        break missingId;
      }

      id = R.id.click_layout;
      View clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.end_num;
      RecyclerView endNum = ViewBindings.findChildViewById(rootView, id);
      if (endNum == null) {
        break missingId;
      }

      id = R.id.game_desc;
      AppCompatTextView gameDesc = ViewBindings.findChildViewById(rootView, id);
      if (gameDesc == null) {
        break missingId;
      }

      id = R.id.number_center;
      ImageView numberCenter = ViewBindings.findChildViewById(rootView, id);
      if (numberCenter == null) {
        break missingId;
      }

      id = R.id.number_center_default;
      ImageView numberCenterDefault = ViewBindings.findChildViewById(rootView, id);
      if (numberCenterDefault == null) {
        break missingId;
      }

      id = R.id.number_end;
      ImageView numberEnd = ViewBindings.findChildViewById(rootView, id);
      if (numberEnd == null) {
        break missingId;
      }

      id = R.id.number_end_default;
      ImageView numberEndDefault = ViewBindings.findChildViewById(rootView, id);
      if (numberEndDefault == null) {
        break missingId;
      }

      id = R.id.number_start;
      ImageView numberStart = ViewBindings.findChildViewById(rootView, id);
      if (numberStart == null) {
        break missingId;
      }

      id = R.id.number_start_default;
      ImageView numberStartDefault = ViewBindings.findChildViewById(rootView, id);
      if (numberStartDefault == null) {
        break missingId;
      }

      id = R.id.start_num;
      RecyclerView startNum = ViewBindings.findChildViewById(rootView, id);
      if (startNum == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new GuessNumberFloatFragmentBinding((ConstraintLayout) rootView, bgSpace, centerNum,
          clickLayout, close, endNum, gameDesc, numberCenter, numberCenterDefault, numberEnd,
          numberEndDefault, numberStart, numberStartDefault, startNum, viewBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix and thrown as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
