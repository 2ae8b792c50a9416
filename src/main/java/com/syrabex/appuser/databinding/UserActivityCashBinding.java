/*
 * Turns the user_activity_cash layout into fourteen typed child references plus its RelativeLayout
 * root. The two inflate overloads build the tree from R.layout.user_activity_cash, optionally add
 * it to a parent, and then always call bind. bind finds each child by id in a fixed order and
 * builds the instance only when all fourteen are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once,
 * so a binding stays tied to the tree it was built from.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.appuser.ui.view.WithdrawFieldView;
import com.syrabex.libservice.component.BarView;

public final class UserActivityCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView barView;

  /**
   * WithdrawFieldView is a project type; etAccountView and etEmailView are both bound to it and
   * are found by separate ids.
   */
  @NonNull
  public final WithdrawFieldView etAccountView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final WithdrawFieldView etEmailView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCashChannel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHintAccount;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvInvalidAmount;

  @NonNull
  public final TextView tvInvalidWithdrawType;

  @NonNull
  public final TextView tvMaxWithDrawable;

  @NonNull
  public final TextView tvProceeds;

  /**
   * The parameter order must match the argument order in the call at the end of bind. Several
   * neighbouring parameters are TextViews, so swapping two of them would still compile but would
   * bind the wrong views.
   */
  private UserActivityCashBinding(@NonNull RelativeLayout rootView, @NonNull BarView barView,
      @NonNull WithdrawFieldView etAccountView, @NonNull EditText etAmount,
      @NonNull WithdrawFieldView etEmailView, @NonNull TextView tvAll,
      @NonNull TextView tvCashChannel, @NonNull TextView tvConfirm, @NonNull TextView tvFee,
      @NonNull TextView tvHintAccount, @NonNull TextView tvHintTitle,
      @NonNull TextView tvInvalidAmount, @NonNull TextView tvInvalidWithdrawType,
      @NonNull TextView tvMaxWithDrawable, @NonNull TextView tvProceeds) {
    this.rootView = rootView;
    this.barView = barView;
    this.etAccountView = etAccountView;
    this.etAmount = etAmount;
    this.etEmailView = etEmailView;
    this.tvAll = tvAll;
    this.tvCashChannel = tvCashChannel;
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvHintAccount = tvHintAccount;
    this.tvHintTitle = tvHintTitle;
    this.tvInvalidAmount = tvInvalidAmount;
    this.tvInvalidWithdrawType = tvInvalidWithdrawType;
    this.tvMaxWithDrawable = tvMaxWithDrawable;
    this.tvProceeds = tvProceeds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so layout params from a container are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, so attaching happens only through the addView call below. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_activity_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in declaration order, from barView through tvProceeds. Because id is set
    // before each search, it holds the first id that returned null when the block is left by
    // break.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.etAccountView;
      WithdrawFieldView etAccountView = ViewBindings.findChildViewById(rootView, id);
      if (etAccountView == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etEmailView;
      WithdrawFieldView etEmailView = ViewBindings.findChildViewById(rootView, id);
      if (etEmailView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // This id is written in snake case, unlike the ids around it, so renaming the id in the
      // layout means changing this line while the field name stays tvCashChannel.
      id = R.id.tv_cash_channel;
      TextView tvCashChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashChannel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvHintAccount;
      TextView tvHintAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHintAccount == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvInvalidAmount;
      TextView tvInvalidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidAmount == null) {
        break missingId;
      }

      id = R.id.tvInvalidWithdrawType;
      TextView tvInvalidWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidWithdrawType == null) {
        break missingId;
      }

      id = R.id.tvMaxWithDrawable;
      TextView tvMaxWithDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWithDrawable == null) {
        break missingId;
      }

      id = R.id.tvProceeds;
      TextView tvProceeds = ViewBindings.findChildViewById(rootView, id);
      if (tvProceeds == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast to
      // RelativeLayout without a check, so a layout with a different root type throws
      // ClassCastException here.
      return new UserActivityCashBinding((RelativeLayout) rootView, barView, etAccountView, etAmount,
          etEmailView, tvAll, tvCashChannel, tvConfirm, tvFee, tvHintAccount, tvHintTitle,
          tvInvalidAmount, tvInvalidWithdrawType, tvMaxWithDrawable, tvProceeds);
    }
    // The id is turned into its full resource name for the message. For example, if etAmount is
    // absent, the exception names that id instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
