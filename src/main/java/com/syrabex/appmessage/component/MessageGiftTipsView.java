/*
 * Shows one gift offer in a chat with its image, title and price, and a button that sends it.
 * setGiftBean stores the gift and fills the views at once. The button background reflects the
 * price, the user's coin balance and whether the gift was already sent. setAlreadySend only stores
 * the flag, so it must come before setGiftBean for the background to reflect it. A click reads the
 * flag at click time and, unless the gift was sent, passes the gift and cache key to the listener.
 */
package com.syrabex.appmessage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrabex.appmessage.R;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.utils.UrlUtil;
import com.syrabex.libservice.utils.UserUtil;

public class MessageGiftTipsView extends ConstraintLayout {
    private boolean alreadySend;
    private String cacheKey;
    private LinearLayout discountedLayout;
    private TextView discountedPrice;
    private ImageView discountedPriceIcon;
    private GiftBean giftBean;
    private TextView giftDesc;
    private ImageView giftImage;
    private OnSendGiftListener mOnSendGiftListener;
    private TextView originalPrice;

    public MessageGiftTipsView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the layout into this view (attachToRoot true), so the findViewById calls below
        // resolve against its children.
        layoutInflater.inflate(R.layout.message_item_chat_gift_private_pay, this, true);
        this.giftDesc = findViewById(R.id.pay_gift_desc);
        this.giftImage = findViewById(R.id.pay_gift_image);
        this.originalPrice = findViewById(R.id.original_price);
        this.discountedPrice = findViewById(R.id.discounted_price);
        this.discountedPriceIcon = findViewById(R.id.discounted_price_icon);
        this.discountedLayout = findViewById(R.id.discounted_layout);
        // The listener is called without a null check, so setOnSendGiftListener must run before
        // the first click on an unsent gift.
        this.discountedLayout.setOnClickListener(view -> {
            if (this.alreadySend) {
                return;
            }
            this.mOnSendGiftListener.onSendGift(this.giftBean, this.cacheKey);
        });
    }

    private void initData() {
        // With no gift set, the views keep their previous content.
        if (this.giftBean != null) {
            GlideApp.with(getContext()).load(UrlUtil.buildImageUrl(this.giftBean.getPic())).into(this.giftImage);
            this.originalPrice.setText(String.valueOf(this.giftBean.getCoin()));
            this.giftDesc.setText(this.giftBean.getGiftTitle());
            this.discountedPrice.setText(String.valueOf(this.giftBean.getCoin()));
            // A zero-coin gift shows the free label instead of the price and hides the coin icon.
            // The balance checks that follow can still replace this background.
            if (this.giftBean.getCoin() == 0L) {
                this.discountedPrice.setText(R.string.user_call_charge_free);
                this.discountedPriceIcon.setVisibility(View.GONE);
                this.discountedLayout.setBackgroundResource(R.drawable.message_pay_gift_bottom_bg2);
            }
            // Compares the user's coin balance to the price. For a price of 100, a balance of 100
            // gives background 1 and a balance of 99 gives background 3.
            if (UserUtil.getRechargeCoin2() >= this.giftBean.getCoin()) {
                this.discountedLayout.setBackgroundResource(R.drawable.message_pay_gift_bottom_bg1);
            }
            if (UserUtil.getRechargeCoin2() < this.giftBean.getCoin()) {
                this.discountedLayout.setBackgroundResource(R.drawable.message_pay_gift_bottom_bg3);
            }
            // Checked last, so an already-sent gift always ends with background 3, whatever its
            // price or the balance.
            if (this.alreadySend) {
                this.discountedLayout.setBackgroundResource(R.drawable.message_pay_gift_bottom_bg3);
            }
        }
    }

    public void setGiftBean(GiftBean giftBean) {
        this.giftBean = giftBean;
        initData();
    }

    public MessageGiftTipsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public MessageGiftTipsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    /**
     * Does not refresh the views. Call it before setGiftBean, or call setGiftBean again
     * afterwards.
     */
    public void setAlreadySend(boolean alreadySend) {
        this.alreadySend = alreadySend;
    }

    /**
     * Passed back unchanged to the listener with the gift on each accepted click.
     */
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        this.mOnSendGiftListener = onSendGiftListener;
    }

    /**
     * Receives the gift and the cache key when the user taps the button on a gift that was not yet
     * sent.
     */
    public interface OnSendGiftListener {
        void onSendGift(GiftBean giftBean, String cacheKey);
    }
}
