/*
 * Binds the live_home_item_rank_list layout to typed fields. inflate builds the tree and passes
 * its root to bind, which looks up thirteen children by id in field order and either builds the
 * holder or throws naming the first missing id. One field, rootLayout, is not looked up at all but
 * is the root itself cast to ConstraintLayout, so rootLayout and getRoot refer to one object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syrabex.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.StateDotView;
import com.syrabex.libservice.component.text.GradientTextView;

public final class LiveHomeItemRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrCharm;

  @NonNull
  public final LinearLayout attrLayout;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBonus;

  /**
   * A ConstraintLayout Group, which bundles other views by id; it is bound like any child, and its
   * absence fails binding.
   */
  @NonNull
  public final Group notOnGroup;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StateDotView stateView;

  /**
   * Typed as the app's GradientTextView, so the element under tvBonus must be that class or a
   * subclass.
   */
  @NonNull
  public final GradientTextView tvBonus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotOn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Private, so holders are built only by bind once every looked-up view is non-null.
   */
  private LiveHomeItemRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrCharm, @NonNull LinearLayout attrLayout,
      @NonNull FlagRectView flagView, @NonNull ImageView imgAvatar, @NonNull ImageView imgBonus,
      @NonNull Group notOnGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull StateDotView stateView, @NonNull GradientTextView tvBonus, @NonNull TextView tvName,
      @NonNull TextView tvNotOn, @NonNull TextView tvNum, @NonNull TextView tvReward,
      @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.attrCharm = attrCharm;
    this.attrLayout = attrLayout;
    this.flagView = flagView;
    this.imgAvatar = imgAvatar;
    this.imgBonus = imgBonus;
    this.notOnGroup = notOnGroup;
    this.rootLayout = rootLayout;
    this.stateView = stateView;
    this.tvBonus = tvBonus;
    this.tvName = tvName;
    this.tvNotOn = tvNotOn;
    this.tvNum = tvNum;
    this.tvReward = tvReward;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHomeItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHomeItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_home_item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHomeItemRankListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup ids mix naming styles, such as attrCharm beside img_avatar and tv_num; each
      // constant must match the layout's id exactly.
      id = R.id.attrCharm;
      AttributionView attrCharm = rootView.findViewById(id);
      if (attrCharm == null) {
        break missingId;
      }

      id = R.id.attrLayout;
      LinearLayout attrLayout = rootView.findViewById(id);
      if (attrLayout == null) {
        break missingId;
      }

      id = R.id.flagView;
      FlagRectView flagView = rootView.findViewById(id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBonus;
      ImageView imgBonus = rootView.findViewById(id);
      if (imgBonus == null) {
        break missingId;
      }

      id = R.id.notOnGroup;
      Group notOnGroup = rootView.findViewById(id);
      if (notOnGroup == null) {
        break missingId;
      }

      // No lookup or null check here: the root doubles as rootLayout, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining lookups
      // run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stateView;
      StateDotView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      GradientTextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_on;
      TextView tvNotOn = rootView.findViewById(id);
      if (tvNotOn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = rootView.findViewById(id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so rootView and rootLayout end up
      // holding the same object.
      return new LiveHomeItemRankListBinding((ConstraintLayout) rootView, attrCharm, attrLayout,
          flagView, imgAvatar, imgBonus, notOnGroup, rootLayout, stateView, tvBonus, tvName, tvNotOn,
          tvNum, tvReward, tvTimeZone);
    }
    // getResourceName gives the package-qualified name, for example "com.syrabex:id/tv_num", so
    // the failure points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_num is absent, ten lookups succeed, id is left at R.id.tv_num, and
    // the exception message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
