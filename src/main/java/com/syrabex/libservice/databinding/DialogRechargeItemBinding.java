/*
 * Binds the views of the dialog_recharge_item layout so callers can reach each one through a typed
 * field instead of looking it up by id. A caller either inflates the layout through one of the
 * inflate methods or hands an already inflated root to bind. bind finds all twenty-four child
 * views by id before it builds an instance, so the object either exists with every field set or is
 * never created. The instance holds only final references and never changes after construction.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.libservice.R;

/**
 * Instances come only from bind, which checks every view first, so no public field of a
 * constructed binding can be null.
 */
public final class DialogRechargeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which types it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to a view inside the root that bind found under the resource id of
   * the same name.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContentDialog;

  @NonNull
  public final FrameLayout flOffHint;

  @NonNull
  public final ImageView ivCountIcon;

  @NonNull
  public final ImageView ivDialogCountIcon;

  @NonNull
  public final ShapeableImageView ivMockContent;

  @NonNull
  public final ImageView ivOldCountIcon;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llLimitReword;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llReward1;

  @NonNull
  public final LinearLayout llReward2;

  @NonNull
  public final TextView tvCallCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDialogCallCard;

  @NonNull
  public final TextView tvDialogCount;

  @NonNull
  public final TextView tvDialogPrice;

  @NonNull
  public final TextView tvGiveToken;

  @NonNull
  public final TextView tvLimitReward;

  @NonNull
  public final TextView tvOffInfo;

  @NonNull
  public final TextView tvOldCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  /**
   * Private, so bind is the only way in. It stores the references exactly as passed and does no
   * lookups itself.
   */
  private DialogRechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentDialog,
      @NonNull FrameLayout flOffHint, @NonNull ImageView ivCountIcon,
      @NonNull ImageView ivDialogCountIcon, @NonNull ShapeableImageView ivMockContent,
      @NonNull ImageView ivOldCountIcon, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llLimitReword, @NonNull LinearLayout llReward,
      @NonNull LinearLayout llReward1, @NonNull LinearLayout llReward2, @NonNull TextView tvCallCard,
      @NonNull TextView tvCount, @NonNull TextView tvDialogCallCard, @NonNull TextView tvDialogCount,
      @NonNull TextView tvDialogPrice, @NonNull TextView tvGiveToken,
      @NonNull TextView tvLimitReward, @NonNull TextView tvOffInfo, @NonNull TextView tvOldCount,
      @NonNull TextView tvPrice, @NonNull TextView tvReward1, @NonNull TextView tvReward2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContentDialog = clContentDialog;
    this.flOffHint = flOffHint;
    this.ivCountIcon = ivCountIcon;
    this.ivDialogCountIcon = ivDialogCountIcon;
    this.ivMockContent = ivMockContent;
    this.ivOldCountIcon = ivOldCountIcon;
    this.llCard = llCard;
    this.llLimitReword = llLimitReword;
    this.llReward = llReward;
    this.llReward1 = llReward1;
    this.llReward2 = llReward2;
    this.tvCallCard = tvCallCard;
    this.tvCount = tvCount;
    this.tvDialogCallCard = tvDialogCallCard;
    this.tvDialogCount = tvDialogCount;
    this.tvDialogPrice = tvDialogPrice;
    this.tvGiveToken = tvGiveToken;
    this.tvLimitReward = tvLimitReward;
    this.tvOffInfo = tvOffInfo;
    this.tvOldCount = tvOldCount;
    this.tvPrice = tvPrice;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
  }

  /**
   * Returns the same view that was passed to bind, so callers can add it to a container or a
   * dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the LayoutInflater has no parent to turn the root element's layout_
   * attributes into LayoutParams, and the root is left detached.
   */
  @NonNull
  public static DialogRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build LayoutParams that suit that parent. Inflating with
   * attachToRoot false makes the inflater return the layout root itself rather than the parent,
   * and bind needs that root.
   */
  @NonNull
  public static DialogRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_item, parent, false);
    // Attaches by hand after inflation. When attachToParent is true the parent must not be null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view in a fixed order and stops at the first one it cannot find. On
   * success it returns a fully populated binding. On failure it throws a NullPointerException
   * whose message names the missing resource, and it never returns a partly bound object.
   */
  @NonNull
  public static DialogRechargeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only when
    // a lookup breaks out. At that point id still holds the id that failed.
    missingId: {
      // The lookup order decides which id is reported. If both flOffHint and tvPrice are absent,
      // the break happens at flOffHint and only that name appears in the message.
      id = R.id.clContent;
      // ViewBindings.findChildViewById searches the children of the root and their descendants,
      // not the root view itself.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clContentDialog;
      ConstraintLayout clContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (clContentDialog == null) {
        break missingId;
      }

      id = R.id.flOffHint;
      FrameLayout flOffHint = ViewBindings.findChildViewById(rootView, id);
      if (flOffHint == null) {
        break missingId;
      }

      id = R.id.ivCountIcon;
      ImageView ivCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountIcon == null) {
        break missingId;
      }

      id = R.id.ivDialogCountIcon;
      ImageView ivDialogCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCountIcon == null) {
        break missingId;
      }

      id = R.id.ivMockContent;
      ShapeableImageView ivMockContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMockContent == null) {
        break missingId;
      }

      id = R.id.ivOldCountIcon;
      ImageView ivOldCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOldCountIcon == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llLimitReword;
      LinearLayout llLimitReword = ViewBindings.findChildViewById(rootView, id);
      if (llLimitReword == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.llReward1;
      LinearLayout llReward1 = ViewBindings.findChildViewById(rootView, id);
      if (llReward1 == null) {
        break missingId;
      }

      id = R.id.llReward2;
      LinearLayout llReward2 = ViewBindings.findChildViewById(rootView, id);
      if (llReward2 == null) {
        break missingId;
      }

      id = R.id.tvCallCard;
      TextView tvCallCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCard == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDialogCallCard;
      TextView tvDialogCallCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallCard == null) {
        break missingId;
      }

      id = R.id.tvDialogCount;
      TextView tvDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCount == null) {
        break missingId;
      }

      id = R.id.tvDialogPrice;
      TextView tvDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrice == null) {
        break missingId;
      }

      id = R.id.tvGiveToken;
      TextView tvGiveToken = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveToken == null) {
        break missingId;
      }

      id = R.id.tvLimitReward;
      TextView tvLimitReward = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitReward == null) {
        break missingId;
      }

      id = R.id.tvOffInfo;
      TextView tvOffInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOffInfo == null) {
        break missingId;
      }

      id = R.id.tvOldCount;
      TextView tvOldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReward1;
      TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException, not with the missing-view message.
      return new DialogRechargeItemBinding((ConstraintLayout) rootView, clContent, clContentDialog,
          flOffHint, ivCountIcon, ivDialogCountIcon, ivMockContent, ivOldCountIcon, llCard,
          llLimitReword, llReward, llReward1, llReward2, tvCallCard, tvCount, tvDialogCallCard,
          tvDialogCount, tvDialogPrice, tvGiveToken, tvLimitReward, tvOffInfo, tvOldCount, tvPrice,
          tvReward1, tvReward2);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
