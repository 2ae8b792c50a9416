/*
 * Wraps the live_dialog_discover_guide_female layout so callers reach its views through typed
 * fields instead of repeated lookups. Both inflate paths build the view tree and pass its root to
 * bind. bind looks up each required child by id and throws at the first one that is absent, naming
 * it. Otherwise it builds the holder with final fields. The root must be a RelativeLayout, and it
 * is exposed through both getRoot and the rootLayout field.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

public final class LiveDialogDiscoverGuideFemaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCallWait;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvTip;

  private LiveDialogDiscoverGuideFemaleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCallWait, @NonNull ImageView imgLight,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgCallWait = imgCallWait;
    this.imgLight = imgLight;
    this.rootLayout = rootLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogDiscoverGuideFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogDiscoverGuideFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take the root's layout params from it, and false delays
    // attaching. When attachToParent is true, parent must be non-null, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.live_dialog_discover_guide_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogDiscoverGuideFemaleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.imgCallWait;
      ImageView imgCallWait = rootView.findViewById(id);
      if (imgCallWait == null) {
        break missingId;
      }

      id = R.id.imgLight;
      ImageView imgLight = rootView.findViewById(id);
      if (imgLight == null) {
        break missingId;
      }

      // No lookup happens here because rootLayout is the root itself. A root that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new LiveDialogDiscoverGuideFemaleBinding((RelativeLayout) rootView, imgCallWait,
          imgLight, rootLayout, tvTip);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, a layout lacking tvTip gets here after imgCallWait and imgLight were found, and
    // getResourceName turns R.id.tvTip into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
