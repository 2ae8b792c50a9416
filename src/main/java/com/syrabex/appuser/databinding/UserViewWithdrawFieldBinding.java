/*
 * Inflates a layout with a LinearLayout root and binds one editable field and two text views.
 * Either inflate method produces the root, optionally adds it to a parent, and then calls bind.
 * bind finds the edit text, then the tip text, then the title text, and returns an instance
 * holding all of them. If any lookup fails, bind stops there and throws a NullPointerException
 * carrying that view's resource name.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserViewWithdrawFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etItemContent;

  @NonNull
  public final TextView tvItemTip;

  @NonNull
  public final TextView tvItemTitle;

  private UserViewWithdrawFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemContent, @NonNull TextView tvItemTip, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.etItemContent = etItemContent;
    this.tvItemTip = tvItemTip;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewWithdrawFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewWithdrawFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the attach step under
    // attachToParent; parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.user_view_withdraw_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewWithdrawFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported id: if etItemContent exists but both text views are
    // missing, the message names tvItemTip, because tvItemTitle is never searched.
    missingId: {
      id = R.id.etItemContent;
      EditText etItemContent = ViewBindings.findChildViewById(rootView, id);
      if (etItemContent == null) {
        break missingId;
      }

      id = R.id.tvItemTip;
      TextView tvItemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTip == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type makes this
      // throw ClassCastException.
      return new UserViewWithdrawFieldBinding((LinearLayout) rootView, etItemContent, tvItemTip,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
