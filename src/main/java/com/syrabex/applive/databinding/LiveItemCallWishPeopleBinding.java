/*
 * Binds live_item_call_wish_people, exposing a picture, a level icon, a level text and a
 * ConstraintLayout Group as typed fields. The inflate overloads create the tree and call bind.
 * bind resolves the four children in order and throws an exception naming the first missing one.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveItemCallWishPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility or elevation applies to
   * the views it references, which the layout sets, not this class.
   */
  @NonNull
  public final Group groupLevel;

  @NonNull
  public final ImageView imgCallWishPeople;

  @NonNull
  public final ImageView imgLevelIcon;

  @NonNull
  public final TextView tvLevel;

  private LiveItemCallWishPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLevel, @NonNull ImageView imgCallWishPeople,
      @NonNull ImageView imgLevelIcon, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.groupLevel = groupLevel;
    this.imgCallWishPeople = imgCallWishPeople;
    this.imgLevelIcon = imgLevelIcon;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCallWishPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCallWishPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the inflated item, which bind
    // could not use. Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.live_item_call_wish_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCallWishPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.groupLevel;
      // The Group is looked up under the root like a regular child, so it must carry this ID in
      // the layout or bind fails.
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.imgCallWishPeople;
      ImageView imgCallWishPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgCallWishPeople == null) {
        break missingId;
      }

      id = R.id.imgLevelIcon;
      ImageView imgLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelIcon == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new LiveItemCallWishPeopleBinding((ConstraintLayout) rootView, groupLevel,
          imgCallWishPeople, imgLevelIcon, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
