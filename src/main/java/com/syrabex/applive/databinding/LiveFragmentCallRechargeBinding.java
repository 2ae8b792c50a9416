/*
 * Binds the live_fragment_call_recharge layout, whose root is a FrameLayout, to seven typed views:
 * a recharge TextView, two ImageViews, two ConstraintLayouts named for payee and payer, and two
 * time TextViews with matching names. The inflate overloads build the view tree and hand its root
 * to bind. bind looks up each id in turn and throws on the first one that is absent, so an
 * instance is constructed only when all seven are present.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveFragmentCallRechargeBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind; that cast runs after the lookups, and a root that is
   * not a FrameLayout throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHangUp;

  @NonNull
  public final ConstraintLayout payeeLayout;

  @NonNull
  public final ConstraintLayout payerLayout;

  @NonNull
  public final TextView tvTimePayee;

  @NonNull
  public final TextView tvTimePayer;

  private LiveFragmentCallRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnRecharge, @NonNull ImageView img, @NonNull ImageView imgHangUp,
      @NonNull ConstraintLayout payeeLayout, @NonNull ConstraintLayout payerLayout,
      @NonNull TextView tvTimePayee, @NonNull TextView tvTimePayer) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.img = img;
    this.imgHangUp = imgHangUp;
    this.payeeLayout = payeeLayout;
    this.payerLayout = payerLayout;
    this.tvTimePayee = tvTimePayee;
    this.tvTimePayer = tvTimePayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCallRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCallRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always gets this layout's
    // root; true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_fragment_call_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCallRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.img;
      // img is checked after btnRecharge, so if both are missing only btnRecharge is reported;
      // every lookup likewise stops the chain at the first one that is absent.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgHangUp;
      ImageView imgHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imgHangUp == null) {
        break missingId;
      }

      id = R.id.payeeLayout;
      ConstraintLayout payeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeLayout == null) {
        break missingId;
      }

      id = R.id.payerLayout;
      ConstraintLayout payerLayout = ViewBindings.findChildViewById(rootView, id);
      if (payerLayout == null) {
        break missingId;
      }

      id = R.id.tvTimePayee;
      TextView tvTimePayee = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePayee == null) {
        break missingId;
      }

      id = R.id.tvTimePayer;
      TextView tvTimePayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePayer == null) {
        break missingId;
      }

      // All seven lookups passed by this point, so every field is non-null; payeeLayout and
      // payerLayout are kept as separate ConstraintLayout references.
      return new LiveFragmentCallRechargeBinding((FrameLayout) rootView, btnRecharge, img,
          imgHangUp, payeeLayout, payerLayout, tvTimePayee, tvTimePayer);
    }
    // Reached only through a break, with id still holding the failed lookup's resource id, which
    // getResourceName turns into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
