/*
 * Turns the user_activity_edit layout into typed references to eight children under a LinearLayout
 * root. These are a BarView, an EditText, a PortraitImageView, an inner LinearLayout, a
 * ProfileTagsLayout and three TextViews. The inflate overloads create the tree from
 * R.layout.user_activity_edit, optionally attach it, and always finish in bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.view.ProfileTagsLayout;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.PortraitImageView;

public final class UserActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final PortraitImageView ivHeadView;

  /**
   * llLanguage is a LinearLayout like the root but is a separate child found by id, so it is never
   * the same object as getRoot.
   */
  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final ProfileTagsLayout profileTagsLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvGender;

  /**
   * The private constructor trusts its arguments; non-nullness comes from the checks in bind. The
   * order must match the call at the end of bind, because three adjacent parameters are TextViews.
   */
  private UserActivityEditBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull EditText etNickName, @NonNull PortraitImageView ivHeadView,
      @NonNull LinearLayout llLanguage, @NonNull ProfileTagsLayout profileTagsLayout,
      @NonNull TextView tvBirthday, @NonNull TextView tvCounty, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.barView = barView;
    this.etNickName = etNickName;
    this.ivHeadView = ivHeadView;
    this.llLanguage = llLanguage;
    this.profileTagsLayout = profileTagsLayout;
    this.tvBirthday = tvBirthday;
    this.tvCounty = tvCounty;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that attaching happens in one place below. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.user_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first child not found. For
    // example, if profileTagsLayout is absent, tvBirthday and later views are never looked up.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivHeadView;
      PortraitImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      // This search finds the inner llLanguage container by its own id, not the root, which is the
      // view being searched.
      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.profileTagsLayout;
      ProfileTagsLayout profileTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTagsLayout == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCounty;
      TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root is cast to LinearLayout without a
      // check, so a different root type throws ClassCastException.
      return new UserActivityEditBinding((LinearLayout) rootView, barView, etNickName, ivHeadView,
          llLanguage, profileTagsLayout, tvBirthday, tvCounty, tvGender);
    }
    // The id is converted to its resource name so the exception message identifies the missing
    // entry by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
