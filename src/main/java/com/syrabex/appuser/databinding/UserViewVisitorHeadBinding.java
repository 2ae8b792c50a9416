package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appuser.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type User view visitor head binding.
 */
public final class UserViewVisitorHeadBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout because bind casts it without a check.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three head images, numbered 1 to 3, each with an id of the same name.
   */
  @NonNull
  public final CircleImageView ivHead1;

  @NonNull
  public final CircleImageView ivHead2;

  @NonNull
  public final CircleImageView ivHead3;

  /**
   * Private so a binding exists only after all three heads have been found.
   */
  private UserViewVisitorHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead1, @NonNull CircleImageView ivHead2,
      @NonNull CircleImageView ivHead3) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate user view visitor head binding.
   *
   * @param inflater the inflater
   * @return the user view visitor head binding
   */
  @NonNull
  public static UserViewVisitorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate user view visitor head binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the user view visitor head binding
   */
  @NonNull
  public static UserViewVisitorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent gives layout parameters without being changed; the attach is
    // done separately below.
    View root = inflater.inflate(R.layout.user_view_visitor_head, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind user view visitor head binding.
   *
   * @param rootView the root view
   * @return the user view visitor head binding
   */
  @NonNull
  public static UserViewVisitorHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The heads are checked 1, 2, 3 in order; if several are missing, the lowest-numbered one is
    // reported.
    missingId: {
      id = R.id.ivHead1;
      CircleImageView ivHead1 = rootView.findViewById(id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      CircleImageView ivHead2 = rootView.findViewById(id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead3;
      CircleImageView ivHead3 = rootView.findViewById(id);
      if (ivHead3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new UserViewVisitorHeadBinding((RelativeLayout) rootView, ivHead1, ivHead2, ivHead3);
    }
    // Resolves the id of the first missing head to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
