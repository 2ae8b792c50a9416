/*
 * Holds typed references to a gift panel layout: a ConstraintLayout root and twenty-three child
 * views found by ID. Either inflate overload builds the tree from the layout resource and hands it
 * to bind. bind looks up every child in a fixed order and throws on the first one absent, so a
 * holder exists only when all children were found. The public fields are final and set once by the
 * private constructor, so they stay fixed for the binding's life.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libbase.widget.pager.AutoHeightViewPager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.gift.GiftRecipientsView;
import com.syrabex.libservice.component.indicator.GiftIndicatorView;
import com.syrabex.libservice.component.tab.GiftTabLayout;
import com.syrabex.libservice.component.text.MarqueeTextView;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ViewGiftPage2Binding implements ViewBinding {
  /**
   * The root passed to bind; getRoot exposes it, while the other fields are children below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Found by ID under the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final MarqueeTextView giftMarqueeTV;

  /**
   * Typed only as View, so the lookup accepts whatever class the layout uses for this ID.
   */
  @NonNull
  public final View giftRecipientSpaceView;

  @NonNull
  public final GiftRecipientsView giftRecipientView;

  @NonNull
  public final ImageView imgGiftLink;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPrivilegeGuideGift;

  @NonNull
  public final GiftIndicatorView indicator;

  @NonNull
  public final ImageView ivGiftBanner;

  @NonNull
  public final ImageView ivGiftNumberIconForMy;

  @NonNull
  public final BLImageView ivSendForMy;

  @NonNull
  public final ConstraintLayout layoutGift;

  @NonNull
  public final ConstraintLayout layoutGiftHint;

  @NonNull
  public final BLFrameLayout layoutGiftNumberForMy;

  /**
   * Like giftRecipientSpaceView, typed as plain View, so any view class under this ID satisfies
   * bind.
   */
  @NonNull
  public final View outsideView;

  @NonNull
  public final TextView rechargeCoin;

  @NonNull
  public final RecyclerView rvGiftNumber;

  @NonNull
  public final GiftTabLayout tabLayout;

  @NonNull
  public final BLTextView tvDetermine;

  @NonNull
  public final BLTextView tvGiftNumberForMy;

  @NonNull
  public final ImageView tvSend;

  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Only bind calls this constructor, and only after every argument was checked non-null, so no
   * checks are repeated here.
   */
  private ViewGiftPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout clParent,
      @NonNull MarqueeTextView giftMarqueeTV, @NonNull View giftRecipientSpaceView,
      @NonNull GiftRecipientsView giftRecipientView, @NonNull ImageView imgGiftLink,
      @NonNull ImageView imgIcon, @NonNull ImageView imgPrivilegeGuideGift,
      @NonNull GiftIndicatorView indicator, @NonNull ImageView ivGiftBanner,
      @NonNull ImageView ivGiftNumberIconForMy, @NonNull BLImageView ivSendForMy,
      @NonNull ConstraintLayout layoutGift, @NonNull ConstraintLayout layoutGiftHint,
      @NonNull BLFrameLayout layoutGiftNumberForMy, @NonNull View outsideView,
      @NonNull TextView rechargeCoin, @NonNull RecyclerView rvGiftNumber,
      @NonNull GiftTabLayout tabLayout, @NonNull BLTextView tvDetermine,
      @NonNull BLTextView tvGiftNumberForMy, @NonNull ImageView tvSend,
      @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clParent = clParent;
    this.giftMarqueeTV = giftMarqueeTV;
    this.giftRecipientSpaceView = giftRecipientSpaceView;
    this.giftRecipientView = giftRecipientView;
    this.imgGiftLink = imgGiftLink;
    this.imgIcon = imgIcon;
    this.imgPrivilegeGuideGift = imgPrivilegeGuideGift;
    this.indicator = indicator;
    this.ivGiftBanner = ivGiftBanner;
    this.ivGiftNumberIconForMy = ivGiftNumberIconForMy;
    this.ivSendForMy = ivSendForMy;
    this.layoutGift = layoutGift;
    this.layoutGiftHint = layoutGiftHint;
    this.layoutGiftNumberForMy = layoutGiftNumberForMy;
    this.outsideView = outsideView;
    this.rechargeCoin = rechargeCoin;
    this.rvGiftNumber = rvGiftNumber;
    this.tabLayout = tabLayout;
    this.tvDetermine = tvDetermine;
    this.tvGiftNumberForMy = tvGiftNumberForMy;
    this.tvSend = tvSend;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance passed to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ViewGiftPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the layout root are not applied against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params; the addView below attaches
    // when asked, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPage2Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup and left unchanged on break, so the throw reports
      // exactly the ID that failed.
      id = R.id.bottomLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The generic return is cast to the local's type on assignment, so a view of another class
      // under this ID throws ClassCastException.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clParent;
      // The order of lookups fixes which ID is reported when several are absent: with both
      // clParent and viewPager missing, only clParent is named.
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.giftMarqueeTV;
      MarqueeTextView giftMarqueeTV = ViewBindings.findChildViewById(rootView, id);
      if (giftMarqueeTV == null) {
        break missingId;
      }

      id = R.id.giftRecipientSpaceView;
      View giftRecipientSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecipientSpaceView == null) {
        break missingId;
      }

      id = R.id.giftRecipientView;
      GiftRecipientsView giftRecipientView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecipientView == null) {
        break missingId;
      }

      id = R.id.imgGiftLink;
      ImageView imgGiftLink = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftLink == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgPrivilegeGuideGift;
      ImageView imgPrivilegeGuideGift = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilegeGuideGift == null) {
        break missingId;
      }

      id = R.id.indicator;
      GiftIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivGiftBanner;
      ImageView ivGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBanner == null) {
        break missingId;
      }

      id = R.id.ivGiftNumberIconForMy;
      ImageView ivGiftNumberIconForMy = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNumberIconForMy == null) {
        break missingId;
      }

      id = R.id.ivSendForMy;
      // The layout must declare this ID with BLImageView or a subclass for the assignment's cast
      // to succeed.
      BLImageView ivSendForMy = ViewBindings.findChildViewById(rootView, id);
      if (ivSendForMy == null) {
        break missingId;
      }

      id = R.id.layoutGift;
      ConstraintLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layoutGiftHint;
      ConstraintLayout layoutGiftHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftHint == null) {
        break missingId;
      }

      id = R.id.layoutGiftNumberForMy;
      BLFrameLayout layoutGiftNumberForMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftNumberForMy == null) {
        break missingId;
      }

      id = R.id.outsideView;
      View outsideView = ViewBindings.findChildViewById(rootView, id);
      if (outsideView == null) {
        break missingId;
      }

      id = R.id.rechargeCoin;
      TextView rechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCoin == null) {
        break missingId;
      }

      id = R.id.rvGiftNumber;
      // Any RecyclerView subclass satisfies this lookup; bind attaches no adapter or layout
      // manager, so callers must set those.
      RecyclerView rvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      GiftTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      BLTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvGiftNumberForMy;
      BLTextView tvGiftNumberForMy = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumberForMy == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ImageView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last of the twenty-three lookups; getting past it means every required child was found.
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is not looked up; this cast requires the layout root to be a
      // ConstraintLayout, else ClassCastException.
      return new ViewGiftPage2Binding((ConstraintLayout) rootView, bottomLayout, clParent,
          giftMarqueeTV, giftRecipientSpaceView, giftRecipientView, imgGiftLink, imgIcon,
          imgPrivilegeGuideGift, indicator, ivGiftBanner, ivGiftNumberIconForMy, ivSendForMy,
          layoutGift, layoutGiftHint, layoutGiftNumberForMy, outsideView, rechargeCoin,
          rvGiftNumber, tabLayout, tvDetermine, tvGiftNumberForMy, tvSend, viewPager);
    }
    // getResourceName gives the ID's full name in package:type/entry form, so a missing viewPager
    // would be reported with entry viewPager and type id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
