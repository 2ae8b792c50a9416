/*
 * Binds the live_dialog_recommend layout, whose root is a RelativeLayout, to typed fields. These
 * are two ConstraintLayout containers, a background and a close image, four
 * DialogRecommendItemView entries and a text view. inflate creates the tree and forwards it to
 * bind. bind finds the nine required children in a fixed order, then either builds the instance or
 * throws a NullPointerException naming the first missing resource ID. getRoot returns the
 * RelativeLayout, not a ConstraintLayout like the sibling bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.live.DialogRecommendItemView;

public final class LiveDialogRecommendBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with another root class throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * item1 through item4 are separate views, each found by its own ID. bind requires all four.
   */
  @NonNull
  public final DialogRecommendItemView item1;

  @NonNull
  public final DialogRecommendItemView item2;

  @NonNull
  public final DialogRecommendItemView item3;

  @NonNull
  public final DialogRecommendItemView item4;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView tvContent;

  private LiveDialogRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView imgBg, @NonNull ImageView imgClose,
      @NonNull DialogRecommendItemView item1, @NonNull DialogRecommendItemView item2,
      @NonNull DialogRecommendItemView item3, @NonNull DialogRecommendItemView item4,
      @NonNull ConstraintLayout layout2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.content = content;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.layout2 = layout2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only if attachToParent is true, and that branch needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    // Example: if item3 is missing, id holds R.id.item3 after the first five lookups succeed, and
    // item4, layout and tvContent are not searched.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.item1;
      DialogRecommendItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      DialogRecommendItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      DialogRecommendItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      DialogRecommendItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      // The field is called layout2 while the lookup uses R.id.layout, so the view must carry the
      // ID layout in the layout file.
      id = R.id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LiveDialogRecommendBinding((RelativeLayout) rootView, content, imgBg, imgClose,
          item1, item2, item3, item4, layout2, tvContent);
    }
    // Runs only after a break. getResourceName turns the leftover id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
