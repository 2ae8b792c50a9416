/*
 * Binds the call price modification dialog layout, whose root is a `RelativeLayout` holding four
 * required children. `inflate` creates the tree from `R.layout.dialog_call_price_modify` and hands
 * the root to `bind`. `bind` resolves the children in a fixed order and either returns the holder
 * or throws a `NullPointerException` naming the first id it could not find.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogCallPriceModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgToken;

  /**
   * The `RecyclerView` is returned exactly as found; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private DialogCallPriceModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView imgToken, @NonNull RecyclerView recycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgToken = imgToken;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPriceModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached tree: no parent, so no layout parameters from a container
    // and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPriceModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that `root` is the inflated view itself; the manual
    // `addView` below then requires a non-null parent whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.dialog_call_price_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPriceModifyBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both `imgToken` and `tvTitle` are absent, `id` holds
      // `imgToken`'s value when the break happens, so only that name reaches the message.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgToken;
      ImageView imgToken = ViewBindings.findChildViewById(rootView, id);
      if (imgToken == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a `RelativeLayout`; any other root type
      // fails here with a `ClassCastException` rather than the missing-view message.
      return new DialogCallPriceModifyBinding((RelativeLayout) rootView, btnConfirm, imgToken,
          recycler, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
