package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appmessage.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Message item system test binding.
 */
public final class MessageItemSystemTestBinding implements ViewBinding {
  /**
   * Both rootView and clContent hold the same view, because the layout's root is also exposed as
   * clContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final CircleImageView imgSystem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after all five child views have been found.
   */
  private MessageItemSystemTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clContent, @NonNull CircleImageView imgSystem,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgSystem = imgSystem;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate message item system test binding.
   *
   * @param inflater the inflater
   * @return the message item system test binding
   */
  @NonNull
  public static MessageItemSystemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate message item system test binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the message item system test binding
   */
  @NonNull
  public static MessageItemSystemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent afterwards only when requested, so parent
    // may be null only with attachToParent false.
    View root = inflater.inflate(R.layout.message_item_system_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind message item system test binding.
   *
   * @param rootView the root view
   * @return the message item system test binding
   */
  @NonNull
  public static MessageItemSystemTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookups run in a fixed order, and the first missing view stops the search, so only that
    // one is reported.
    missingId: {
      // clContent is the root itself, not looked up by id, so it can never be missing.
      RelativeLayout clContent = (RelativeLayout) rootView;

      // Ids mix snake_case and camelCase, as in the layout; renaming one there requires the same
      // rename here.
      id = R.id.img_system;
      CircleImageView imgSystem = rootView.findViewById(id);
      if (imgSystem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new MessageItemSystemTestBinding((RelativeLayout) rootView, clContent, imgSystem,
          tvContent, tvCount, tvTime, tvTitle);
    }
    // id still holds the failed lookup's id, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
