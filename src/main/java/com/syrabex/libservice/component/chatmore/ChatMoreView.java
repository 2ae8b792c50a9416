/*
 * Builds the chat screen's bottom panel from its view binding and routes each tap to a listener
 * supplied by the host. findView copies the binding's text views into fields, and initView then
 * attaches this view as their click listener and creates the gift page dialog. The gift button
 * reuses that one dialog until a bus event tagged tagUpdateMessageGift replaces it with a fresh
 * instance. Listeners are read only when a tap or a gift send happens, so they can be set at any
 * point before that.
 */
package com.syrabex.libservice.component.chatmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.gift.GiftPageDialog;
import com.syrabex.libservice.component.gift.GiftSendInfo;
import com.syrabex.libservice.databinding.ViewChatMoreBottomBinding;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import listener.OnCallListener;
import listener.OnPayPhotoListener;
import listener.OnSendGiftListener;

/**
 * Bottom action panel of the chat screen. Taps are forwarded to the call, pay photo and gift
 * listeners that the host sets.
 */
public class ChatMoreView extends BaseRxView<ViewChatMoreBottomBinding> implements View.OnClickListener {

    GiftPageDialog mGiftDialog;

    TextView mTvPayPhoto;
    TextView mTvGift;
    TextView mTvVoiceCall;
    TextView mTvVideoCall;

    private OnPayPhotoListener mOnPayPhotoListener;
    private OnSendGiftListener mOnSendGiftListener;
    private OnCallListener mOnCallListener;

    public ChatMoreView(Context context) {
        this(context, null);
    }

    public ChatMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        super.findView();
        mTvPayPhoto = mBinding.tvPayPhoto;
        mTvGift = mBinding.tvGift;
        mTvVoiceCall = mBinding.tvVoiceCall;
        mTvVideoCall = mBinding.tvVideoCall;
    }

    private void initGiftDialog() {
        // An existing dialog is kept as it is, which is why updateGift nulls the field before
        // calling this to force a rebuild.
        if (mGiftDialog == null) {
            mGiftDialog = new GiftPageDialog(getContext());
            // The lambda reads mOnSendGiftListener when a gift is sent rather than when the dialog
            // is built, so setOnSendGiftListener may come after initView but must come before any
            // send.
            mGiftDialog.setOnGiftPageListener((GiftSendInfo giftSendInfo) ->
                    this.mOnSendGiftListener.onSendGift(giftSendInfo));
            mGiftDialog.setDialogShowType(5);
        }
    }

    @Override
    protected void initView() {
        // Needs findView to have filled the text view fields first, or the listener calls below
        // would run on null fields.
        initGiftDialog();
        mTvPayPhoto.setOnClickListener(this);
        mTvGift.setOnClickListener(this);
        mTvVideoCall.setOnClickListener(this);
        mTvVoiceCall.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Voice, video and clFreeCall taps all reach the same onCallClick with nothing to tell
        // them apart, and each branch needs its listener set beforehand.
        if (viewId == R.id.tvGift) {
            mGiftDialog.show();
        } else if (viewId == R.id.tvPayPhoto) {
            mOnPayPhotoListener.onPickPhoto();
        } else if (viewId == R.id.tvVideoCall) {
            mOnCallListener.onCallClick();
        } else if (viewId == R.id.tvVoiceCall) {
            mOnCallListener.onCallClick();
        } else if (viewId == R.id.clFreeCall) {
            mOnCallListener.onCallClick();
        }
    }

    private void showGiftDialog() {
    }

    public GiftPageDialog getGiftDialog() {
        return mGiftDialog;
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateMessageGift")
    public void updateGift(Object object) {
        if (mGiftDialog != null) {
            mGiftDialog.dismiss();
            mGiftDialog = null;
            initGiftDialog();
        }
    }

    public void setOnCallListener(OnCallListener mOnCallListener) {
        this.mOnCallListener = mOnCallListener;
    }

    public void setOnPayPhotoListener(OnPayPhotoListener onPayPhotoListener) {
        this.mOnPayPhotoListener = onPayPhotoListener;
    }

    public void setOnSendGiftListener(OnSendGiftListener mOnSendGiftListener) {
        this.mOnSendGiftListener = mOnSendGiftListener;
    }

}
