/*
 * Wraps one inflated income-report row and gives typed, non-null handles to its 27 identified
 * child views plus the ConstraintLayout root. Callers either inflate the layout through one of the
 * two inflate methods or pass an already-inflated view to bind. Both paths end in bind, which
 * looks up every child by id in a fixed sequence and only then calls the private constructor. A
 * binding object therefore never exists with a missing view. Its fields cannot change once it is
 * built, so a holder can keep it and reach the views without repeating the lookups.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

/**
 * A view binding class for the layout user_item_income_report.xml.
 */
public final class UserItemIncomeReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same view object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind assigns the lookup result to View, so a view of any class
   * with this id is accepted; the same holds for dividerIncome.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerIncome;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallTimeHint;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvComplaintValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpectedDollars;

  @NonNull
  public final TextView tvExpectedHint;

  @NonNull
  public final TextView tvNegativeReview;

  @NonNull
  public final TextView tvNegativeReviewValue;

  @NonNull
  public final TextView tvPartyDuration;

  @NonNull
  public final TextView tvPartyDurationValue;

  @NonNull
  public final TextView tvPartyRevenue;

  @NonNull
  public final TextView tvPartyRevenueValue;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvReceivingOrder;

  @NonNull
  public final TextView tvReceivingOrderHint;

  @NonNull
  public final TextView tvReceivingTime;

  @NonNull
  public final TextView tvReceivingTimeHint;

  @NonNull
  public final TextView tvSingleMsgTotalBonus;

  @NonNull
  public final TextView tvSingleMsgTotalBonusValue;

  @NonNull
  public final TextView tvSubsidies;

  @NonNull
  public final TextView tvSubsidiesValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalHint;

  /**
   * Private, so a binding can only be built through bind, which passes only non-null views found
   * under the root. The constructor stores them without checking them again.
   */
  private UserItemIncomeReportBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerIncome, @NonNull TextView tvCallTime, @NonNull TextView tvCallTimeHint,
      @NonNull TextView tvComplaint, @NonNull TextView tvComplaintValue, @NonNull TextView tvDate,
      @NonNull TextView tvExpectedDollars, @NonNull TextView tvExpectedHint,
      @NonNull TextView tvNegativeReview, @NonNull TextView tvNegativeReviewValue,
      @NonNull TextView tvPartyDuration, @NonNull TextView tvPartyDurationValue,
      @NonNull TextView tvPartyRevenue, @NonNull TextView tvPartyRevenueValue, @NonNull TextView tvPay,
      @NonNull TextView tvPayValue, @NonNull TextView tvReceivingOrder,
      @NonNull TextView tvReceivingOrderHint, @NonNull TextView tvReceivingTime,
      @NonNull TextView tvReceivingTimeHint, @NonNull TextView tvSingleMsgTotalBonus,
      @NonNull TextView tvSingleMsgTotalBonusValue, @NonNull TextView tvSubsidies,
      @NonNull TextView tvSubsidiesValue, @NonNull TextView tvTotal, @NonNull TextView tvTotalHint) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerIncome = dividerIncome;
    this.tvCallTime = tvCallTime;
    this.tvCallTimeHint = tvCallTimeHint;
    this.tvComplaint = tvComplaint;
    this.tvComplaintValue = tvComplaintValue;
    this.tvDate = tvDate;
    this.tvExpectedDollars = tvExpectedDollars;
    this.tvExpectedHint = tvExpectedHint;
    this.tvNegativeReview = tvNegativeReview;
    this.tvNegativeReviewValue = tvNegativeReviewValue;
    this.tvPartyDuration = tvPartyDuration;
    this.tvPartyDurationValue = tvPartyDurationValue;
    this.tvPartyRevenue = tvPartyRevenue;
    this.tvPartyRevenueValue = tvPartyRevenueValue;
    this.tvPay = tvPay;
    this.tvPayValue = tvPayValue;
    this.tvReceivingOrder = tvReceivingOrder;
    this.tvReceivingOrderHint = tvReceivingOrderHint;
    this.tvReceivingTime = tvReceivingTime;
    this.tvReceivingTimeHint = tvReceivingTimeHint;
    this.tvSingleMsgTotalBonus = tvSingleMsgTotalBonus;
    this.tvSingleMsgTotalBonusValue = tvSingleMsgTotalBonusValue;
    this.tvSubsidies = tvSubsidies;
    this.tvSubsidiesValue = tvSubsidiesValue;
    this.tvTotal = tvTotal;
    this.tvTotalHint = tvTotalHint;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the View return type of the ViewBinding
   * interface so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build layout params from, and
   * the root's layout_width and layout_height are not applied as layout params.
   */
  @NonNull
  public static UserItemIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * row. With a parent and false, the row gets layout params for that parent but stays detached.
   */
  @NonNull
  public static UserItemIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards keeps the returned value equal to the
    // inflated row itself. With true, LayoutInflater would return the parent instead, and bind
    // would then receive the wrong view.
    View root = inflater.inflate(R.layout.user_item_income_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any expected id fails here with the same
    // error as a direct bind call.
    return bind(root);
  }

  /**
   * rootView must be the row's ConstraintLayout. The cast to it happens only after all 27 child
   * lookups succeed, so a wrong root with every id present fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static UserItemIncomeReportBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // id is reassigned right before every lookup, which keeps it holding the current id at the
    // break target. A new check must follow the same assign-then-look-up pattern, or the message
    // would report an earlier id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerIncome;
      View dividerIncome = ViewBindings.findChildViewById(rootView, id);
      if (dividerIncome == null) {
        break missingId;
      }

      id = R.id.tvCallTime;
      // findChildViewById is generic, so its result is cast to TextView on assignment. A view with
      // this id but another class throws ClassCastException instead of reaching the null check.
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tvCallTimeHint;
      TextView tvCallTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTimeHint == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvComplaintValue;
      TextView tvComplaintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintValue == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. If tvDate and tvTotal were
      // both absent, the six views before tvDate are found, tvDate breaks out, and the error names
      // only tvDate.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpectedDollars;
      TextView tvExpectedDollars = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedDollars == null) {
        break missingId;
      }

      id = R.id.tvExpectedHint;
      TextView tvExpectedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedHint == null) {
        break missingId;
      }

      id = R.id.tvNegativeReview;
      TextView tvNegativeReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeReview == null) {
        break missingId;
      }

      id = R.id.tvNegativeReviewValue;
      TextView tvNegativeReviewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeReviewValue == null) {
        break missingId;
      }

      id = R.id.tvPartyDuration;
      TextView tvPartyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyDuration == null) {
        break missingId;
      }

      id = R.id.tvPartyDurationValue;
      TextView tvPartyDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyDurationValue == null) {
        break missingId;
      }

      id = R.id.tvPartyRevenue;
      TextView tvPartyRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyRevenue == null) {
        break missingId;
      }

      id = R.id.tvPartyRevenueValue;
      TextView tvPartyRevenueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyRevenueValue == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayValue;
      TextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tvReceivingOrder;
      TextView tvReceivingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingOrder == null) {
        break missingId;
      }

      id = R.id.tvReceivingOrderHint;
      TextView tvReceivingOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingOrderHint == null) {
        break missingId;
      }

      id = R.id.tvReceivingTime;
      TextView tvReceivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingTime == null) {
        break missingId;
      }

      id = R.id.tvReceivingTimeHint;
      TextView tvReceivingTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingTimeHint == null) {
        break missingId;
      }

      id = R.id.tvSingleMsgTotalBonus;
      TextView tvSingleMsgTotalBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleMsgTotalBonus == null) {
        break missingId;
      }

      id = R.id.tvSingleMsgTotalBonusValue;
      TextView tvSingleMsgTotalBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleMsgTotalBonusValue == null) {
        break missingId;
      }

      id = R.id.tvSubsidies;
      TextView tvSubsidies = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidies == null) {
        break missingId;
      }

      id = R.id.tvSubsidiesValue;
      TextView tvSubsidiesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidiesValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalHint;
      TextView tvTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHint == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new UserItemIncomeReportBinding((ConstraintLayout) rootView, divider, dividerIncome,
          tvCallTime, tvCallTimeHint, tvComplaint, tvComplaintValue, tvDate, tvExpectedDollars,
          tvExpectedHint, tvNegativeReview, tvNegativeReviewValue, tvPartyDuration,
          tvPartyDurationValue, tvPartyRevenue, tvPartyRevenueValue, tvPay, tvPayValue,
          tvReceivingOrder, tvReceivingOrderHint, tvReceivingTime, tvReceivingTimeHint,
          tvSingleMsgTotalBonus, tvSingleMsgTotalBonusValue, tvSubsidies, tvSubsidiesValue, tvTotal,
          tvTotalHint);
    }
    // Turns the numeric id of the first missing view into its full resource name, of the form
    // package:id/entry, so the message is readable. It uses the root's own Resources to do so.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle a missing view must catch that type;
    // bind returns nothing in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
