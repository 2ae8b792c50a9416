/*
 * Binds the views of the dialog_recharge_success layout, whose root is a LinearLayout, into typed
 * final fields. The inflate methods build the view tree and pass its root to bind. bind resolves
 * eighteen child views by id and creates the binding only if all of them are present. Otherwise it
 * reports the first missing id.
 */
package com.syrabex.libservice.databinding;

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

import com.syrabex.libservice.R;

/**
 * A constructed binding always has every field set, since the only constructor call sits after all
 * the null checks in bind.
 */
public final class DialogRechargeSuccessBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMatchCard;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llDes1;

  @NonNull
  public final LinearLayout llToken;

  @NonNull
  public final TextView tvCardNum1;

  @NonNull
  public final TextView tvCardNum2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvMatchCard;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvMyCard;

  @NonNull
  public final TextView tvReceiveToken;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToken1;

  @NonNull
  public final TextView tvToken2;

  /**
   * Private, so instances come only from bind. It copies the references without any checks of its
   * own.
   */
  private DialogRechargeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMatchCard, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull LinearLayout llCardNum, @NonNull LinearLayout llDes1, @NonNull LinearLayout llToken,
      @NonNull TextView tvCardNum1, @NonNull TextView tvCardNum2, @NonNull TextView tvConfirm,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvMatchCard,
      @NonNull TextView tvMatchTime, @NonNull TextView tvMyCard, @NonNull TextView tvReceiveToken,
      @NonNull TextView tvTitle, @NonNull TextView tvToken1, @NonNull TextView tvToken2) {
    this.rootView = rootView;
    this.clMatchCard = clMatchCard;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.llCardNum = llCardNum;
    this.llDes1 = llDes1;
    this.llToken = llToken;
    this.tvCardNum1 = tvCardNum1;
    this.tvCardNum2 = tvCardNum2;
    this.tvConfirm = tvConfirm;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvMatchCard = tvMatchCard;
    this.tvMatchTime = tvMatchTime;
    this.tvMyCard = tvMyCard;
    this.tvReceiveToken = tvReceiveToken;
    this.tvTitle = tvTitle;
    this.tvToken1 = tvToken1;
    this.tvToken2 = tvToken2;
  }

  /**
   * Returns the root passed to bind, the view to place in a dialog or a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root is returned detached and its layout_ attributes get no
   * parent-specific LayoutParams.
   */
  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for correct LayoutParams but with attachToRoot false, so the
   * returned view is the layout root. A true attachToParent then adds it by hand and needs a
   * non-null parent.
   */
  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in turn and fails fast on the first absent one with a
   * NullPointerException naming its resource. A layout variant missing any of these ids cannot be
   * bound by this class.
   */
  @NonNull
  public static DialogRechargeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A lookup that returns null breaks out of this block with id left on the failing view.
    // Falling out of the block happens only on failure, because success returns from inside it.
    missingId: {
      // Views are checked in this order. With both ivBg2 and tvTitle absent, the message names
      // ivBg2, the first one reached.
      id = R.id.clMatchCard;
      ConstraintLayout clMatchCard = ViewBindings.findChildViewById(rootView, id);
      if (clMatchCard == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.llCardNum;
      LinearLayout llCardNum = ViewBindings.findChildViewById(rootView, id);
      if (llCardNum == null) {
        break missingId;
      }

      id = R.id.llDes1;
      LinearLayout llDes1 = ViewBindings.findChildViewById(rootView, id);
      if (llDes1 == null) {
        break missingId;
      }

      id = R.id.llToken;
      LinearLayout llToken = ViewBindings.findChildViewById(rootView, id);
      if (llToken == null) {
        break missingId;
      }

      id = R.id.tvCardNum1;
      TextView tvCardNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum1 == null) {
        break missingId;
      }

      id = R.id.tvCardNum2;
      TextView tvCardNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum2 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvMatchCard;
      TextView tvMatchCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCard == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvMyCard;
      TextView tvMyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCard == null) {
        break missingId;
      }

      id = R.id.tvReceiveToken;
      TextView tvReceiveToken = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveToken == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToken1;
      TextView tvToken1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToken1 == null) {
        break missingId;
      }

      id = R.id.tvToken2;
      TextView tvToken2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToken2 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup. A root of another type would throw
      // ClassCastException here even though all children were found.
      return new DialogRechargeSuccessBinding((LinearLayout) rootView, clMatchCard, ivBg1, ivBg2,
          llCardNum, llDes1, llToken, tvCardNum1, tvCardNum2, tvConfirm, tvDes1, tvDes2, tvMatchCard,
          tvMatchTime, tvMyCard, tvReceiveToken, tvTitle, tvToken1, tvToken2);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
