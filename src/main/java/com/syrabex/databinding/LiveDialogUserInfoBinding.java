/*
 * Binds the live_dialog_user_info layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up all twenty-one children by id in a fixed order and either
 * builds the holder or throws naming the first id it could not find. Every field is final and set
 * once in the private constructor. The root must be a ConstraintLayout, since bind casts it.
 */
package com.syrabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syrabex.R;
import com.syrabex.libbase.widget.ImagePressedView;
import com.syrabex.libservice.component.AttributeView;
import com.syrabex.libservice.component.image.FlagRectView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveDialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers rather than drawn views, yet they are bound and
   * required like the rest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group group;

  /**
   * Typed as the third-party CircleImageView, so the layout element under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView liveDialogImgAvatar;

  @NonNull
  public final ImageView liveDialogImgCertification;

  @NonNull
  public final ImageView liveDialogImgClose;

  /**
   * The four ImagePressedView fields share one app widget type, while the other image fields
   * besides the avatar are plain ImageView.
   */
  @NonNull
  public final ImagePressedView liveDialogImgFollow;

  @NonNull
  public final ImagePressedView liveDialogImgGag;

  @NonNull
  public final ImagePressedView liveDialogImgManager;

  @NonNull
  public final ImagePressedView liveDialogImgProfile;

  @NonNull
  public final ImageView liveDialogImgReport;

  @NonNull
  public final TextView liveDialogSignature;

  /**
   * liveDialogTagCharm, liveDialogTagMaleAge and liveDialogTagRich share AttributeView, while
   * liveDialogTagFlag is a FlagRectView.
   */
  @NonNull
  public final AttributeView liveDialogTagCharm;

  @NonNull
  public final FlagRectView liveDialogTagFlag;

  @NonNull
  public final AttributeView liveDialogTagMaleAge;

  @NonNull
  public final AttributeView liveDialogTagRich;

  @NonNull
  public final TextView liveDialogTvId;

  @NonNull
  public final TextView liveDialogTvName;

  /**
   * The four dividers are bound as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private LiveDialogUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group group, @NonNull CircleImageView liveDialogImgAvatar,
      @NonNull ImageView liveDialogImgCertification, @NonNull ImageView liveDialogImgClose,
      @NonNull ImagePressedView liveDialogImgFollow, @NonNull ImagePressedView liveDialogImgGag,
      @NonNull ImagePressedView liveDialogImgManager, @NonNull ImagePressedView liveDialogImgProfile,
      @NonNull ImageView liveDialogImgReport, @NonNull TextView liveDialogSignature,
      @NonNull AttributeView liveDialogTagCharm, @NonNull FlagRectView liveDialogTagFlag,
      @NonNull AttributeView liveDialogTagMaleAge, @NonNull AttributeView liveDialogTagRich,
      @NonNull TextView liveDialogTvId, @NonNull TextView liveDialogTvName,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.group = group;
    this.liveDialogImgAvatar = liveDialogImgAvatar;
    this.liveDialogImgCertification = liveDialogImgCertification;
    this.liveDialogImgClose = liveDialogImgClose;
    this.liveDialogImgFollow = liveDialogImgFollow;
    this.liveDialogImgGag = liveDialogImgGag;
    this.liveDialogImgManager = liveDialogImgManager;
    this.liveDialogImgProfile = liveDialogImgProfile;
    this.liveDialogImgReport = liveDialogImgReport;
    this.liveDialogSignature = liveDialogSignature;
    this.liveDialogTagCharm = liveDialogTagCharm;
    this.liveDialogTagFlag = liveDialogTagFlag;
    this.liveDialogTagMaleAge = liveDialogTagMaleAge;
    this.liveDialogTagRich = liveDialogTagRich;
    this.liveDialogTvId = liveDialogTvId;
    this.liveDialogTvName = liveDialogTvName;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static LiveDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when wanted, happens by hand below, and a
    // given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.live_dialog_user_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id so that, on a break, the code after the block knows
      // which view was absent.
      id = R.id.barrier;
      // findViewById searches the whole subtree under rootView, not only its direct children.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.live_dialog_img_avatar;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment, not with the missing-view message.
      CircleImageView liveDialogImgAvatar = rootView.findViewById(id);
      if (liveDialogImgAvatar == null) {
        break missingId;
      }

      id = R.id.live_dialog_img_certification;
      ImageView liveDialogImgCertification = rootView.findViewById(id);
      if (liveDialogImgCertification == null) {
        break missingId;
      }

      id = R.id.live_dialog_img_close;
      ImageView liveDialogImgClose = rootView.findViewById(id);
      if (liveDialogImgClose == null) {
        break missingId;
      }

      id = R.id.live_dialog_img_follow;
      ImagePressedView liveDialogImgFollow = rootView.findViewById(id);
      if (liveDialogImgFollow == null) {
        break missingId;
      }

      id = R.id.live_dialog_img_gag;
      ImagePressedView liveDialogImgGag = rootView.findViewById(id);
      if (liveDialogImgGag == null) {
        break missingId;
      }

      id = R.id.live_dialog_img_manager;
      ImagePressedView liveDialogImgManager = rootView.findViewById(id);
      if (liveDialogImgManager == null) {
        break missingId;
      }

      id = R.id.live_dialog_img_profile;
      ImagePressedView liveDialogImgProfile = rootView.findViewById(id);
      if (liveDialogImgProfile == null) {
        break missingId;
      }

      id = R.id.live_dialog_img_report;
      ImageView liveDialogImgReport = rootView.findViewById(id);
      if (liveDialogImgReport == null) {
        break missingId;
      }

      id = R.id.live_dialog_signature;
      // The signature TextView is required like the rest; a layout variant without it cannot be
      // bound.
      TextView liveDialogSignature = rootView.findViewById(id);
      if (liveDialogSignature == null) {
        break missingId;
      }

      id = R.id.live_dialog_tag_charm;
      AttributeView liveDialogTagCharm = rootView.findViewById(id);
      if (liveDialogTagCharm == null) {
        break missingId;
      }

      id = R.id.live_dialog_tag_flag;
      FlagRectView liveDialogTagFlag = rootView.findViewById(id);
      if (liveDialogTagFlag == null) {
        break missingId;
      }

      id = R.id.live_dialog_tag_male_age;
      AttributeView liveDialogTagMaleAge = rootView.findViewById(id);
      if (liveDialogTagMaleAge == null) {
        break missingId;
      }

      id = R.id.live_dialog_tag_rich;
      AttributeView liveDialogTagRich = rootView.findViewById(id);
      if (liveDialogTagRich == null) {
        break missingId;
      }

      id = R.id.live_dialog_tv_id;
      TextView liveDialogTvId = rootView.findViewById(id);
      if (liveDialogTvId == null) {
        break missingId;
      }

      id = R.id.live_dialog_tv_name;
      TextView liveDialogTvName = rootView.findViewById(id);
      if (liveDialogTvName == null) {
        break missingId;
      }

      // Divider ids run view_divider, view_divider1, view_divider2 and view_divider3; each is
      // checked separately, so a missing one is named on its own.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is cast to ConstraintLayout
      // here, which throws ClassCastException for any other root type.
      return new LiveDialogUserInfoBinding((ConstraintLayout) rootView, barrier, group,
          liveDialogImgAvatar, liveDialogImgCertification, liveDialogImgClose, liveDialogImgFollow,
          liveDialogImgGag, liveDialogImgManager, liveDialogImgProfile, liveDialogImgReport,
          liveDialogSignature, liveDialogTagCharm, liveDialogTagFlag, liveDialogTagMaleAge,
          liveDialogTagRich, liveDialogTvId, liveDialogTvName, viewDivider, viewDivider1,
          viewDivider2, viewDivider3);
    }
    // Only reached by a break, with id holding the last id tried, which is the missing one;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name, for example "Missing required
    // view with ID: com.syrabex:id/group".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
