/*
 * Binds four views of the live_view_video_send_gift layout, which inflate adds straight into a
 * required parent. That parent acts as the binding's root rather than a separately inflated view.
 * bind looks up the coin label, gift image, count text and border progress bar in that order and
 * builds the binding only when all are present. The first missing ID ends the search and is
 * reported by resource name.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.view.AnimationBorderProgressBar;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libbase.widget.StrokeTextView;

import java.util.Objects;

public final class LiveViewVideoSendGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImagePressedView giftImage;

  @NonNull
  public final StrokeTextView number;

  @NonNull
  public final AnimationBorderProgressBar progress;

  private LiveViewVideoSendGiftBinding(@NonNull View rootView, @NonNull TextView coin,
      @NonNull ImagePressedView giftImage, @NonNull StrokeTextView number,
      @NonNull AnimationBorderProgressBar progress) {
    this.rootView = rootView;
    this.coin = coin;
    this.giftImage = giftImage;
    this.number = number;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewVideoSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException naming parent, since the layout has no other root
    // to inflate into.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's content to parent, and parent is then the
    // view searched for the child IDs.
    inflater.inflate(R.layout.live_view_video_send_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveViewVideoSendGiftBinding bind(@NonNull View rootView) {
    // id holds the view ID currently looked up, for the error message.
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImagePressedView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.number;
      StrokeTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      AnimationBorderProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new LiveViewVideoSendGiftBinding(rootView, coin, giftImage, number, progress);
    }
    // id still holds the ID whose lookup failed, for instance R.id.number when coin and gift_image
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
