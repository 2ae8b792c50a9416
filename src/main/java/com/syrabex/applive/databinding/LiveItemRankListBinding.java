/*
 * Collects the eleven required child views of the live_item_rank_list layout into final fields of
 * one object. inflate creates the tree from the layout resource, attaches it to a parent if asked,
 * and hands it to bind. bind looks up every child by ID in a fixed order and builds the object
 * only when all are found. If any child is absent, bind throws a NullPointerException naming the
 * first absent ID, so code holding an instance can use the fields without null checks.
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
import com.syrabex.libservice.component.AttributeView;
import com.syrabex.libservice.component.image.FlagRectView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveItemRankListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ConstraintLayout because bind
   * casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgToken;

  @NonNull
  public final AttributeView liveDialogTagCharm;

  @NonNull
  public final FlagRectView liveDialogTagFlag;

  @NonNull
  public final AttributeView liveDialogTagMaleAge;

  @NonNull
  public final AttributeView liveDialogTagRich;

  @NonNull
  public final TextView textDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Typed only as View, so a view of any class carrying the view_reference ID passes the check in
   * bind.
   */
  @NonNull
  public final View viewReference;

  private LiveItemRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgRank, @NonNull ImageView imgToken,
      @NonNull AttributeView liveDialogTagCharm, @NonNull FlagRectView liveDialogTagFlag,
      @NonNull AttributeView liveDialogTagMaleAge, @NonNull AttributeView liveDialogTagRich,
      @NonNull TextView textDiamond, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull View viewReference) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgRank = imgRank;
    this.imgToken = imgToken;
    this.liveDialogTagCharm = liveDialogTagCharm;
    this.liveDialogTagFlag = liveDialogTagFlag;
    this.liveDialogTagMaleAge = liveDialogTagMaleAge;
    this.liveDialogTagRich = liveDialogTagRich;
    this.textDiamond = textDiamond;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.viewReference = viewReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params, because the root is never attached here;
    // the explicit addView below attaches it. With attachToParent true and a null parent, addView
    // is called on null.
    View root = inflater.inflate(R.layout.live_item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the view
    // that was not found, and one throw site below serves all eleven checks.
    missingId: {
      // Lookups run in the constructor's parameter order. For example, if img_avatar is found but
      // img_rank is not, the block exits at the second check and the nine later IDs are never
      // searched.
      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = rootView.findViewById(id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_token;
      ImageView imgToken = rootView.findViewById(id);
      if (imgToken == null) {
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

      id = R.id.text_diamond;
      TextView textDiamond = rootView.findViewById(id);
      if (textDiamond == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_reference;
      View viewReference = rootView.findViewById(id);
      if (viewReference == null) {
        break missingId;
      }

      // This line is reached only after every child is found. The cast still requires the root
      // passed to bind to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new LiveItemRankListBinding((ConstraintLayout) rootView, imgAvatar, imgRank, imgToken,
          liveDialogTagCharm, liveDialogTagFlag, liveDialogTagMaleAge, liveDialogTagRich,
          textDiamond, tvName, tvRank, viewReference);
    }
    // getResourceName gives the readable package:type/entry form of the failed ID. A missing
    // tv_rank is therefore reported with a name ending in id/tv_rank rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
