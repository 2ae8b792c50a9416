/*
 * Binds the sign-up layout, whose root is a RelativeLayout holding ten required views. These are
 * three LoginEditText inputs, an ImageView, a plain View, four TextViews and a BarView. inflate
 * produces the view tree and passes it to bind, which resolves each id in declaration order. bind
 * constructs the binding only when none of the lookups return null; otherwise it throws and names
 * the first absent id.
 */
package com.syrabex.libservice.databinding;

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

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.text.LoginEditText;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final LoginEditText edInvite;

  @NonNull
  public final LoginEditText edMail;

  @NonNull
  public final LoginEditText edPwd;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final View shade;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTerms;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull BarView barView,
      @NonNull LoginEditText edInvite, @NonNull LoginEditText edMail, @NonNull LoginEditText edPwd,
      @NonNull ImageView ivSignIn, @NonNull View shade, @NonNull TextView tvInviteCode,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignUp, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.barView = barView;
    this.edInvite = edInvite;
    this.edMail = edMail;
    this.edPwd = edPwd;
    this.ivSignIn = ivSignIn;
    this.shade = shade;
    this.tvInviteCode = tvInviteCode;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the root itself. When attachToParent is
    // true, the root is added to parent manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Ten lookups follow, from barView to tvTerms. For example, if edMail is absent, barView and
      // edInvite have already been found, id holds R.id.edMail at the break, and edPwd onward are
      // never searched.
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.edInvite;
      LoginEditText edInvite = ViewBindings.findChildViewById(rootView, id);
      if (edInvite == null) {
        break missingId;
      }

      id = R.id.edMail;
      LoginEditText edMail = ViewBindings.findChildViewById(rootView, id);
      if (edMail == null) {
        break missingId;
      }

      id = R.id.edPwd;
      LoginEditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.ivSignIn;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.shade;
      View shade = ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Only reached when all ten views were found. Casting rootView to RelativeLayout fails with
      // ClassCastException for any other root type.
      return new ActivitySignUpBinding((RelativeLayout) rootView, barView, edInvite, edMail, edPwd,
          ivSignIn, shade, tvInviteCode, tvSignIn, tvSignUp, tvTerms);
    }
    // Converts the id that triggered the break into its resource name and throws a
    // NullPointerException carrying it. getResources comes from rootView, so the name is resolved
    // against that view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
