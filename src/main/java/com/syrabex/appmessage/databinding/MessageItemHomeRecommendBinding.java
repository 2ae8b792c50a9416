/*
 * Holds typed references for the message_item_home_recommend layout: a FrameLayout root and five
 * children found by ID. Both inflate overloads end in bind, which checks each child in turn. bind
 * throws a NullPointerException naming the first child it cannot find; otherwise it casts the root
 * and builds the holder.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;
import com.syrabex.appmessage.ui.view.MessageHeadLiveView;
import com.syrabex.libbase.widget.view.CircleGradientView;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.live.StateDotView;

public final class MessageItemHomeRecommendBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MessageHeadLiveView animLive;

  /**
   * In this layout imgAvatar is an ImagePressedView, not the PortraitImageView that other message
   * bindings declare under similar names. Code shared between bindings cannot assume one type.
   */
  @NonNull
  public final ImagePressedView imgAvatar;

  @NonNull
  public final StateDotView stateDotView;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final CircleGradientView vLive;

  /**
   * Private, so instances exist only after bind has confirmed all five children.
   */
  private MessageItemHomeRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull MessageHeadLiveView animLive, @NonNull ImagePressedView imgAvatar,
      @NonNull StateDotView stateDotView, @NonNull TextView tvLive,
      @NonNull CircleGradientView vLive) {
    this.rootView = rootView;
    this.animLive = animLive;
    this.imgAvatar = imgAvatar;
    this.stateDotView = stateDotView;
    this.tvLive = tvLive;
    this.vLive = vLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the FrameLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.message_item_home_recommend, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemHomeRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order sets which ID is reported. If stateDotView and vLive are both missing, the
      // message names stateDotView.
      id = R.id.animLive;
      MessageHeadLiveView animLive = ViewBindings.findChildViewById(rootView, id);
      if (animLive == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImagePressedView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.stateDotView;
      StateDotView stateDotView = ViewBindings.findChildViewById(rootView, id);
      if (stateDotView == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.vLive;
      CircleGradientView vLive = ViewBindings.findChildViewById(rootView, id);
      if (vLive == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of another type yields
      // ClassCastException only when every child exists.
      return new MessageItemHomeRecommendBinding((FrameLayout) rootView, animLive, imgAvatar,
          stateDotView, tvLive, vLive);
    }
    // The resource name has the form package:id/entry, so a missing tvLive gives a message ending
    // in ":id/tvLive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
