/*
 * Binds the live_treasure_chest_dialogfragment_set layout to fourteen typed child references;
 * unlike the other dialog bindings, its root is a ScrollView. inflate builds the tree and passes
 * it to bind, which looks up every child by id. bind stops at the first missing child and throws,
 * naming it; otherwise it constructs the binding through the private constructor. Fields are final
 * and set once, so a binding always holds every child view.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class LiveTreasureChestDialogfragmentSetBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns that class and bind casts the root to it; a root of
   * any other class makes that cast throw ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Both input fields use BLEditText. The layout element at each id must be that class, because
   * the generic lookup casts without checking.
   */
  @NonNull
  public final BLEditText etNumber;

  @NonNull
  public final BLEditText etToken;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivChooseItem;

  @NonNull
  public final ImageView ivChooseItemArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPickTimeArrow;

  @NonNull
  public final ImageView ivReceivingConditionArrow;

  @NonNull
  public final BLLinearLayout llChooseItem;

  @NonNull
  public final TextView tvChooseItem;

  @NonNull
  public final TextView tvChooseItemTitle;

  @NonNull
  public final BLTextView tvDetermine;

  @NonNull
  public final BLTextView tvPickTime;

  @NonNull
  public final BLTextView tvReceivingCondition;

  /**
   * Private, so instances come only from bind, once every lookup has returned a view.
   */
  private LiveTreasureChestDialogfragmentSetBinding(@NonNull ScrollView rootView,
      @NonNull BLEditText etNumber, @NonNull BLEditText etToken, @NonNull ImageView ivBg,
      @NonNull ShapeableImageView ivChooseItem, @NonNull ImageView ivChooseItemArrow,
      @NonNull ImageView ivClose, @NonNull ImageView ivPickTimeArrow,
      @NonNull ImageView ivReceivingConditionArrow, @NonNull BLLinearLayout llChooseItem,
      @NonNull TextView tvChooseItem, @NonNull TextView tvChooseItemTitle,
      @NonNull BLTextView tvDetermine, @NonNull BLTextView tvPickTime,
      @NonNull BLTextView tvReceivingCondition) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.etToken = etToken;
    this.ivBg = ivBg;
    this.ivChooseItem = ivChooseItem;
    this.ivChooseItemArrow = ivChooseItemArrow;
    this.ivClose = ivClose;
    this.ivPickTimeArrow = ivPickTimeArrow;
    this.ivReceivingConditionArrow = ivReceivingConditionArrow;
    this.llChooseItem = llChooseItem;
    this.tvChooseItem = tvChooseItem;
    this.tvChooseItemTitle = tvChooseItemTitle;
    this.tvDetermine = tvDetermine;
    this.tvPickTime = tvPickTime;
    this.tvReceivingCondition = tvReceivingCondition;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestDialogfragmentSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and its XML layout parameters are not applied against
    // a container; the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestDialogfragmentSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters while still returning the
    // layout root. Attaching happens below only on request, and a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.live_treasure_chest_dialogfragment_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestDialogfragmentSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // If the root is not a ViewGroup, findChildViewById finds nothing. This first lookup then
      // fails and etNumber is the id reported.
      id = R.id.etNumber;
      BLEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etToken;
      BLEditText etToken = ViewBindings.findChildViewById(rootView, id);
      if (etToken == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivChooseItem;
      ShapeableImageView ivChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseItem == null) {
        break missingId;
      }

      id = R.id.ivChooseItemArrow;
      ImageView ivChooseItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseItemArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPickTimeArrow;
      ImageView ivPickTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPickTimeArrow == null) {
        break missingId;
      }

      id = R.id.ivReceivingConditionArrow;
      ImageView ivReceivingConditionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivingConditionArrow == null) {
        break missingId;
      }

      id = R.id.llChooseItem;
      BLLinearLayout llChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (llChooseItem == null) {
        break missingId;
      }

      id = R.id.tvChooseItem;
      TextView tvChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseItem == null) {
        break missingId;
      }

      id = R.id.tvChooseItemTitle;
      TextView tvChooseItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseItemTitle == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      BLTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvPickTime;
      BLTextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tvReceivingCondition;
      BLTextView tvReceivingCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingCondition == null) {
        break missingId;
      }

      // All fourteen references are non-null here. Only now is the root cast to ScrollView, so a
      // wrong root type shows up as ClassCastException after the child lookups.
      return new LiveTreasureChestDialogfragmentSetBinding((ScrollView) rootView, etNumber, etToken,
          ivBg, ivChooseItem, ivChooseItemArrow, ivClose, ivPickTimeArrow, ivReceivingConditionArrow,
          llChooseItem, tvChooseItem, tvChooseItemTitle, tvDetermine, tvPickTime,
          tvReceivingCondition);
    }
    // Reports the failing id by resource name, in package:id/entry form, and throws instead of
    // returning, so no partial binding reaches the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
