/*
 * Binds the live_recharge_package_dialog layout to typed view references. The inflate overloads
 * build the view tree from that layout and hand it to bind, which looks up twenty required
 * children by id. If every child is found, bind returns a binding; otherwise it throws, naming the
 * first id it could not find. The root must be a ConstraintLayout, and every field is set once in
 * the private constructor. A binding therefore either holds all twenty views or is never created,
 * and callers reach the tree through getRoot and the public fields.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveRechargePackageDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type must match the element at that id in the layout.
   * findChildViewById returns a generic type, so a mismatch surfaces as ClassCastException inside
   * bind rather than at compile time.
   */
  @NonNull
  public final ImageView animIcon;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final ImageView discountBg;

  @NonNull
  public final View firstBg;

  @NonNull
  public final TextView firstGive;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstName;

  /**
   * Declared as AppCompatTextView rather than TextView, so the layout element at first_token must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView firstToken;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final View secondBg;

  @NonNull
  public final TextView secondGive;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final View submitBg;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timingTv;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View viewBg;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded;
   * the arguments are stored as given without further checks.
   */
  private LiveRechargePackageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animIcon, @NonNull ImageView close, @NonNull TextView currentPriceTv,
      @NonNull ImageView discountBg, @NonNull View firstBg, @NonNull TextView firstGive,
      @NonNull ImageView firstImage, @NonNull TextView firstName,
      @NonNull AppCompatTextView firstToken, @NonNull TextView originalPriceTv,
      @NonNull View secondBg, @NonNull TextView secondGive, @NonNull ImageView secondImage,
      @NonNull TextView secondName, @NonNull View submitBg, @NonNull TextView subtitle,
      @NonNull TextView timingTv, @NonNull ImageView titleIcon, @NonNull ImageView topIcon,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.animIcon = animIcon;
    this.close = close;
    this.currentPriceTv = currentPriceTv;
    this.discountBg = discountBg;
    this.firstBg = firstBg;
    this.firstGive = firstGive;
    this.firstImage = firstImage;
    this.firstName = firstName;
    this.firstToken = firstToken;
    this.originalPriceTv = originalPriceTv;
    this.secondBg = secondBg;
    this.secondGive = secondGive;
    this.secondImage = secondImage;
    this.secondName = secondName;
    this.submitBg = submitBg;
    this.subtitle = subtitle;
    this.timingTv = timingTv;
    this.titleIcon = titleIcon;
    this.topIcon = topIcon;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container and the returned root is detached until the caller attaches it.
   */
  @NonNull
  public static LiveRechargePackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRechargePackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for it, but never attaches here.
    // With attach set to true, inflate would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.live_recharge_package_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and inflates nothing itself.
   */
  @NonNull
  public static LiveRechargePackageDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The id is recorded before each lookup, so when a break leaves the block it still holds the
      // id that failed. For example, if both close and timing_tv are missing, only close is
      // reported, because it is checked first.
      id = R.id.anim_icon;
      ImageView animIcon = ViewBindings.findChildViewById(rootView, id);
      if (animIcon == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_price_tv;
      TextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_bg;
      ImageView discountBg = ViewBindings.findChildViewById(rootView, id);
      if (discountBg == null) {
        break missingId;
      }

      id = R.id.first_bg;
      View firstBg = ViewBindings.findChildViewById(rootView, id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.first_give;
      TextView firstGive = ViewBindings.findChildViewById(rootView, id);
      if (firstGive == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_token;
      AppCompatTextView firstToken = ViewBindings.findChildViewById(rootView, id);
      if (firstToken == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.second_bg;
      View secondBg = ViewBindings.findChildViewById(rootView, id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.second_give;
      TextView secondGive = ViewBindings.findChildViewById(rootView, id);
      if (secondGive == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_name;
      TextView secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.submit_bg;
      View submitBg = ViewBindings.findChildViewById(rootView, id);
      if (submitBg == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timing_tv;
      TextView timingTv = ViewBindings.findChildViewById(rootView, id);
      if (timingTv == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root type is checked only by this
      // cast, which throws ClassCastException if the root is not a ConstraintLayout.
      return new LiveRechargePackageDialogBinding((ConstraintLayout) rootView, animIcon, close,
          currentPriceTv, discountBg, firstBg, firstGive, firstImage, firstName, firstToken,
          originalPriceTv, secondBg, secondGive, secondImage, secondName, submitBg, subtitle,
          timingTv, titleIcon, topIcon, viewBg);
    }
    // getResourceName turns the numeric id into its full resource name in package:id/entry form.
    // Throwing instead of returning means no caller of bind or inflate ever receives a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
