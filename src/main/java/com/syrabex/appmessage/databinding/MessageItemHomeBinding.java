/*
 * Binds the message_item_home layout, whose root is a SwipeMenuLayout, to seventeen typed public
 * fields. Both inflate overloads end in bind, which resolves sixteen of those fields by child ID.
 * swipeMenuLayout is never looked up; it is the root itself. If any lookup returns null, bind
 * stops and throws a NullPointerException carrying that ID's resource name. Otherwise it builds
 * the holder, whose fields all stay fixed after construction. getRoot and swipeMenuLayout
 * therefore hand out one and the same object.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;
import com.syrabex.appmessage.ui.view.MessageHeadLiveView;
import com.syrabex.libbase.widget.view.CircleGradientView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class MessageItemHomeBinding implements ViewBinding {
  /**
   * Private reference to the root; it is the very object also stored in swipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final MessageHeadLiveView animLive;

  @NonNull
  public final AttributionView attrView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flFirstRechargeUser;

  @NonNull
  public final ImageView imTopUser;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgOfficial;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Not a nested view: bind fills this with rootView, so it is identical to getRoot() rather than
   * a child of it.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircleGradientView vLive;

  /**
   * Declared as a plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vUnread;

  /**
   * Private, so only bind creates instances. rootView and swipeMenuLayout arrive as the same
   * reference.
   */
  private MessageItemHomeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull MessageHeadLiveView animLive, @NonNull AttributionView attrView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flFirstRechargeUser,
      @NonNull ImageView imTopUser, @NonNull PortraitImageView imgAvatar,
      @NonNull ImageView imgOfficial, @NonNull LinearLayout layoutTitle,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvDelete, @NonNull TextView tvLive,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull CircleGradientView vLive,
      @NonNull View vUnread) {
    this.rootView = rootView;
    this.animLive = animLive;
    this.attrView = attrView;
    this.clContent = clContent;
    this.flFirstRechargeUser = flFirstRechargeUser;
    this.imTopUser = imTopUser;
    this.imgAvatar = imgAvatar;
    this.imgOfficial = imgOfficial;
    this.layoutTitle = layoutTitle;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvLive = tvLive;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLive = vLive;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated from the XML root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root itself, which bind expects.
    // parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.message_item_home, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing-view exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MessageItemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Children are checked in this order, and the first absent one is reported. For example, if
      // animLive and vUnread are both missing, only animLive appears in the message.
      id = R.id.animLive;
      MessageHeadLiveView animLive = ViewBindings.findChildViewById(rootView, id);
      if (animLive == null) {
        break missingId;
      }

      id = R.id.attrView;
      AttributionView attrView = ViewBindings.findChildViewById(rootView, id);
      if (attrView == null) {
        break missingId;
      }

      // This ID is written cl_content while the field is clContent. Search the layout XML by the
      // R.id name used here, not by the field name.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flFirstRechargeUser;
      FrameLayout flFirstRechargeUser = ViewBindings.findChildViewById(rootView, id);
      if (flFirstRechargeUser == null) {
        break missingId;
      }

      id = R.id.imTopUser;
      ImageView imTopUser = ViewBindings.findChildViewById(rootView, id);
      if (imTopUser == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgOfficial;
      ImageView imgOfficial = ViewBindings.findChildViewById(rootView, id);
      if (imgOfficial == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a SwipeMenuLayout throws
      // ClassCastException once the first eight children are found, before tvContent and the rest
      // are checked. Moving the cast changes which exception a wrong layout produces.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLive;
      CircleGradientView vLive = ViewBindings.findChildViewById(rootView, id);
      if (vLive == null) {
        break missingId;
      }

      id = R.id.vUnread;
      View vUnread = ViewBindings.findChildViewById(rootView, id);
      if (vUnread == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter. It is the same reference as
      // swipeMenuLayout, so two constructor arguments carry one object.
      return new MessageItemHomeBinding((SwipeMenuLayout) rootView, animLive, attrView, clContent,
          flFirstRechargeUser, imTopUser, imgAvatar, imgOfficial, layoutTitle, swipeMenuLayout,
          tvContent, tvCount, tvDelete, tvLive, tvTime, tvTitle, vLive, vUnread);
    }
    // For example, a missing tvTime produces "Missing required view with ID: " followed by a name
    // ending in ":id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
