/*
 * Keeps references to the flag, poster, price container, three text views and a shadow view of the
 * live_item_live layout. inflate inflates the layout, optionally adds it to the given parent, and
 * then calls bind. bind looks up the seven ids in order and throws at the first one that is
 * absent. A returned binding therefore has every public field non-null under a ConstraintLayout
 * root.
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

import com.syrabex.applive.R;
import com.syrabex.libservice.component.image.FlagRectView;

public final class LiveItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as FlagRectView, so the img_flag view in the layout must be that class; otherwise the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FlagRectView imgFlag;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Held only as a plain View, so the layout can use any view class for view_shadow.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Only bind calls this, with lookups that have already been checked against null.
   */
  private LiveItemLiveBinding(@NonNull ConstraintLayout rootView, @NonNull FlagRectView imgFlag,
      @NonNull ImageView imgPoster, @NonNull LinearLayout layoutPrice, @NonNull TextView tvDiamond,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgPoster = imgPoster;
    this.layoutPrice = layoutPrice;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_live, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported below.
    int id;
    // If tv_num is missing, the first five lookups succeed, id is left as tv_num, and the message
    // names it.
    missingId: {
      id = R.id.img_flag;
      FlagRectView imgFlag = rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new LiveItemLiveBinding((ConstraintLayout) rootView, imgFlag, imgPoster, layoutPrice,
          tvDiamond, tvName, tvNum, viewShadow);
    }
    // getResourceName turns the failed numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
