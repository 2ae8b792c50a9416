/*
 * Binds the row layout live_adapter_live_room_list to thirteen typed fields for a list adapter.
 * The inflate overloads build the tree and hand it to bind, which checks the children one by one.
 * bind either returns a binding holding every reference or throws with the first missing id.
 * Unlike the other fields, clContent is the root view itself rather than a looked-up child, so
 * clContent and getRoot return the same object.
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
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.LiveItemView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveAdapterLiveRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here, so any change made through this
   * field changes the root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Each child field is resolved once in bind and keeps pointing at the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clOffDiamond;

  @NonNull
  public final GenderAgeView genderSexView;

  @NonNull
  public final FlagRectView imgFlag;

  @NonNull
  public final ImageView ivTreasureChest;

  @NonNull
  public final LiveItemView liveItemView;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llOffDiamond;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * Private: instances come only from bind, which passes a non-null view for every argument.
   */
  private LiveAdapterLiveRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clOffDiamond,
      @NonNull GenderAgeView genderSexView, @NonNull FlagRectView imgFlag,
      @NonNull ImageView ivTreasureChest, @NonNull LiveItemView liveItemView,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llOffDiamond,
      @NonNull TextView tvCountryCode, @NonNull TextView tvDiamond, @NonNull TextView tvName,
      @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clOffDiamond = clOffDiamond;
    this.genderSexView = genderSexView;
    this.imgFlag = imgFlag;
    this.ivTreasureChest = ivTreasureChest;
    this.liveItemView = liveItemView;
    this.llAge = llAge;
    this.llOffDiamond = llOffDiamond;
    this.tvCountryCode = tvCountryCode;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdapterLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdapterLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_adapter_live_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdapterLiveRoomListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches below rootView
      // and skips the root itself. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any child lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Ids are checked in alphabetical order, so when several are absent only the first is
      // reported. For example, with imgFlag and tvName both missing, the message names imgFlag.
      id = R.id.clOffDiamond;
      ConstraintLayout clOffDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clOffDiamond == null) {
        break missingId;
      }

      id = R.id.genderSexView;
      GenderAgeView genderSexView = ViewBindings.findChildViewById(rootView, id);
      if (genderSexView == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      FlagRectView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.ivTreasureChest;
      // The lookup is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      ImageView ivTreasureChest = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChest == null) {
        break missingId;
      }

      id = R.id.liveItemView;
      LiveItemView liveItemView = ViewBindings.findChildViewById(rootView, id);
      if (liveItemView == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llOffDiamond;
      LinearLayout llOffDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llOffDiamond == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already held as
      // clContent.
      return new LiveAdapterLiveRoomListBinding((ConstraintLayout) rootView, clContent,
          clOffDiamond, genderSexView, imgFlag, ivTreasureChest, liveItemView, llAge, llOffDiamond,
          tvCountryCode, tvDiamond, tvName, tvNewPrice, tvOldPrice);
    }
    // id is left at the lookup that failed, so getResourceName gives its package-qualified name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
