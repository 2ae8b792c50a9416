/*
 * Binds the live_item_home_party layout to typed references for its poster, flag and name row,
 * label, people strip, count text and shadow. inflate builds the tree, adds it to the parent only
 * when requested and hands the root to bind. bind resolves ten child ids in a fixed order and
 * throws on the first absent one, naming that id. Unlike the other card bindings, it has no field
 * that aliases the root; the root is reachable only through getRoot.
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
import com.syrabex.applive.ui.widget.PartyPeopleView;
import com.syrabex.libservice.component.image.FlagRectView;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class LiveItemHomePartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flagNameLayout;

  @NonNull
  public final FlagRectView imgFlag;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivTreasureChest;

  @NonNull
  public final LinearLayout llGameLabel;

  @NonNull
  public final PartyPeopleView partyPeopleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * Typed as plain View; the layout id behind it is view_shadow.
   */
  @NonNull
  public final View viewShadow;

  private LiveItemHomePartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flagNameLayout, @NonNull FlagRectView imgFlag,
      @NonNull ImageView imgLabel, @NonNull ImageView imgPoster,
      @NonNull ImageView ivTreasureChest, @NonNull LinearLayout llGameLabel,
      @NonNull PartyPeopleView partyPeopleView, @NonNull TextView tvName,
      @NonNull TextView tvPeopleNum, @NonNull View viewShadow) {
    // Stores references already checked by bind, so none are null.
    this.rootView = rootView;
    this.flagNameLayout = flagNameLayout;
    this.imgFlag = imgFlag;
    this.imgLabel = imgLabel;
    this.imgPoster = imgPoster;
    this.ivTreasureChest = ivTreasureChest;
    this.llGameLabel = llGameLabel;
    this.partyPeopleView = partyPeopleView;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static LiveItemHomePartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemHomePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching here would make the inflater return
    // the parent instead of the item.
    View root = inflater.inflate(R.layout.live_item_home_party, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemHomePartyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each break skips the return below, and id keeps the last value assigned, so the error names
    // the first id not found.
    missingId: {
      id = R.id.flagNameLayout;
      // The lookup searches the root's descendants and yields null when none has the id or when
      // the root has no children to search.
      LinearLayout flagNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagNameLayout == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      FlagRectView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgPoster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.ivTreasureChest;
      ImageView ivTreasureChest = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChest == null) {
        break missingId;
      }

      id = R.id.llGameLabel;
      LinearLayout llGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (llGameLabel == null) {
        break missingId;
      }

      id = R.id.partyPeopleView;
      PartyPeopleView partyPeopleView = ViewBindings.findChildViewById(rootView, id);
      if (partyPeopleView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // The resource id view_shadow differs in spelling from the field viewShadow.
      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups pass. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only once every child has been
      // found.
      return new LiveItemHomePartyBinding((ConstraintLayout) rootView, flagNameLayout, imgFlag,
          imgLabel, imgPoster, ivTreasureChest, llGameLabel, partyPeopleView, tvName, tvPeopleNum,
          viewShadow);
    }
    // For example, if ivTreasureChest is absent, id equals R.id.ivTreasureChest, and its resource
    // name, of the form package:id/ivTreasureChest, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
