/*
 * Wraps the live_item_party_rich layout, a ConstraintLayout root containing one PortraitImageView
 * with id imgRichAvatar. inflate creates the layout and passes it to bind. bind finds that single
 * child and returns a binding of root and avatar, or throws NullPointerException naming the id
 * when the child is absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.PortraitImageView;

public final class LiveItemPartyRichBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgRichAvatar;

  private LiveItemPartyRichBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgRichAvatar) {
    this.rootView = rootView;
    this.imgRichAvatar = imgRichAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. With attachToParent true it must also be non-null,
    // since it then receives addView.
    View root = inflater.inflate(R.layout.live_item_party_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyRichBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is assigned before searching so it still identifies the absent view once the break
      // jumps past the return.
      id = R.id.imgRichAvatar;
      PortraitImageView imgRichAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgRichAvatar == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast.
      return new LiveItemPartyRichBinding((ConstraintLayout) rootView, imgRichAvatar);
    }
    // Reached only through the break, so id is always the id of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
