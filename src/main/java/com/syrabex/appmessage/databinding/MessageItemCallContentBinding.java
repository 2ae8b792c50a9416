/*
 * Gives typed access to the eleven child views of the message_item_call_content layout, whose root
 * is a ConstraintLayout, so callers can fill a row without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind, which resolves every child by id in a
 * fixed order. A binding is created only when all eleven are found. Otherwise bind throws a
 * NullPointerException carrying the resource name of the first absent id, so a layout that drops
 * one of these views fails on its first inflation.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.appmessage.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.StateDotView;

public final class MessageItemCallContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrCharm;

  @NonNull
  public final AttributionView attrRich;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ShapeableImageView ivHeadUrl;

  @NonNull
  public final ShapeableImageView ivUnreadFlag;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final StateDotView viewState;

  private MessageItemCallContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrCharm, @NonNull AttributionView attrRich,
      @NonNull FlagRectView flagView, @NonNull ImageView ivBtn, @NonNull ImageView ivCall,
      @NonNull ShapeableImageView ivHeadUrl, @NonNull ShapeableImageView ivUnreadFlag,
      @NonNull TextView tvCallCount, @NonNull TextView tvNickname, @NonNull TextView tvTime,
      @NonNull StateDotView viewState) {
    this.rootView = rootView;
    this.attrCharm = attrCharm;
    this.attrRich = attrRich;
    this.flagView = flagView;
    this.ivBtn = ivBtn;
    this.ivCall = ivCall;
    this.ivHeadUrl = ivHeadUrl;
    this.ivUnreadFlag = ivUnreadFlag;
    this.tvCallCount = tvCallCount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemCallContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemCallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself and not the
    // parent, which is what bind expects. Attaching happens separately below.
    View root = inflater.inflate(R.layout.message_item_call_content, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemCallContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If attrCharm and attrRich are found but flagView is not, the
      // break leaves id at R.id.flagView, and that name is what the exception reports.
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

      id = R.id.flagView;
      FlagRectView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivHeadUrl;
      // findChildViewById returns a generic type inferred from the variable. A view of another
      // class under this id would therefore fail with a ClassCastException at this assignment, not
      // through the missing-view path.
      ShapeableImageView ivHeadUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUrl == null) {
        break missingId;
      }

      id = R.id.ivUnreadFlag;
      ShapeableImageView ivUnreadFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadFlag == null) {
        break missingId;
      }

      id = R.id.tvCallCount;
      TextView tvCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewState;
      StateDotView viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views. The cast needs the layout
      // root to be a ConstraintLayout.
      return new MessageItemCallContentBinding((ConstraintLayout) rootView, attrCharm, attrRich,
          flagView, ivBtn, ivCall, ivHeadUrl, ivUnreadFlag, tvCallCount, tvNickname, tvTime,
          viewState);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
