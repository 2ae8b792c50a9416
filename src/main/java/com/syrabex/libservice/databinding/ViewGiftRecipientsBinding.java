/*
 * Keeps typed references to the recycler and the tvAll text view of the view_gift_recipients
 * layout, rooted at a LinearLayout. Inflation goes through bind, which checks the recycler first
 * and then tvAll, throwing a NullPointerException that names the first missing id.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ViewGiftRecipientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerGiftRecipients;

  @NonNull
  public final TextView tvAll;

  private ViewGiftRecipientsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerGiftRecipients, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.recyclerGiftRecipients = recyclerGiftRecipients;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by hand afterwards when
    // requested. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_gift_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftRecipientsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerGiftRecipients;
      RecyclerView recyclerGiftRecipients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGiftRecipients == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new ViewGiftRecipientsBinding((LinearLayout) rootView, recyclerGiftRecipients, tvAll);
    }
    // If only tvAll is missing, id was last set to R.id.tvAll, so the exception text carries that
    // resource name rather than the recycler's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
