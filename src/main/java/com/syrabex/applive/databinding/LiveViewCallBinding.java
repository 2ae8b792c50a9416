/*
 * Gathers the twenty-one required child views of the live_view_call layout into one object with
 * final fields, most of them named in audio and video pairs. Either inflate overload builds the
 * tree from the layout resource and passes it to bind; bind can also wrap a tree inflated
 * elsewhere. bind searches for every child by ID, in the same order as the constructor's
 * parameters, and builds the instance only once all are found, so no field is left null. The first
 * absent ID stops binding with a NullPointerException that names that ID.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveViewCallBinding implements ViewBinding {
  /**
   * Stays private and reaches callers through getRoot, which returns it as ConstraintLayout.
   * layoutVideo is a separate ConstraintLayout that bind finds by ID under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAudioAudited;

  @NonNull
  public final CircleImageView imgAudioAvatar;

  @NonNull
  public final ImageView imgAudioBg;

  @NonNull
  public final CircleImageView imgAudioFlag;

  @NonNull
  public final ImageView imgHangUp;

  @NonNull
  public final ImageView imgPickUp;

  @NonNull
  public final ImageView imgVideoAudited;

  @NonNull
  public final CircleImageView imgVideoAvatar;

  @NonNull
  public final CircleImageView imgVideoFlag;

  /**
   * layoutAudio is a LinearLayout while layoutVideo is a ConstraintLayout. Code that changes the
   * layout params of their children must use the params class that matches each container.
   */
  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final LottieAnimationView lottieVideo;

  @NonNull
  public final AttributionView tvAudioAgeSex;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioStatus;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final AttributionView tvVideoAgeSex;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoStatus;

  @NonNull
  public final View viewBlackBg;

  private LiveViewCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAudioAudited, @NonNull CircleImageView imgAudioAvatar,
      @NonNull ImageView imgAudioBg, @NonNull CircleImageView imgAudioFlag,
      @NonNull ImageView imgHangUp, @NonNull ImageView imgPickUp,
      @NonNull ImageView imgVideoAudited, @NonNull CircleImageView imgVideoAvatar,
      @NonNull CircleImageView imgVideoFlag, @NonNull LinearLayout layoutAudio,
      @NonNull ConstraintLayout layoutVideo, @NonNull LottieAnimationView lottieAudio,
      @NonNull LottieAnimationView lottieVideo, @NonNull AttributionView tvAudioAgeSex,
      @NonNull TextView tvAudioName, @NonNull TextView tvAudioStatus, @NonNull TextView tvNeedPay,
      @NonNull AttributionView tvVideoAgeSex, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoStatus, @NonNull View viewBlackBg) {
    this.rootView = rootView;
    this.imgAudioAudited = imgAudioAudited;
    this.imgAudioAvatar = imgAudioAvatar;
    this.imgAudioBg = imgAudioBg;
    this.imgAudioFlag = imgAudioFlag;
    this.imgHangUp = imgHangUp;
    this.imgPickUp = imgPickUp;
    this.imgVideoAudited = imgVideoAudited;
    this.imgVideoAvatar = imgVideoAvatar;
    this.imgVideoFlag = imgVideoFlag;
    this.layoutAudio = layoutAudio;
    this.layoutVideo = layoutVideo;
    this.lottieAudio = lottieAudio;
    this.lottieVideo = lottieVideo;
    this.tvAudioAgeSex = tvAudioAgeSex;
    this.tvAudioName = tvAudioName;
    this.tvAudioStatus = tvAudioStatus;
    this.tvNeedPay = tvNeedPay;
    this.tvVideoAgeSex = tvVideoAgeSex;
    this.tvVideoName = tvVideoName;
    this.tvVideoStatus = tvVideoStatus;
    this.viewBlackBg = viewBlackBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, if any, only supplies layout params for the
    // root. The explicit addView below does any attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a check breaks out of this labeled block, id
    // names exactly the view that was not found. This lets one throw site after the block report
    // any of the twenty-one failures.
    missingId: {
      // The IDs mix camelCase and snake_case spellings. Each is searched exactly as written, so
      // the ids declared in live_view_call must use these same names.
      id = R.id.imgAudioAudited;
      ImageView imgAudioAudited = rootView.findViewById(id);
      if (imgAudioAudited == null) {
        break missingId;
      }

      id = R.id.img_audio_avatar;
      CircleImageView imgAudioAvatar = rootView.findViewById(id);
      if (imgAudioAvatar == null) {
        break missingId;
      }

      id = R.id.img_audio_bg;
      ImageView imgAudioBg = rootView.findViewById(id);
      if (imgAudioBg == null) {
        break missingId;
      }

      id = R.id.imgAudioFlag;
      CircleImageView imgAudioFlag = rootView.findViewById(id);
      if (imgAudioFlag == null) {
        break missingId;
      }

      id = R.id.img_hang_up;
      ImageView imgHangUp = rootView.findViewById(id);
      if (imgHangUp == null) {
        break missingId;
      }

      id = R.id.img_pick_up;
      ImageView imgPickUp = rootView.findViewById(id);
      if (imgPickUp == null) {
        break missingId;
      }

      id = R.id.imgVideoAudited;
      ImageView imgVideoAudited = rootView.findViewById(id);
      if (imgVideoAudited == null) {
        break missingId;
      }

      id = R.id.img_video_avatar;
      CircleImageView imgVideoAvatar = rootView.findViewById(id);
      if (imgVideoAvatar == null) {
        break missingId;
      }

      id = R.id.imgVideoFlag;
      CircleImageView imgVideoFlag = rootView.findViewById(id);
      if (imgVideoFlag == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      LinearLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_video;
      ConstraintLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.lottie_audio;
      LottieAnimationView lottieAudio = rootView.findViewById(id);
      if (lottieAudio == null) {
        break missingId;
      }

      id = R.id.lottie_video;
      LottieAnimationView lottieVideo = rootView.findViewById(id);
      if (lottieVideo == null) {
        break missingId;
      }

      id = R.id.tvAudioAgeSex;
      AttributionView tvAudioAgeSex = rootView.findViewById(id);
      if (tvAudioAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = rootView.findViewById(id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_status;
      TextView tvAudioStatus = rootView.findViewById(id);
      if (tvAudioStatus == null) {
        break missingId;
      }

      // For example, if the layout lacks tv_need_pay, every earlier check passes and id becomes
      // R.id.tv_need_pay. The lookup then returns null and the block exits, skipping the last four
      // lookups.
      id = R.id.tv_need_pay;
      TextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tvVideoAgeSex;
      AttributionView tvVideoAgeSex = rootView.findViewById(id);
      if (tvVideoAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = rootView.findViewById(id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class under view_black_bg satisfies the check.
      id = R.id.view_black_bg;
      View viewBlackBg = rootView.findViewById(id);
      if (viewBlackBg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast requires the root given to bind
      // to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new LiveViewCallBinding((ConstraintLayout) rootView, imgAudioAudited, imgAudioAvatar,
          imgAudioBg, imgAudioFlag, imgHangUp, imgPickUp, imgVideoAudited, imgVideoAvatar,
          imgVideoFlag, layoutAudio, layoutVideo, lottieAudio, lottieVideo, tvAudioAgeSex,
          tvAudioName, tvAudioStatus, tvNeedPay, tvVideoAgeSex, tvVideoName, tvVideoStatus,
          viewBlackBg);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // shows which layout id was absent instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
