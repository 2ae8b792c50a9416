/*
 * Binds the live_view_rank_top_head layout. inflate builds the layout and passes it to bind, which
 * resolves ten child views by id in a fixed order and stores them in final fields through a
 * private constructor. A missing view aborts binding with a NullPointerException naming the first
 * id not found. The ConstraintLayout passed to bind is what getRoot returns.
 */
package com.syrabex.databinding;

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

import com.syrabex.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.StateDotView;

public final class LiveViewRankTopHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attrLayout;

  @NonNull
  public final AttributionView charmView;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarBg;

  @NonNull
  public final ImageView imgBonus;

  @NonNull
  public final StateDotView stateView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  /**
   * This receives only views that bind has already checked for null, which keeps every public
   * field non-null.
   */
  private LiveViewRankTopHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attrLayout, @NonNull AttributionView charmView,
      @NonNull FlagRectView flagView, @NonNull ImageView imgAvatar, @NonNull ImageView imgAvatarBg,
      @NonNull ImageView imgBonus, @NonNull StateDotView stateView, @NonNull TextView tvBonus,
      @NonNull TextView tvName, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.attrLayout = attrLayout;
    this.charmView = charmView;
    this.flagView = flagView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBg = imgAvatarBg;
    this.imgBonus = imgBonus;
    this.stateView = stateView;
    this.tvBonus = tvBonus;
    this.tvName = tvName;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewRankTopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent, if given, only supplies layout parameters. With true,
   * parent must be non-null, because addView is called on it directly after inflation rather than
   * by the inflater.
   */
  @NonNull
  public static LiveViewRankTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_rank_top_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewRankTopHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById searches rootView and its descendants. Each null result breaks out of this
    // block and leaves id on the view that failed: a layout that has the seven views before
    // tvBonus but lacks tvBonus reports R.id.tvBonus.
    missingId: {
      id = R.id.attrLayout;
      LinearLayout attrLayout = rootView.findViewById(id);
      if (attrLayout == null) {
        break missingId;
      }

      id = R.id.charmView;
      AttributionView charmView = rootView.findViewById(id);
      if (charmView == null) {
        break missingId;
      }

      id = R.id.flagView;
      FlagRectView flagView = rootView.findViewById(id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatarBg;
      ImageView imgAvatarBg = rootView.findViewById(id);
      if (imgAvatarBg == null) {
        break missingId;
      }

      id = R.id.imgBonus;
      ImageView imgBonus = rootView.findViewById(id);
      if (imgBonus == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateDotView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // lookups have passed.
      return new LiveViewRankTopHeadBinding((ConstraintLayout) rootView, attrLayout, charmView,
          flagView, imgAvatar, imgAvatarBg, imgBonus, stateView, tvBonus, tvName, tvReward);
    }
    // Only the break path gets here, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
