/*
 * Holds typed references to the footer layout of the discount card screen: a title, four
 * explanation texts and a contact view under a ConstraintLayout root. inflate creates the layout
 * and passes it to bind, which looks up all six children by id in field order and throws naming
 * the first one absent, so the fields are non-null once an instance exists.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class CallDiscountCardFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView explainDesc01;

  @NonNull
  public final TextView explainDesc02;

  @NonNull
  public final TextView explainDesc03;

  @NonNull
  public final TextView explainDesc04;

  private CallDiscountCardFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactUs, @NonNull TextView descTitle, @NonNull TextView explainDesc01,
      @NonNull TextView explainDesc02, @NonNull TextView explainDesc03,
      @NonNull TextView explainDesc04) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.descTitle = descTitle;
    this.explainDesc01 = explainDesc01;
    this.explainDesc02 = explainDesc02;
    this.explainDesc03 = explainDesc03;
    this.explainDesc04 = explainDesc04;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDiscountCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and its root layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDiscountCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so the method returns
    // the root either way, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.call_discount_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDiscountCardFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so when a search fails and breaks out, id names
    // the missing view. With contact_us and desc_title present but explain_desc_01 absent, the
    // message names explain_desc_01 and the last three are never searched.
    missingId: {
      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.explain_desc_01;
      TextView explainDesc01 = ViewBindings.findChildViewById(rootView, id);
      if (explainDesc01 == null) {
        break missingId;
      }

      id = R.id.explain_desc_02;
      TextView explainDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (explainDesc02 == null) {
        break missingId;
      }

      id = R.id.explain_desc_03;
      TextView explainDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (explainDesc03 == null) {
        break missingId;
      }

      id = R.id.explain_desc_04;
      TextView explainDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (explainDesc04 == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView must itself be a ConstraintLayout for
      // the cast.
      return new CallDiscountCardFooterBinding((ConstraintLayout) rootView, contactUs, descTitle,
          explainDesc01, explainDesc02, explainDesc03, explainDesc04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
