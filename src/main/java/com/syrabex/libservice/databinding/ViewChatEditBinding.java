/*
 * Binds the twenty child views of the view_chat_edit layout, which include an input field, several
 * pressable image views, custom chat panels and a keyboard-switch panel, to typed fields. inflate
 * attaches the layout's views straight into the given parent and binds that parent, so the parent
 * is the root and must be non-null. bind searches for each id in a fixed order and constructs the
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id that was absent. The binding holds view references and no other state.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.chat.ChatBottomPhotoLayout;
import com.syrabex.libservice.component.chat.ChatImageView;
import com.syrabex.libservice.component.chat.ChatVoiceView;
import com.syrabex.libservice.component.chatmore.ChatMoreView;
import com.noober.background.view.BLView;

import java.util.Objects;

public final class ViewChatEditBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate it is the parent passed in, so getRoot returns a view
   * the caller already owned.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ChatBottomPhotoLayout chatBottomPhotoLayout;

  @NonNull
  public final ConstraintLayout clFreeCall;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ChatImageView imageLayout;

  @NonNull
  public final ImagePressedView imgPhotoPremium;

  @NonNull
  public final FrameLayout ivSend;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ChatMoreView moreItemLayout;

  @NonNull
  public final KPSwitchPanelLinearLayout panel;

  @NonNull
  public final ConstraintLayout photoPremiumLayout;

  @NonNull
  public final ImagePressedView tvGift;

  @NonNull
  public final ImagePressedView tvPayPhoto;

  @NonNull
  public final ImagePressedView tvVideoCall;

  @NonNull
  public final ImagePressedView tvVoice;

  @NonNull
  public final BLView viewBgFreeCall;

  @NonNull
  public final ImageView voice;

  @NonNull
  public final ChatVoiceView voiceLayout;

  /**
   * Private, so instances only come from bind, which has checked that every argument was found.
   */
  private ViewChatEditBinding(@NonNull View rootView,
      @NonNull ChatBottomPhotoLayout chatBottomPhotoLayout,
      @NonNull ConstraintLayout clFreeCall, @NonNull EditText edit,
      @NonNull RelativeLayout editLayout, @NonNull ImageView image,
      @NonNull ChatImageView imageLayout, @NonNull ImagePressedView imgPhotoPremium,
      @NonNull FrameLayout ivSend, @NonNull LinearLayout llFunction, @NonNull ImageView more,
      @NonNull ChatMoreView moreItemLayout, @NonNull KPSwitchPanelLinearLayout panel,
      @NonNull ConstraintLayout photoPremiumLayout, @NonNull ImagePressedView tvGift,
      @NonNull ImagePressedView tvPayPhoto, @NonNull ImagePressedView tvVideoCall,
      @NonNull ImagePressedView tvVoice, @NonNull BLView viewBgFreeCall, @NonNull ImageView voice,
      @NonNull ChatVoiceView voiceLayout) {
    this.rootView = rootView;
    this.chatBottomPhotoLayout = chatBottomPhotoLayout;
    this.clFreeCall = clFreeCall;
    this.edit = edit;
    this.editLayout = editLayout;
    this.image = image;
    this.imageLayout = imageLayout;
    this.imgPhotoPremium = imgPhotoPremium;
    this.ivSend = ivSend;
    this.llFunction = llFunction;
    this.more = more;
    this.moreItemLayout = moreItemLayout;
    this.panel = panel;
    this.photoPremiumLayout = photoPremiumLayout;
    this.tvGift = tvGift;
    this.tvPayPhoto = tvPayPhoto;
    this.tvVideoCall = tvVideoCall;
    this.tvVoice = tvVoice;
    this.viewBgFreeCall = viewBgFreeCall;
    this.voice = voice;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because parent is both the attach target and the binding root; a
    // null parent stops here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the new views become children of
    // parent and the returned view is not needed.
    inflater.inflate(R.layout.view_chat_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.chatBottomPhotoLayout;
      // findChildViewById searches under rootView; a view with this id of another class throws
      // ClassCastException on assignment, not the missing-id error.
      ChatBottomPhotoLayout chatBottomPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomPhotoLayout == null) {
        break missingId;
      }

      id = R.id.clFreeCall;
      ConstraintLayout clFreeCall = ViewBindings.findChildViewById(rootView, id);
      if (clFreeCall == null) {
        break missingId;
      }

      id = R.id.edit;
      // Every lookup assigns id before searching, so whenever a later check breaks out, id still
      // names the view that was not found.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ChatImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgPhotoPremium;
      ImagePressedView imgPhotoPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoPremium == null) {
        break missingId;
      }

      id = R.id.ivSend;
      FrameLayout ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreItemLayout;
      ChatMoreView moreItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreItemLayout == null) {
        break missingId;
      }

      id = R.id.panel;
      // panel is looked up by id like the rest; its type only decides the cast applied to the
      // found view.
      KPSwitchPanelLinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.photoPremiumLayout;
      ConstraintLayout photoPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoPremiumLayout == null) {
        break missingId;
      }

      id = R.id.tvGift;
      ImagePressedView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvPayPhoto;
      ImagePressedView tvPayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPhoto == null) {
        break missingId;
      }

      id = R.id.tvVideoCall;
      ImagePressedView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      ImagePressedView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.viewBgFreeCall;
      BLView viewBgFreeCall = ViewBindings.findChildViewById(rootView, id);
      if (viewBgFreeCall == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      ChatVoiceView voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views, which the @NonNull fields
      // rely on.
      return new ViewChatEditBinding(rootView, chatBottomPhotoLayout, clFreeCall, edit, editLayout,
          image, imageLayout, imgPhotoPremium, ivSend, llFunction, more, moreItemLayout, panel,
          photoPremiumLayout, tvGift, tvPayPhoto, tvVideoCall, tvVoice, viewBgFreeCall, voice,
          voiceLayout);
    }
    // For example, if every view up to more is found but moreItemLayout is missing, id is
    // R.id.moreItemLayout and the message ends with its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
