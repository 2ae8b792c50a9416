package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appmessage.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Message item system head binding.
 */
public final class MessageItemSystemHeadBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout, so the layout's root must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private MessageItemSystemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate message item system head binding.
   *
   * @param inflater the inflater
   * @return the message item system head binding
   */
  @NonNull
  public static MessageItemSystemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate message item system head binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the message item system head binding
   */
  @NonNull
  public static MessageItemSystemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the layout parameters come from parent while the attach
    // step stays under this method's control.
    View root = inflater.inflate(R.layout.message_item_system_head, parent, false);
    // The parent is added to only when asked, so a null parent is fine only with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind message item system head binding.
   *
   * @param rootView the root view
   * @return the message item system head binding
   */
  @NonNull
  public static MessageItemSystemHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup sets id before searching, so the id left after a break names the view that was
    // missing.
    missingId: {
      id = R.id.ivIcon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MessageItemSystemHeadBinding((LinearLayout) rootView, ivIcon);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
