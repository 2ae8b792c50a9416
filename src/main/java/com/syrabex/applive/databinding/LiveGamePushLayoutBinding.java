/*
 * Binds the game push banner layout, live_game_push_layout, whose root is a LinearLayout. Only
 * three children are searched for by id; the banner field is the root view itself. bind either
 * returns a complete binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

/**
 * rootView and gameWinPushBanner refer to the same LinearLayout object, so changing one changes
 * the other.
 */
public final class LiveGamePushLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameWinPushBanner;

  @NonNull
  public final View gameWinPushBannerGoBg;

  @NonNull
  public final TextView gameWinPushBannerMsg;

  @NonNull
  public final ImageView gameWinPushStartIcon;

  private LiveGamePushLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameWinPushBanner, @NonNull View gameWinPushBannerGoBg,
      @NonNull TextView gameWinPushBannerMsg, @NonNull ImageView gameWinPushStartIcon) {
    this.rootView = rootView;
    this.gameWinPushBanner = gameWinPushBanner;
    this.gameWinPushBannerGoBg = gameWinPushBannerGoBg;
    this.gameWinPushBannerMsg = gameWinPushBannerMsg;
    this.gameWinPushStartIcon = gameWinPushStartIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGamePushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGamePushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses false for attach so that the manual addView below decides attachment; a true
    // attachToParent adds the root to parent exactly once.
    View root = inflater.inflate(R.layout.live_game_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGamePushLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the banner, so there is no lookup and this field can never be
      // the reported missing id. The cast also means a root that is not a LinearLayout fails here,
      // before any child is checked.
      LinearLayout gameWinPushBanner = (LinearLayout) rootView;

      // The first real lookup sets id before searching, so a miss reports
      // game_win_push_banner_go_bg.
      id = R.id.game_win_push_banner_go_bg;
      View gameWinPushBannerGoBg = ViewBindings.findChildViewById(rootView, id);
      if (gameWinPushBannerGoBg == null) {
        break missingId;
      }

      id = R.id.game_win_push_banner_msg;
      TextView gameWinPushBannerMsg = ViewBindings.findChildViewById(rootView, id);
      if (gameWinPushBannerMsg == null) {
        break missingId;
      }

      id = R.id.game_win_push_start_icon;
      ImageView gameWinPushStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameWinPushStartIcon == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; the result is the same
      // object as gameWinPushBanner.
      return new LiveGamePushLayoutBinding((LinearLayout) rootView, gameWinPushBanner,
          gameWinPushBannerGoBg, gameWinPushBannerMsg, gameWinPushStartIcon);
    }
    // getResourceName runs only after a break, when id is one of the three searched ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
