/*
 * Keeps direct references to the two rounded images, the linear container and the position text of
 * the live_item_banner layout. inflate inflates the layout and passes the root to bind. bind looks
 * up the four ids in order and throws at the first one missing, so a returned binding has every
 * field set.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LiveItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * Despite its name, this is the TextView with id position, not a numeric index.
   */
  @NonNull
  public final TextView position;

  private LiveItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
      @NonNull LinearLayout llGroup, @NonNull TextView position) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.llGroup = llGroup;
    this.position = position;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the layout params; it is not attached here.
    View root = inflater.inflate(R.layout.live_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported below.
    int id;
    // If ll_group is missing, both images are found, id is then set to ll_group, and the throw
    // reports that id.
    missingId: {
      id = R.id.image1;
      RoundedImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundedImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LiveItemBannerBinding((ConstraintLayout) rootView, image1, image2, llGroup,
          position);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
