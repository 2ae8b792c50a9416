/*
 * Binds one row of a ranking list. It inflates the live_item_rank_list layout, looks up its eleven
 * child views by id, and hands them to a private constructor, so callers reach each view through a
 * final field. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere, and getRoot returns the ConstraintLayout that bind received. Lookups run in a fixed
 * order, and the first absent id aborts binding with a NullPointerException naming that id, so an
 * instance exists only when every view was found.
 */
package com.syrabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.R;
import com.syrabex.libservice.component.AttributeView;
import com.syrabex.libservice.component.image.FlagRectView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveItemRankListBinding implements ViewBinding {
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

  @NonNull
  public final View viewReference;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no public field of an
   * instance is ever null.
   */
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

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters. Attaching is done afterwards by addView, so passing attachToParent true requires a
   * non-null parent. The one-argument overload passes null and false, giving a detached root.
   */
  @NonNull
  public static LiveItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemRankListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block works as an early exit. Each failed lookup breaks out with id still
    // holding the id just tried: if img_avatar and img_rank resolve but img_token does not, id is
    // R.id.img_token when control reaches the error path.
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LiveItemRankListBinding((ConstraintLayout) rootView, imgAvatar, imgRank, imgToken,
          liveDialogTagCharm, liveDialogTagFlag, liveDialogTagMaleAge, liveDialogTagRich,
          textDiamond, tvName, tvRank, viewReference);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
