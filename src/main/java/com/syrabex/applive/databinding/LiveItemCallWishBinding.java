/*
 * Binds live_item_call_wish: a wish progress view, two images, a nested ConstraintLayout, a
 * RecyclerView and four texts, one of them a MarqueeTextView. The inflate methods create the tree
 * and delegate to bind, which resolves nine children one after another and stops at the first
 * absent one. Every field is final and filled once, so a binding refers to the same view objects
 * for its whole life, and callers update those views rather than the binding.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.CallWishProgressView;
import com.syrabex.libservice.component.text.MarqueeTextView;

public final class LiveItemCallWishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallWishProgressView currentProgressView;

  /**
   * Declared as plain View, so only View methods are available without a cast, and bind accepts
   * any view type under this ID.
   */
  @NonNull
  public final View imgWhite;

  @NonNull
  public final ImageView imgWishIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerAlreadyGift;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvQueryFinish;

  @NonNull
  public final MarqueeTextView tvWishHintText;

  @NonNull
  public final TextView tvWishName;

  /**
   * The parameters follow the order of the fields, and bind passes its arguments in exactly this
   * order. Reordering the parameters here means changing the call in bind too.
   */
  private LiveItemCallWishBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallWishProgressView currentProgressView, @NonNull View imgWhite,
      @NonNull ImageView imgWishIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull RecyclerView recyclerAlreadyGift, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvQueryFinish, @NonNull MarqueeTextView tvWishHintText,
      @NonNull TextView tvWishName) {
    this.rootView = rootView;
    this.currentProgressView = currentProgressView;
    this.imgWhite = imgWhite;
    this.imgWishIcon = imgWishIcon;
    this.layoutContent = layoutContent;
    this.recyclerAlreadyGift = recyclerAlreadyGift;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvQueryFinish = tvQueryFinish;
    this.tvWishHintText = tvWishHintText;
    this.tvWishName = tvWishName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCallWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCallWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_call_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCallWishBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order, so when several views are missing the exception
      // names only the first. For example, with imgWhite and tvWishName both absent, it names
      // imgWhite.
      id = R.id.currentProgressView;
      CallWishProgressView currentProgressView = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressView == null) {
        break missingId;
      }

      id = R.id.imgWhite;
      View imgWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgWhite == null) {
        break missingId;
      }

      id = R.id.imgWishIcon;
      ImageView imgWishIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWishIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerAlreadyGift;
      RecyclerView recyclerAlreadyGift = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlreadyGift == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvQueryFinish;
      TextView tvQueryFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryFinish == null) {
        break missingId;
      }

      id = R.id.tvWishHintText;
      // MarqueeTextView is resolved by ID like the rest. A plain TextView under this ID would pass
      // the lookup but fail the assignment with ClassCastException.
      MarqueeTextView tvWishHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvWishHintText == null) {
        break missingId;
      }

      id = R.id.tvWishName;
      TextView tvWishName = ViewBindings.findChildViewById(rootView, id);
      if (tvWishName == null) {
        break missingId;
      }

      // All nine children are non-null here. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LiveItemCallWishBinding((ConstraintLayout) rootView, currentProgressView, imgWhite,
          imgWishIcon, layoutContent, recyclerAlreadyGift, tvCurrentProgress, tvQueryFinish,
          tvWishHintText, tvWishName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
