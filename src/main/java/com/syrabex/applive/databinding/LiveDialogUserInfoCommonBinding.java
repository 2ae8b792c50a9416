/*
 * Keeps direct references to the eight views of the live_dialog_user_info_common layout. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up each id in order
 * and either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Its root must be a ConstraintLayout, because bind casts it.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveDialogUserInfoCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView liveDialogImgAvatar;

  @NonNull
  public final TextView liveDialogSignature;

  /**
   * The tag ids match those in LiveDialogUserInfoBinding, but here they are bound as plain
   * TextView and ImageView, so neither binding can be applied to the other's layout.
   */
  @NonNull
  public final TextView liveDialogTagCharm;

  @NonNull
  public final ImageView liveDialogTagFlag;

  @NonNull
  public final TextView liveDialogTagMaleAge;

  @NonNull
  public final TextView liveDialogTagRich;

  @NonNull
  public final TextView liveDialogTvId;

  @NonNull
  public final TextView liveDialogTvName;

  /**
   * Only bind calls this, and only after every argument has been checked against null, so no field
   * is ever null.
   */
  private LiveDialogUserInfoCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView liveDialogImgAvatar, @NonNull TextView liveDialogSignature,
      @NonNull TextView liveDialogTagCharm, @NonNull ImageView liveDialogTagFlag,
      @NonNull TextView liveDialogTagMaleAge, @NonNull TextView liveDialogTagRich,
      @NonNull TextView liveDialogTvId, @NonNull TextView liveDialogTvName) {
    this.rootView = rootView;
    this.liveDialogImgAvatar = liveDialogImgAvatar;
    this.liveDialogSignature = liveDialogSignature;
    this.liveDialogTagCharm = liveDialogTagCharm;
    this.liveDialogTagFlag = liveDialogTagFlag;
    this.liveDialogTagMaleAge = liveDialogTagMaleAge;
    this.liveDialogTagRich = liveDialogTagRich;
    this.liveDialogTvId = liveDialogTvId;
    this.liveDialogTvName = liveDialogTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogUserInfoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogUserInfoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is decided by attachToParent on the next
    // line.
    View root = inflater.inflate(R.layout.live_dialog_user_info_common, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogUserInfoCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported below.
    int id;
    // Lookups run in declaration order. If live_dialog_tag_flag is missing, avatar, signature and
    // charm are found, id is left as the flag id, and control falls through to the throw.
    missingId: {
      id = R.id.live_dialog_img_avatar;
      CircleImageView liveDialogImgAvatar = rootView.findViewById(id);
      if (liveDialogImgAvatar == null) {
        break missingId;
      }

      id = R.id.live_dialog_signature;
      TextView liveDialogSignature = rootView.findViewById(id);
      if (liveDialogSignature == null) {
        break missingId;
      }

      id = R.id.live_dialog_tag_charm;
      TextView liveDialogTagCharm = rootView.findViewById(id);
      if (liveDialogTagCharm == null) {
        break missingId;
      }

      id = R.id.live_dialog_tag_flag;
      // If the view with this id is not an ImageView, the typed assignment throws
      // ClassCastException instead of breaking out.
      ImageView liveDialogTagFlag = rootView.findViewById(id);
      if (liveDialogTagFlag == null) {
        break missingId;
      }

      id = R.id.live_dialog_tag_male_age;
      TextView liveDialogTagMaleAge = rootView.findViewById(id);
      if (liveDialogTagMaleAge == null) {
        break missingId;
      }

      id = R.id.live_dialog_tag_rich;
      TextView liveDialogTagRich = rootView.findViewById(id);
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

      // Needs every lookup to have succeeded; throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new LiveDialogUserInfoCommonBinding((ConstraintLayout) rootView, liveDialogImgAvatar,
          liveDialogSignature, liveDialogTagCharm, liveDialogTagFlag, liveDialogTagMaleAge,
          liveDialogTagRich, liveDialogTvId, liveDialogTvName);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
