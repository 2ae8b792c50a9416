/*
 * Binds the user_fragment_call_card layout, whose root is a NestedScrollView, to typed fields for
 * its twelve required children: two RecyclerViews, a divider View, an ImageView and eight
 * TextViews. The inflate overloads load the layout and pass the root to bind. bind looks up each
 * id in field order and stops at the first one absent, throwing a NullPointerException with that
 * id's resource name. Callers get the scroll view from getRoot and the children from public final
 * fields, which stay fixed for the binding's lifetime.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserFragmentCallCardBinding implements ViewBinding {
  /**
   * A NestedScrollView holds a single direct child, so the twelve views below sit inside that
   * child, and the lookups in bind find them through it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView callCardLevelRecyclerView;

  /**
   * Typed as plain View, so any view class under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCardBg;

  @NonNull
  public final RecyclerView receiveRecyclerView;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleReceive;

  @NonNull
  public final TextView tvWillExpireNum;

  @NonNull
  public final TextView tvWillExpireTime;

  /**
   * Parameters follow the same order as bind's lookups; adding or reordering a view means changing
   * both this signature and the call in bind.
   */
  private UserFragmentCallCardBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView callCardLevelRecyclerView, @NonNull View divider,
      @NonNull ImageView imgCardBg, @NonNull RecyclerView receiveRecyclerView,
      @NonNull TextView tvCardTitle, @NonNull TextView tvCurrentNum,
      @NonNull TextView tvDescription, @NonNull TextView tvGoRecharge,
      @NonNull TextView tvTitleDescription, @NonNull TextView tvTitleReceive,
      @NonNull TextView tvWillExpireNum, @NonNull TextView tvWillExpireTime) {
    this.rootView = rootView;
    this.callCardLevelRecyclerView = callCardLevelRecyclerView;
    this.divider = divider;
    this.imgCardBg = imgCardBg;
    this.receiveRecyclerView = receiveRecyclerView;
    this.tvCardTitle = tvCardTitle;
    this.tvCurrentNum = tvCurrentNum;
    this.tvDescription = tvDescription;
    this.tvGoRecharge = tvGoRecharge;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleReceive = tvTitleReceive;
    this.tvWillExpireNum = tvWillExpireNum;
    this.tvWillExpireTime = tvWillExpireTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentCallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentCallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params while
    // the root, not parent, is returned.
    View root = inflater.inflate(R.layout.user_fragment_call_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentCallCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If callCardLevelRecyclerView is absent, id still equals R.id.callCardLevelRecyclerView at
      // the break, so the message names it even when later views are missing too.
      id = R.id.callCardLevelRecyclerView;
      RecyclerView callCardLevelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (callCardLevelRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgCardBg;
      ImageView imgCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = R.id.receiveRecyclerView;
      RecyclerView receiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (receiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentNum;
      TextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGoRecharge;
      TextView tvGoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleReceive;
      TextView tvTitleReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceive == null) {
        break missingId;
      }

      id = R.id.tvWillExpireNum;
      TextView tvWillExpireNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWillExpireNum == null) {
        break missingId;
      }

      id = R.id.tvWillExpireTime;
      TextView tvWillExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWillExpireTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a NestedScrollView.
      return new UserFragmentCallCardBinding((NestedScrollView) rootView,
          callCardLevelRecyclerView, divider, imgCardBg, receiveRecyclerView, tvCardTitle,
          tvCurrentNum, tvDescription, tvGoRecharge, tvTitleDescription, tvTitleReceive,
          tvWillExpireNum, tvWillExpireTime);
    }
    // getResourceName gives the package:type/entry form, so the message names the failing id as
    // declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
