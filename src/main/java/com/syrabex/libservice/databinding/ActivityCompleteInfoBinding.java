/*
 * Ties the profile-completion screen's layout to typed fields under a RelativeLayout root. The
 * fields cover a CountryCodePicker, a name input, head and gender images, gender option
 * containers, rows for birthday, country and name, and several labels and hints. inflate builds
 * the tree and hands it to bind. bind checks all twenty-one children in a fixed order and either
 * returns a fully populated holder or throws naming the first absent view. Callers then work with
 * the public final fields and getRoot; the holder keeps no other state.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.syrabex.libservice.R;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CountryCodePicker from the com.hbb20 library. bind therefore expects the view under
   * this id to be that class.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMale;

  /**
   * The three LinearLayout fields, layoutFemale, layoutGender and layoutMale, hold the containers
   * that group the gender views.
   */
  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutMale;

  /**
   * rlBirthday, rlCountry and rlName are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCountry;

  /**
   * Unlike the other rl fields, this one is typed as LinearLayout. Declaring it as RelativeLayout
   * would change what type the lookup in bind expects.
   */
  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDoneHint;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGenderHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNameHint;

  /**
   * Private, so bind is the only way to obtain an instance. Each argument is a view already found
   * in the same tree, and all are stored unchanged.
   */
  private ActivityCompleteInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull EditText etName, @NonNull ImageView ivFemale,
      @NonNull ImageView ivHead, @NonNull ImageView ivMale, @NonNull LinearLayout layoutFemale,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutMale,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlCountry,
      @NonNull LinearLayout rlInfo, @NonNull RelativeLayout rlName, @NonNull TextView tvBirthday,
      @NonNull TextView tvCountry, @NonNull TextView tvDone, @NonNull TextView tvDoneHint,
      @NonNull TextView tvFemale, @NonNull TextView tvGenderHint, @NonNull TextView tvHint,
      @NonNull TextView tvMale, @NonNull TextView tvNameHint) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.etName = etName;
    this.ivFemale = ivFemale;
    this.ivHead = ivHead;
    this.ivMale = ivMale;
    this.layoutFemale = layoutFemale;
    this.layoutGender = layoutGender;
    this.layoutMale = layoutMale;
    this.rlBirthday = rlBirthday;
    this.rlCountry = rlCountry;
    this.rlInfo = rlInfo;
    this.rlName = rlName;
    this.tvBirthday = tvBirthday;
    this.tvCountry = tvCountry;
    this.tvDone = tvDone;
    this.tvDoneHint = tvDoneHint;
    this.tvFemale = tvFemale;
    this.tvGenderHint = tvGenderHint;
    this.tvHint = tvHint;
    this.tvMale = tvMale;
    this.tvNameHint = tvNameHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout params that is not attached to anything. The caller must
    // add getRoot to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is added to it below only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twenty-one lookups run in the order of the fields, and each sets id before searching. Say
    // ccp through tvMale are all found but tvNameHint is not. Then twenty lookups succeed, id ends
    // as R.id.tvNameHint, the block exits, and no partial holder is built.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      // etName is an EditText.
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.layoutFemale;
      LinearLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutMale;
      LinearLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.id.rlBirthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rlCountry;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      // rlInfo is looked up as a LinearLayout here, matching its field type.
      id = R.id.rlInfo;
      LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvDoneHint;
      TextView tvDoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneHint == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvGenderHint;
      TextView tvGenderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderHint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      // Runs only after all twenty-one views were found. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new ActivityCompleteInfoBinding((RelativeLayout) rootView, ccp, etName, ivFemale,
          ivHead, ivMale, layoutFemale, layoutGender, layoutMale, rlBirthday, rlCountry, rlInfo,
          rlName, tvBirthday, tvCountry, tvDone, tvDoneHint, tvFemale, tvGenderHint, tvHint, tvMale,
          tvNameHint);
    }
    // The id left from the failed lookup becomes its package:type/entry resource name in the
    // message. A bad layout is reported by name instead of as a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
