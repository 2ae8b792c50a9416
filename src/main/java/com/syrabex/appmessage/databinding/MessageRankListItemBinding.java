/*
 * Binds a rank list row under a ConstraintLayout root: six image-type views and a nickname text.
 * inflate creates the row and hands its root to bind. An adapter can also pass an existing row
 * view to bind directly. bind checks each child in turn and fails fast with the resource name of
 * the first missing one. On success it wraps all seven references in one immutable instance.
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

import com.syrabex.appmessage.R;

public final class MessageRankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Only View is needed here, so the layout may use any view class for this id without breaking
   * the binding.
   */
  @NonNull
  public final View ivOnline;

  @NonNull
  public final TextView tvNickName;

  private MessageRankListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivBg, @NonNull ImageView ivCertification, @NonNull ImageView ivContent,
      @NonNull ImageView ivMsg, @NonNull View ivOnline, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivBg = ivBg;
    this.ivCertification = ivCertification;
    this.ivContent = ivContent;
    this.ivMsg = ivMsg;
    this.ivOnline = ivOnline;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent for layout params but never attached by the inflater.
    // This keeps the returned root the row itself. For list rows the caller normally passes false
    // and lets the list container add the view.
    View root = inflater.inflate(R.layout.message_rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRankListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both ivBg and tvNickName reports ivBg.
      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCertification;
      ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      View ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so the constructor receives only non-null views. The
      // cast requires the row's root element to be a ConstraintLayout.
      return new MessageRankListItemBinding((ConstraintLayout) rootView, ivAudio, ivBg,
          ivCertification, ivContent, ivMsg, ivOnline, tvNickName);
    }
    // Only reached through a break, so id holds the first absent view's id rather than the last
    // one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
