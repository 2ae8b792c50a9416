/*
 * Binds two tab labels that are inflated straight into a parent view supplied by the caller, so
 * that parent becomes the binding root. inflate attaches the layout and then calls bind. bind
 * finds both TextViews among the parent's descendants and throws, naming the first ID it cannot
 * find. getRoot returns the parent itself, not a view from the layout.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

import java.util.Objects;

public final class ViewRechargeTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvGooglePay;

  @NonNull
  public final TextView tvPayermax;

  private ViewRechargeTabBinding(@NonNull View rootView, @NonNull TextView tvGooglePay,
      @NonNull TextView tvPayermax) {
    this.rootView = rootView;
    this.tvGooglePay = tvGooglePay;
    this.tvPayermax = tvPayermax;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargeTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_recharge_tab, parent);
    // The views were just added to parent, so they are searched for there. The two-argument
    // inflate would return parent anyway.
    return bind(parent);
  }

  @NonNull
  public static ViewRechargeTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvGooglePay;
      TextView tvGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePay == null) {
        break missingId;
      }

      id = R.id.tvPayermax;
      TextView tvPayermax = ViewBindings.findChildViewById(rootView, id);
      if (tvPayermax == null) {
        break missingId;
      }

      return new ViewRechargeTabBinding(rootView, tvGooglePay, tvPayermax);
    }
    // If tvGooglePay resolves but tvPayermax does not, id holds R.id.tvPayermax here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
