/*
 * Wraps the login layout's view tree in an object whose public final fields hold each required
 * child view, so callers reach those views without repeated lookups. Callers get an instance from
 * either inflate overload, which inflates the layout and hands its root to bind, or call bind
 * directly on a view tree they already hold. bind looks up twenty child ids in a fixed order and
 * builds the object only when every one is found; otherwise it throws a NullPointerException
 * naming the first id that is absent. The private constructor sets every field once, and nothing
 * reassigns them.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.FlowImageView;

/**
 * 登录页面
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the inflated tree, held privately and returned by getRoot; every public field is a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowImageView flow1;

  @NonNull
  public final FlowImageView flow2;

  @NonNull
  public final FlowImageView flow3;

  @NonNull
  public final Guideline guidelineFacebook;

  @NonNull
  public final Guideline guidelineGoogle;

  @NonNull
  public final Guideline guidelinePhone;

  @NonNull
  public final Guideline guidelineTwitter;

  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ConstraintLayout layoutFacebook;

  @NonNull
  public final ConstraintLayout layoutGoogle;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutTwitter;

  @NonNull
  public final ImageView tvOther;

  @NonNull
  public final TextView tvTerms;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull FlowImageView flow1,
      @NonNull FlowImageView flow2, @NonNull FlowImageView flow3,
      @NonNull Guideline guidelineFacebook, @NonNull Guideline guidelineGoogle,
      @NonNull Guideline guidelinePhone, @NonNull Guideline guidelineTwitter,
      @NonNull TextView icon, @NonNull ImageView imgFacebook, @NonNull ImageView imgGoogle,
      @NonNull ImageView imgIcon, @NonNull ImageView imgPhone, @NonNull ImageView imgTwitter,
      @NonNull ImageView ivAgree, @NonNull ConstraintLayout layoutFacebook,
      @NonNull ConstraintLayout layoutGoogle, @NonNull ConstraintLayout layoutPhone,
      @NonNull ConstraintLayout layoutTwitter, @NonNull ImageView tvOther,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.guidelineFacebook = guidelineFacebook;
    this.guidelineGoogle = guidelineGoogle;
    this.guidelinePhone = guidelinePhone;
    this.guidelineTwitter = guidelineTwitter;
    this.icon = icon;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.imgIcon = imgIcon;
    this.imgPhone = imgPhone;
    this.imgTwitter = imgTwitter;
    this.ivAgree = ivAgree;
    this.layoutFacebook = layoutFacebook;
    this.layoutGoogle = layoutGoogle;
    this.layoutPhone = layoutPhone;
    this.layoutTwitter = layoutTwitter;
    this.tvOther = tvOther;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the same ConstraintLayout instance on every call, the one bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it; a null
   * parent with true throws a NullPointerException before any lookup runs.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the parent can supply layout params for the root while attaching is
    // left to the attachToParent check below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so a missing view still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it still names the view that was
    // not found, and the error path reads it.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; reaching the
    // return inside means all twenty views were found.
    missingId: {
      // Lookups run in this sequence, so when several views are missing only the first is
      // reported; with flow2 and tvTerms both absent, the message names flow2.
      id = R.id.flow1;
      // The generic result is cast to the variable's type on assignment, so a view of a different
      // class under this id fails with a ClassCastException rather than the missing-view error.
      FlowImageView flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.flow2;
      FlowImageView flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.flow3;
      FlowImageView flow3 = ViewBindings.findChildViewById(rootView, id);
      if (flow3 == null) {
        break missingId;
      }

      id = R.id.guidelineFacebook;
      Guideline guidelineFacebook = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFacebook == null) {
        break missingId;
      }

      id = R.id.guidelineGoogle;
      Guideline guidelineGoogle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGoogle == null) {
        break missingId;
      }

      id = R.id.guidelinePhone;
      Guideline guidelinePhone = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePhone == null) {
        break missingId;
      }

      id = R.id.guidelineTwitter;
      Guideline guidelineTwitter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwitter == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgGoogle;
      ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.layoutFacebook;
      ConstraintLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layoutGoogle;
      ConstraintLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutTwitter;
      ConstraintLayout layoutTwitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwitter == null) {
        break missingId;
      }

      id = R.id.tvOther;
      ImageView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // throws a ClassCastException here, even after every lookup succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, flow1, flow2, flow3,
          guidelineFacebook, guidelineGoogle, guidelinePhone, guidelineTwitter, icon, imgFacebook,
          imgGoogle, imgIcon, imgPhone, imgTwitter, ivAgree, layoutFacebook, layoutGoogle,
          layoutPhone, layoutTwitter, tvOther, tvTerms);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the missing view, for example "Missing required view with ID:
    // com.syrabex.libservice:id/tvTerms".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
