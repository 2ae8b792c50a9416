/*
 * Wraps the live_view_party_gift_reward_rolling layout, a ConstraintLayout root with seven
 * required children: two images, charm and rich attribution views, a marquee content text, a name
 * text and a user info container. inflate creates the layout and forwards it to bind. bind
 * resolves each child by id in a fixed order and constructs the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException carrying the resource name of the first
 * view not found.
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
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.text.MarqueeTextView;

public final class LiveViewPartyGiftRewardRollingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgAvatar is typed as a plain ImageView, so code loading into it must work with any ImageView.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgGiftRewardBg;

  @NonNull
  public final AttributionView rollingCharmView;

  @NonNull
  public final AttributionView rollingRichView;

  @NonNull
  public final MarqueeTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Private: instances come only from bind, which passes a non-null reference for every field.
   */
  private LiveViewPartyGiftRewardRollingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgGiftRewardBg,
      @NonNull AttributionView rollingCharmView, @NonNull AttributionView rollingRichView,
      @NonNull MarqueeTextView tvContent, @NonNull TextView tvName,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgGiftRewardBg = imgGiftRewardBg;
    this.rollingCharmView = rollingCharmView;
    this.rollingRichView = rollingRichView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewPartyGiftRewardRollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewPartyGiftRewardRollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only contributes layout params. The root is added
    // to parent afterwards when asked, which fails with a null parent.
    View root = inflater.inflate(R.layout.live_view_party_gift_reward_rolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewPartyGiftRewardRollingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching. A failed search breaks out of the labelled
      // block, leaving id pointing at that view for the message below.
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgGiftRewardBg;
      ImageView imgGiftRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftRewardBg == null) {
        break missingId;
      }

      id = R.id.rollingCharmView;
      AttributionView rollingCharmView = ViewBindings.findChildViewById(rootView, id);
      if (rollingCharmView == null) {
        break missingId;
      }

      id = R.id.rollingRichView;
      AttributionView rollingRichView = ViewBindings.findChildViewById(rootView, id);
      if (rollingRichView == null) {
        break missingId;
      }

      // tvContent must be a MarqueeTextView in the layout. A lookup result of another type would
      // not match the declared variable type.
      id = R.id.tvContent;
      MarqueeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root. Any other root type throws ClassCastException
      // after all children were found.
      return new LiveViewPartyGiftRewardRollingBinding((ConstraintLayout) rootView, imgAvatar,
          imgGiftRewardBg, rollingCharmView, rollingRichView, tvContent, tvName, userInfoLayout);
    }
    // Only reachable via a break, so the reported name is always that of the first child, in
    // lookup order, that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
