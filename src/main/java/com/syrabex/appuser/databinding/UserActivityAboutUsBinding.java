/*
 * Binds the user_activity_about_us layout to typed fields: a bar view, two images, four text views
 * and three relative-layout rows. inflate creates the tree and hands its root to bind. bind looks
 * up each child by id in declaration order, then either returns a new binding or throws naming the
 * first id not found. All fields are final and set once by the private constructor, so instances
 * come only from inflate or bind.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

public final class UserActivityAboutUsBinding implements ViewBinding {
  /**
   * The top view itself, returned by getRoot; bind casts the given view to RelativeLayout, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ImageView iv18Arrow;

  @NonNull
  public final TextView tvBuildVersion;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView userIvIcon;

  @NonNull
  public final RelativeLayout userRl18;

  @NonNull
  public final RelativeLayout userRlPrivatePolicy;

  @NonNull
  public final RelativeLayout userRlServiceAgreement;

  private UserActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull BarView barView,
      @NonNull ImageView iv18Arrow, @NonNull TextView tvBuildVersion, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull ImageView userIvIcon,
      @NonNull RelativeLayout userRl18, @NonNull RelativeLayout userRlPrivatePolicy,
      @NonNull RelativeLayout userRlServiceAgreement) {
    this.rootView = rootView;
    this.barView = barView;
    this.iv18Arrow = iv18Arrow;
    this.tvBuildVersion = tvBuildVersion;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.userIvIcon = userIvIcon;
    this.userRl18 = userRl18;
    this.userRlPrivatePolicy = userRlPrivatePolicy;
    this.userRlServiceAgreement = userRlServiceAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving the root for the caller to
    // place, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; attaching is then done by
    // hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below; if several ids are absent, only the first, counting from
    // barView, is named in the exception.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_18_arrow;
      ImageView iv18Arrow = ViewBindings.findChildViewById(rootView, id);
      if (iv18Arrow == null) {
        break missingId;
      }

      id = R.id.tvBuildVersion;
      TextView tvBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildVersion == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_iv_icon;
      ImageView userIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIvIcon == null) {
        break missingId;
      }

      id = R.id.user_rl_18;
      RelativeLayout userRl18 = ViewBindings.findChildViewById(rootView, id);
      if (userRl18 == null) {
        break missingId;
      }

      id = R.id.user_rl_private_policy;
      RelativeLayout userRlPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (userRlPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.user_rl_service_agreement;
      RelativeLayout userRlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userRlServiceAgreement == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field of the new binding is non-null.
      return new UserActivityAboutUsBinding((RelativeLayout) rootView, barView, iv18Arrow,
          tvBuildVersion, tvHint, tvTitle, tvVersion, userIvIcon, userRl18, userRlPrivatePolicy,
          userRlServiceAgreement);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
