/*
 * Gives typed access to the sixteen child views of the live_dialog_call_waiting layout and to its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate methods,
 * which pass the new view tree on to bind, or call bind directly on a tree that already exists.
 * bind looks up every view id in a fixed order. It stops with a NullPointerException naming the
 * first id it cannot find, so a constructed instance never holds a null view reference.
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

public final class LiveDialogCallWaitingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBeauty;

  @NonNull
  public final ImageView imgFloat;

  @NonNull
  public final ImageView imgLeftBottom;

  @NonNull
  public final ImageView imgLeftTop;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgRightBottom;

  @NonNull
  public final ImageView imgRightTop;

  @NonNull
  public final TextView levelDesc;

  /**
   * A ConstraintLayout Group is a helper rather than a container, so changing its visibility
   * applies to the views it references.
   */
  @NonNull
  public final Group notTrackingFaceGroup;

  @NonNull
  public final RecyclerView rvOnline;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewState;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private LiveDialogCallWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBeauty, @NonNull ImageView imgFloat, @NonNull ImageView imgLeftBottom,
      @NonNull ImageView imgLeftTop, @NonNull ImageView imgLevel, @NonNull ImageView imgRightBottom,
      @NonNull ImageView imgRightTop, @NonNull TextView levelDesc,
      @NonNull Group notTrackingFaceGroup, @NonNull RecyclerView rvOnline, @NonNull TextView tvFace,
      @NonNull TextView tvIncome, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull View viewState) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBeauty = imgBeauty;
    this.imgFloat = imgFloat;
    this.imgLeftBottom = imgLeftBottom;
    this.imgLeftTop = imgLeftTop;
    this.imgLevel = imgLevel;
    this.imgRightBottom = imgRightBottom;
    this.imgRightTop = imgRightTop;
    this.levelDesc = levelDesc;
    this.notTrackingFaceGroup = notTrackingFaceGroup;
    this.rvOnline = rvOnline;
    this.tvFace = tvFace;
    this.tvIncome = tvIncome;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static LiveDialogCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so the root has none
    // until a caller adds it to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent here only supplies matching
    // LayoutParams; the actual attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.live_dialog_call_waiting, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCallWaitingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can name it.
    missingId: {
      // The lookup order decides which id is reported. If imgBack is found but imgBeauty is not,
      // the message names imgBeauty even when later views are missing too.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBeauty;
      ImageView imgBeauty = ViewBindings.findChildViewById(rootView, id);
      if (imgBeauty == null) {
        break missingId;
      }

      id = R.id.imgFloat;
      ImageView imgFloat = ViewBindings.findChildViewById(rootView, id);
      if (imgFloat == null) {
        break missingId;
      }

      id = R.id.imgLeftBottom;
      ImageView imgLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBottom == null) {
        break missingId;
      }

      id = R.id.imgLeftTop;
      ImageView imgLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTop == null) {
        break missingId;
      }

      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.imgRightBottom;
      ImageView imgRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgRightBottom == null) {
        break missingId;
      }

      id = R.id.imgRightTop;
      ImageView imgRightTop = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTop == null) {
        break missingId;
      }

      id = R.id.levelDesc;
      TextView levelDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.notTrackingFaceGroup;
      Group notTrackingFaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (notTrackingFaceGroup == null) {
        break missingId;
      }

      id = R.id.rvOnline;
      RecyclerView rvOnline = ViewBindings.findChildViewById(rootView, id);
      if (rvOnline == null) {
        break missingId;
      }

      id = R.id.tvFace;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewState;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LiveDialogCallWaitingBinding((ConstraintLayout) rootView, imgBack, imgBeauty,
          imgFloat, imgLeftBottom, imgLeftTop, imgLevel, imgRightBottom, imgRightTop, levelDesc,
          notTrackingFaceGroup, rvOnline, tvFace, tvIncome, tvTime, tvTip, viewState);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
