/*
 * Binds the chat row for a text message. Its root is a RelativeLayout, and it holds two
 * attribution views, a medal view, an image view and the content text. inflate builds the row from
 * its layout and passes the root to bind. bind resolves the five children by id in order and
 * throws, naming the first missing id, if any lookup fails. Fields are set once and stay non-null.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.MedalView;

/**
 * 文本消息
 */
public final class LiveItemPartyChatTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttributionView attrFirst;

  @NonNull
  public final AttributionView attrSecond;

  @NonNull
  public final MedalView imgMedal;

  @NonNull
  public final ImageView ivGiftMsgTrumpet;

  @NonNull
  public final TextView tvContent;

  /**
   * Both AttributionView parameters share a type, so their order must match the attrFirst and
   * attrSecond lookups in bind; a swap would compile unnoticed.
   */
  private LiveItemPartyChatTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AttributionView attrFirst, @NonNull AttributionView attrSecond,
      @NonNull MedalView imgMedal, @NonNull ImageView ivGiftMsgTrumpet,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.attrFirst = attrFirst;
    this.attrSecond = attrSecond;
    this.imgMedal = imgMedal;
    this.ivGiftMsgTrumpet = ivGiftMsgTrumpet;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the row root itself, and parent affects only
    // its layout parameters unless addView runs below.
    View root = inflater.inflate(R.layout.live_item_party_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyChatTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run top to bottom. If the first four views are found but tvContent is not, id
      // names tvContent and the four views already found are discarded.
      id = R.id.attrFirst;
      AttributionView attrFirst = ViewBindings.findChildViewById(rootView, id);
      if (attrFirst == null) {
        break missingId;
      }

      id = R.id.attrSecond;
      AttributionView attrSecond = ViewBindings.findChildViewById(rootView, id);
      if (attrSecond == null) {
        break missingId;
      }

      id = R.id.imgMedal;
      MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.ivGiftMsgTrumpet;
      ImageView ivGiftMsgTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftMsgTrumpet == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Unlike the other chat rows, this root is cast to RelativeLayout; a root of any other type
      // throws a ClassCastException here.
      return new LiveItemPartyChatTextBinding((RelativeLayout) rootView, attrFirst, attrSecond,
          imgMedal, ivGiftMsgTrumpet, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
