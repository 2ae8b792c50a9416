/*
 * Gives typed access to the views of the user_activity_network_check layout. The inflate overloads
 * inflate that layout and pass its root to bind, which can also wrap a tree inflated elsewhere.
 * bind finds the bar, the check button, the info container and four text views by ID and hands
 * them to the private constructor. Once built, every field is final and non-null, and a missing
 * view makes bind throw rather than return.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

public final class UserActivityNetworkCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bar;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvDnsServer;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserOutIp;

  /**
   * Private; bind calls it only once all seven child views have been found, so no field is ever
   * left null.
   */
  private UserActivityNetworkCheckBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bar,
      @NonNull TextView btnCheck, @NonNull LinearLayout infoLayout,
      @NonNull TextView tvCheckTitle, @NonNull TextView tvDnsServer, @NonNull TextView tvUserId,
      @NonNull TextView tvUserOutIp) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnCheck = btnCheck;
    this.infoLayout = infoLayout;
    this.tvCheckTitle = tvCheckTitle;
    this.tvDnsServer = tvDnsServer;
    this.tvUserId = tvUserId;
    this.tvUserOutIp = tvUserOutIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityNetworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params here, and attachToRoot is false so that
    // the returned view is the layout root bind expects; attaching, when asked, happens on the
    // next line.
    View root = inflater.inflate(R.layout.user_activity_network_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityNetworkCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order, and id is overwritten before each one, so after a
    // break it still names the view whose lookup returned null.
    missingId: {
      id = R.id.bar;
      BarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvCheckTitle;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      id = R.id.tvDnsServer;
      TextView tvDnsServer = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsServer == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserOutIp;
      TextView tvUserOutIp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOutIp == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the root element of the layout to be one; any other
      // root type fails here with a ClassCastException.
      return new UserActivityNetworkCheckBinding((ConstraintLayout) rootView, bar, btnCheck,
          infoLayout, tvCheckTitle, tvDnsServer, tvUserId, tvUserOutIp);
    }
    // Turns the numeric ID into its resource name for the message; for example, if tvDnsServer is
    // absent, the first four lookups succeed, id is R.id.tvDnsServer, and that name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
