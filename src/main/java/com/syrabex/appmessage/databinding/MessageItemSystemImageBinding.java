/*
 * Binds the image-style system message: a ConstraintLayout root with an image, a title and two
 * link labels. Both inflate overloads end in bind, which casts the root and then fetches
 * img_content, link_more, link_url and tv_title in that order. The first absent child leaves its
 * ID in id and ends the block, and the shared tail throws a NullPointerException naming it. A
 * holder is returned only when every view is present.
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

public final class MessageItemSystemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView linkMore;

  @NonNull
  public final TextView linkUrl;

  @NonNull
  public final TextView tvTitle;

  private MessageItemSystemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView imgContent,
      @NonNull TextView linkMore, @NonNull TextView linkUrl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.imgContent = imgContent;
    this.linkMore = linkMore;
    this.linkUrl = linkUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemSystemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSystemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching is a separate step; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.message_item_system_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemSystemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as content without an ID lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before any child check runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.link_more;
      TextView linkMore = ViewBindings.findChildViewById(rootView, id);
      if (linkMore == null) {
        break missingId;
      }

      id = R.id.link_url;
      TextView linkUrl = ViewBindings.findChildViewById(rootView, id);
      if (linkUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MessageItemSystemImageBinding((ConstraintLayout) rootView, content, imgContent,
          linkMore, linkUrl, tvTitle);
    }
    // getResourceName returns the full package:type/name form, so the message ends in id/link_url
    // when that label is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
