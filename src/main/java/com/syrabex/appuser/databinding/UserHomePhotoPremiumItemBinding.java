/*
 * Binds a premium photo item layout with a ConstraintLayout root and ten required children:
 * images, two ImagePressedView controls, a price container, two plain views and three text views.
 * inflate creates the view, attaches it manually only when attachToParent is set, then calls bind.
 * bind resolves each child in declaration order, assigning id before each lookup so the first
 * missing child can be named in a NullPointerException; the binding is constructed only if all ten
 * lookups succeed.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.view.ImagePressedView;

/**
 * Every field is final and set once by the private constructor, so a binding reflects the views
 * found at bind time; the root stays private and is exposed through getRoot.
 */
public final class UserHomePhotoPremiumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhotoPremiumItem;

  @NonNull
  public final ImagePressedView imgPhotoPremiumItemAdd;

  @NonNull
  public final ImagePressedView imgPhotoPremiumItemDelete;

  @NonNull
  public final ImageView imgPhotoPremiumSelector;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final View photoPremiumItemBgView;

  @NonNull
  public final View photoPremiumItemReviewCover;

  @NonNull
  public final TextView tvPhotoPremiumPrice;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSelectedIndex;

  private UserHomePhotoPremiumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhotoPremiumItem, @NonNull ImagePressedView imgPhotoPremiumItemAdd,
      @NonNull ImagePressedView imgPhotoPremiumItemDelete,
      @NonNull ImageView imgPhotoPremiumSelector, @NonNull LinearLayout layoutPrice,
      @NonNull View photoPremiumItemBgView, @NonNull View photoPremiumItemReviewCover,
      @NonNull TextView tvPhotoPremiumPrice, @NonNull TextView tvReview,
      @NonNull TextView tvSelectedIndex) {
    this.rootView = rootView;
    this.imgPhotoPremiumItem = imgPhotoPremiumItem;
    this.imgPhotoPremiumItemAdd = imgPhotoPremiumItemAdd;
    this.imgPhotoPremiumItemDelete = imgPhotoPremiumItemDelete;
    this.imgPhotoPremiumSelector = imgPhotoPremiumSelector;
    this.layoutPrice = layoutPrice;
    this.photoPremiumItemBgView = photoPremiumItemBgView;
    this.photoPremiumItemReviewCover = photoPremiumItemReviewCover;
    this.tvPhotoPremiumPrice = tvPhotoPremiumPrice;
    this.tvReview = tvReview;
    this.tvSelectedIndex = tvSelectedIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomePhotoPremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root's XML layout params are not
    // applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomePhotoPremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // bind needs; attaching is done below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.user_home_photo_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomePhotoPremiumItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below with one break,
    // skipping construction.
    missingId: {
      id = R.id.imgPhotoPremiumItem;
      ImageView imgPhotoPremiumItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoPremiumItem == null) {
        break missingId;
      }

      id = R.id.imgPhotoPremiumItemAdd;
      ImagePressedView imgPhotoPremiumItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoPremiumItemAdd == null) {
        break missingId;
      }

      id = R.id.imgPhotoPremiumItemDelete;
      ImagePressedView imgPhotoPremiumItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoPremiumItemDelete == null) {
        break missingId;
      }

      id = R.id.imgPhotoPremiumSelector;
      ImageView imgPhotoPremiumSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoPremiumSelector == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      // Typed as LinearLayout, so a view with this id but of another class throws
      // ClassCastException here rather than taking the missing-id path.
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.photoPremiumItemBgView;
      View photoPremiumItemBgView = ViewBindings.findChildViewById(rootView, id);
      if (photoPremiumItemBgView == null) {
        break missingId;
      }

      id = R.id.photoPremiumItemReviewCover;
      // A plain View lookup: any widget with this id satisfies it, and only absence fails.
      View photoPremiumItemReviewCover = ViewBindings.findChildViewById(rootView, id);
      if (photoPremiumItemReviewCover == null) {
        break missingId;
      }

      id = R.id.tvPhotoPremiumPrice;
      TextView tvPhotoPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPremiumPrice == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvSelectedIndex;
      TextView tvSelectedIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIndex == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all ten children were
      // found.
      return new UserHomePhotoPremiumItemBinding((ConstraintLayout) rootView, imgPhotoPremiumItem,
          imgPhotoPremiumItemAdd, imgPhotoPremiumItemDelete, imgPhotoPremiumSelector, layoutPrice,
          photoPremiumItemBgView, photoPremiumItemReviewCover, tvPhotoPremiumPrice, tvReview,
          tvSelectedIndex);
    }
    // id holds the lookup that failed; for instance, with tvPhotoPremiumPrice and tvReview both
    // absent, only tvPhotoPremiumPrice is reported, since it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
