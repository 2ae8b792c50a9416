/*
 * Binds the game list layout, whose FrameLayout root contains one RecyclerLoadRefreshView with id
 * recycler. inflate creates the views and defers to bind. bind returns the binding, or throws a
 * NullPointerException carrying that id's resource name when the view is absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class LiveFragmentGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerLoadRefreshView recycler;

  private LiveFragmentGameBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerLoadRefreshView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with parent's layout params. Attaching happens only through
    // addView, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.live_fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      // The search covers rootView's descendants, so the refresh view may be nested below a child
      // rather than sitting directly under the root.
      RecyclerLoadRefreshView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new LiveFragmentGameBinding((FrameLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
