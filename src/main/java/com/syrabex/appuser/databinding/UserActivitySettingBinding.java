/*
 * Binds the settings screen layout: a LinearLayout root with eleven RelativeLayout views and ten
 * TextViews, each kept in a public final field. inflate builds the tree from user_activity_setting
 * and passes it to bind. bind resolves the twenty-one ids in a fixed order, all RelativeLayouts
 * first and then the TextViews, and returns a binding only when every one is present. Field names
 * are camel-case forms of snake-case layout ids, such as userSettingAboutUs for
 * user_setting_about_us. The fields are final and set once in the private constructor.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant of this view that bind found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RelativeLayout fields are typed exactly; if the layout gives one of these ids another
   * element type, bind throws ClassCastException at that lookup rather than reporting the view as
   * missing.
   */
  @NonNull
  public final RelativeLayout userSettingAboutUs;

  @NonNull
  public final RelativeLayout userSettingBlack;

  @NonNull
  public final RelativeLayout userSettingCommunityGuidelines;

  @NonNull
  public final RelativeLayout userSettingFacebook;

  @NonNull
  public final RelativeLayout userSettingFeedback;

  @NonNull
  public final RelativeLayout userSettingGuild;

  @NonNull
  public final RelativeLayout userSettingLanguage;

  @NonNull
  public final RelativeLayout userSettingLock;

  @NonNull
  public final RelativeLayout userSettingNetworkCheck;

  @NonNull
  public final RelativeLayout userSettingReportLog;

  @NonNull
  public final RelativeLayout userSettingSecurity;

  /**
   * The TextView fields are looked up only after all eleven RelativeLayout fields have been found,
   * so a missing RelativeLayout id is reported before any missing TextView id.
   */
  @NonNull
  public final TextView userTvAboutUs;

  @NonNull
  public final TextView userTvBlack;

  @NonNull
  public final TextView userTvCommunityGuidelines;

  @NonNull
  public final TextView userTvFacebook;

  @NonNull
  public final TextView userTvLockAccount;

  @NonNull
  public final TextView userTvLockFeedback;

  @NonNull
  public final TextView userTvLockLanguage;

  @NonNull
  public final TextView userTvLockScreen;

  @NonNull
  public final TextView userTvLogout;

  @NonNull
  public final TextView userTvReportLog;

  /**
   * Private and called only from bind once all twenty-one lookups have returned views. Arguments
   * follow field declaration order, so adding a view means changing this parameter list and the
   * call in bind together.
   */
  private UserActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout userSettingAboutUs, @NonNull RelativeLayout userSettingBlack,
      @NonNull RelativeLayout userSettingCommunityGuidelines,
      @NonNull RelativeLayout userSettingFacebook, @NonNull RelativeLayout userSettingFeedback,
      @NonNull RelativeLayout userSettingGuild, @NonNull RelativeLayout userSettingLanguage,
      @NonNull RelativeLayout userSettingLock, @NonNull RelativeLayout userSettingNetworkCheck,
      @NonNull RelativeLayout userSettingReportLog, @NonNull RelativeLayout userSettingSecurity,
      @NonNull TextView userTvAboutUs, @NonNull TextView userTvBlack,
      @NonNull TextView userTvCommunityGuidelines, @NonNull TextView userTvFacebook,
      @NonNull TextView userTvLockAccount, @NonNull TextView userTvLockFeedback,
      @NonNull TextView userTvLockLanguage, @NonNull TextView userTvLockScreen,
      @NonNull TextView userTvLogout, @NonNull TextView userTvReportLog) {
    this.rootView = rootView;
    this.userSettingAboutUs = userSettingAboutUs;
    this.userSettingBlack = userSettingBlack;
    this.userSettingCommunityGuidelines = userSettingCommunityGuidelines;
    this.userSettingFacebook = userSettingFacebook;
    this.userSettingFeedback = userSettingFeedback;
    this.userSettingGuild = userSettingGuild;
    this.userSettingLanguage = userSettingLanguage;
    this.userSettingLock = userSettingLock;
    this.userSettingNetworkCheck = userSettingNetworkCheck;
    this.userSettingReportLog = userSettingReportLog;
    this.userSettingSecurity = userSettingSecurity;
    this.userTvAboutUs = userTvAboutUs;
    this.userTvBlack = userTvBlack;
    this.userTvCommunityGuidelines = userTvCommunityGuidelines;
    this.userTvFacebook = userTvFacebook;
    this.userTvLockAccount = userTvLockAccount;
    this.userTvLockFeedback = userTvLockFeedback;
    this.userTvLockLanguage = userTvLockLanguage;
    this.userTvLockScreen = userTvLockScreen;
    this.userTvLogout = userTvLogout;
    this.userTvReportLog = userTvReportLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is never asked to attach. With attachment it would return the parent, and
    // bind would receive the parent instead of the layout root. addView below attaches instead
    // when requested.
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    // Every lookup jumps to the error below as soon as a required view is missing.
    int id;
    // Twenty-one checks run in sequence. On failure id holds the id just tried and later ids are
    // not checked, so fixing one missing view can reveal the next.
    missingId: {
      id = R.id.user_setting_about_us;
      RelativeLayout userSettingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (userSettingAboutUs == null) {
        break missingId;
      }

      id = R.id.user_setting_black;
      RelativeLayout userSettingBlack = ViewBindings.findChildViewById(rootView, id);
      if (userSettingBlack == null) {
        break missingId;
      }

      id = R.id.user_setting_community_guidelines;
      // A null result means the id was not found below rootView, which is what sends control to
      // the error path.
      RelativeLayout userSettingCommunityGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (userSettingCommunityGuidelines == null) {
        break missingId;
      }

      id = R.id.user_setting_facebook;
      RelativeLayout userSettingFacebook = ViewBindings.findChildViewById(rootView, id);
      if (userSettingFacebook == null) {
        break missingId;
      }

      id = R.id.user_setting_feedback;
      RelativeLayout userSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (userSettingFeedback == null) {
        break missingId;
      }

      id = R.id.user_setting_guild;
      RelativeLayout userSettingGuild = ViewBindings.findChildViewById(rootView, id);
      if (userSettingGuild == null) {
        break missingId;
      }

      id = R.id.user_setting_language;
      RelativeLayout userSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (userSettingLanguage == null) {
        break missingId;
      }

      id = R.id.user_setting_lock;
      RelativeLayout userSettingLock = ViewBindings.findChildViewById(rootView, id);
      if (userSettingLock == null) {
        break missingId;
      }

      id = R.id.user_setting_network_check;
      RelativeLayout userSettingNetworkCheck = ViewBindings.findChildViewById(rootView, id);
      if (userSettingNetworkCheck == null) {
        break missingId;
      }

      id = R.id.user_setting_report_log;
      RelativeLayout userSettingReportLog = ViewBindings.findChildViewById(rootView, id);
      if (userSettingReportLog == null) {
        break missingId;
      }

      id = R.id.user_setting_security;
      RelativeLayout userSettingSecurity = ViewBindings.findChildViewById(rootView, id);
      if (userSettingSecurity == null) {
        break missingId;
      }

      id = R.id.user_tv_about_us;
      TextView userTvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (userTvAboutUs == null) {
        break missingId;
      }

      id = R.id.user_tv_black;
      TextView userTvBlack = ViewBindings.findChildViewById(rootView, id);
      if (userTvBlack == null) {
        break missingId;
      }

      id = R.id.user_tv_community_guidelines;
      TextView userTvCommunityGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (userTvCommunityGuidelines == null) {
        break missingId;
      }

      id = R.id.user_tv_facebook;
      TextView userTvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (userTvFacebook == null) {
        break missingId;
      }

      id = R.id.user_tv_lock_account;
      TextView userTvLockAccount = ViewBindings.findChildViewById(rootView, id);
      if (userTvLockAccount == null) {
        break missingId;
      }

      id = R.id.user_tv_lock_feedback;
      TextView userTvLockFeedback = ViewBindings.findChildViewById(rootView, id);
      if (userTvLockFeedback == null) {
        break missingId;
      }

      id = R.id.user_tv_lock_language;
      TextView userTvLockLanguage = ViewBindings.findChildViewById(rootView, id);
      if (userTvLockLanguage == null) {
        break missingId;
      }

      id = R.id.user_tv_lock_screen;
      TextView userTvLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (userTvLockScreen == null) {
        break missingId;
      }

      id = R.id.user_tv_logout;
      TextView userTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (userTvLogout == null) {
        break missingId;
      }

      id = R.id.user_tv_report_log;
      TextView userTvReportLog = ViewBindings.findChildViewById(rootView, id);
      if (userTvReportLog == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; binding a view of another type fails here with
      // ClassCastException after all lookups succeed.
      return new UserActivitySettingBinding((LinearLayout) rootView, userSettingAboutUs,
          userSettingBlack, userSettingCommunityGuidelines, userSettingFacebook,
          userSettingFeedback, userSettingGuild, userSettingLanguage, userSettingLock,
          userSettingNetworkCheck, userSettingReportLog, userSettingSecurity, userTvAboutUs,
          userTvBlack, userTvCommunityGuidelines, userTvFacebook, userTvLockAccount,
          userTvLockFeedback, userTvLockLanguage, userTvLockScreen, userTvLogout, userTvReportLog);
    }
    // Example: if every RelativeLayout and earlier TextView is found but user_tv_logout is absent,
    // id equals R.id.user_tv_logout, so the message ends with a name of the form
    // package:id/user_tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind see it without declaring it, and
    // no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
