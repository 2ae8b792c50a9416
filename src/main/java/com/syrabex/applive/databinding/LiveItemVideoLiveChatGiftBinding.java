/*
 * Binds the live_item_video_live_chat_gift layout, whose root is a LinearLayout, to a
 * GiftTextView, two AttributionViews and a TextView. Callers get typed fields for these child
 * views. bind resolves the children in the order content, fans, gift_reward, rich. It returns the
 * binding only if all four exist, and otherwise throws a NullPointerException that names the first
 * id it could not find.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.chat.GiftTextView;
import com.syrabex.libservice.component.AttributionView;

public final class LiveItemVideoLiveChatGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftTextView content;

  @NonNull
  public final AttributionView fans;

  @NonNull
  public final TextView giftReward;

  @NonNull
  public final AttributionView rich;

  private LiveItemVideoLiveChatGiftBinding(@NonNull LinearLayout rootView,
      @NonNull GiftTextView content, @NonNull AttributionView fans, @NonNull TextView giftReward,
      @NonNull AttributionView rich) {
    this.rootView = rootView;
    this.content = content;
    this.fans = fans;
    this.giftReward = giftReward;
    this.rich = rich;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemVideoLiveChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemVideoLiveChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching yet lets the root's layout params be resolved against
    // it. The addView below then performs the single attachment.
    View root = inflater.inflate(R.layout.live_item_video_live_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemVideoLiveChatGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById infers its return type from the variable, so the view under R.id.content
      // must really be a GiftTextView, or the assignment fails with ClassCastException.
      GiftTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fans;
      AttributionView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      // The layout id uses an underscore, gift_reward, while the field is named giftReward.
      // Renaming the id in the layout means changing it here as well.
      id = R.id.gift_reward;
      TextView giftReward = ViewBindings.findChildViewById(rootView, id);
      if (giftReward == null) {
        break missingId;
      }

      id = R.id.rich;
      AttributionView rich = ViewBindings.findChildViewById(rootView, id);
      if (rich == null) {
        break missingId;
      }

      return new LiveItemVideoLiveChatGiftBinding((LinearLayout) rootView, content, fans,
          giftReward, rich);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
