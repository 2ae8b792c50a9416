/*
 * Turns the user_activity_certification layout into typed references to twelve children under a
 * RelativeLayout root. There are a BarView, a ConstraintLayout, four ImageViews and six TextViews.
 * inflate creates the tree from R.layout.user_activity_certification, adds it to parent on
 * request, and always ends in bind. bind checks the children one after another by id and builds
 * the instance only when every one is present. The first absent id ends the lookup with a
 * NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

public final class UserActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView barView;

  /**
   * clComplete is a container, not a leaf view, but bind still requires it. A layout without
   * cl_complete cannot be bound even if every other child exists.
   */
  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView userCertificationSecondHint;

  @NonNull
  public final ImageView userIvCertificationIdcardFirst;

  @NonNull
  public final ImageView userIvCertificationIdcardSecond;

  @NonNull
  public final ImageView userIvCertificationTakephotoFirst;

  @NonNull
  public final ImageView userIvCertificationTakephotoSecond;

  @NonNull
  public final TextView userTvCertificationContent;

  @NonNull
  public final TextView userTvCertificationDetermine;

  @NonNull
  public final TextView userTvCertificationHint;

  @NonNull
  public final TextView userTvCertificationTitle;

  private UserActivityCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull BarView barView, @NonNull ConstraintLayout clComplete, @NonNull TextView tvHint,
      @NonNull TextView userCertificationSecondHint,
      @NonNull ImageView userIvCertificationIdcardFirst,
      @NonNull ImageView userIvCertificationIdcardSecond,
      @NonNull ImageView userIvCertificationTakephotoFirst,
      @NonNull ImageView userIvCertificationTakephotoSecond,
      @NonNull TextView userTvCertificationContent, @NonNull TextView userTvCertificationDetermine,
      @NonNull TextView userTvCertificationHint, @NonNull TextView userTvCertificationTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.clComplete = clComplete;
    this.tvHint = tvHint;
    this.userCertificationSecondHint = userCertificationSecondHint;
    this.userIvCertificationIdcardFirst = userIvCertificationIdcardFirst;
    this.userIvCertificationIdcardSecond = userIvCertificationIdcardSecond;
    this.userIvCertificationTakephotoFirst = userIvCertificationTakephotoFirst;
    this.userIvCertificationTakephotoSecond = userIvCertificationTakephotoSecond;
    this.userTvCertificationContent = userTvCertificationContent;
    this.userTvCertificationDetermine = userTvCertificationDetermine;
    this.userTvCertificationHint = userTvCertificationHint;
    this.userTvCertificationTitle = userTvCertificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params come from the layout
    // file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching is done below with addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the twelve searches, so when a search yields null the break
    // leaves id pointing at that exact view. Later views are not searched at all.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.cl_complete;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.user_certification_second_hint;
      TextView userCertificationSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (userCertificationSecondHint == null) {
        break missingId;
      }

      // The four ImageViews use separate ids, so each must exist in the layout even though they
      // share a naming pattern.
      id = R.id.user_iv_certification_idcard_first;
      ImageView userIvCertificationIdcardFirst = ViewBindings.findChildViewById(rootView, id);
      if (userIvCertificationIdcardFirst == null) {
        break missingId;
      }

      id = R.id.user_iv_certification_idcard_second;
      ImageView userIvCertificationIdcardSecond = ViewBindings.findChildViewById(rootView, id);
      if (userIvCertificationIdcardSecond == null) {
        break missingId;
      }

      id = R.id.user_iv_certification_takephoto_first;
      ImageView userIvCertificationTakephotoFirst = ViewBindings.findChildViewById(rootView, id);
      if (userIvCertificationTakephotoFirst == null) {
        break missingId;
      }

      id = R.id.user_iv_certification_takephoto_second;
      ImageView userIvCertificationTakephotoSecond = ViewBindings.findChildViewById(rootView, id);
      if (userIvCertificationTakephotoSecond == null) {
        break missingId;
      }

      id = R.id.user_tv_certification_content;
      TextView userTvCertificationContent = ViewBindings.findChildViewById(rootView, id);
      if (userTvCertificationContent == null) {
        break missingId;
      }

      id = R.id.user_tv_certification_determine;
      TextView userTvCertificationDetermine = ViewBindings.findChildViewById(rootView, id);
      if (userTvCertificationDetermine == null) {
        break missingId;
      }

      id = R.id.user_tv_certification_hint;
      TextView userTvCertificationHint = ViewBindings.findChildViewById(rootView, id);
      if (userTvCertificationHint == null) {
        break missingId;
      }

      id = R.id.user_tv_certification_title;
      TextView userTvCertificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTvCertificationTitle == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The root is cast to RelativeLayout without a
      // check, so a changed root type fails with ClassCastException.
      return new UserActivityCertificationBinding((RelativeLayout) rootView, barView, clComplete,
          tvHint, userCertificationSecondHint, userIvCertificationIdcardFirst,
          userIvCertificationIdcardSecond, userIvCertificationTakephotoFirst,
          userIvCertificationTakephotoSecond, userTvCertificationContent,
          userTvCertificationDetermine, userTvCertificationHint, userTvCertificationTitle);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the exception
    // text points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
