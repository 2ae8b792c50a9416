/*
 * Renders one seat of a party room and keeps it in sync with the RTC engine. setData stores the
 * seat bean and update repaints the seat: badge or number, background, lock, income, flag,
 * nickname, and avatar and mic state depending on whether the seat is taken. Volume callbacks
 * drive a ripple. For the local user, when a config switch is on, they also run a low-volume
 * countdown that ends in a dialog and RxBus posts. Video callbacks attach a local or remote
 * surface through the beauty engine registry. Gifts sent to seatBubble are queued through a
 * subject, spaced 100 ms apart, and animated as bubbles by PartySeatGiftBubbleListener.
 */
package com.syrabex.applive.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.valtefen.lib.agorafu.FeatureFlags;
import com.syrabex.applive.R;
import com.syrabex.applive.component.live.SurfaceViewHolder;
import com.syrabex.applive.databinding.LiveItemPartySeatBinding;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.RxBus;

import media.engine.AgoraBeautyEngine;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class PartySeatItemView extends BaseRxView<LiveItemPartySeatBinding> {
    private PartyRoomSeatBean mPartyRoomSeatBean;

    /**
     * Set while a low-volume countdown runs or its dialog is pending. It blocks a second countdown
     * from starting until it is cleared.
     */
    private boolean isStartCountDown;

    private boolean isNineSeatViewStyle;

    private AgoraBeautyEngine agoraFuController;

    /**
     * Event tag used by bindEvent and unbindEvent, so the countdown can be cancelled without
     * touching other subscriptions.
     */
    private final String EVENT_COUNT_DOWN = "eventCountDown";

    /**
     * Tracks whether the previous reading was low, so the ripple stops only after two low readings
     * in a row.
     */
    private boolean isLastVolumeLow;

    private MyDialog myDialog;
    /**
     * Gift queue. A PublishSubject does not replay, so gifts pushed while nothing is subscribed
     * are dropped.
     */
    private final PublishSubject<PartyGiftBean> giftAnimSubject = PublishSubject.create();

    public PartySeatItemView(Context context) {
        super(context);
    }

    public PartySeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartySeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void findView() {
        super.findView();
        // Must be set before updateVideoState runs, since that method calls into this registry
        // without a null check.
        agoraFuController = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (isInEditMode()) {
            return;
        }
        // concatMap waits for each delayed gift to complete before starting the next. Gifts
        // arriving together therefore play in arrival order, 100 ms apart. For example, three
        // gifts at time 0 start at 100, 200 and 300 ms.
        giftAnimSubject.subscribeOn(Schedulers.io())
                .concatMap(giftBean -> Observable.just(giftBean).delay(100L, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::animateView);
    }

    private void animateView(PartyGiftBean giftBean) {
        // Inflated with the gift layout as parent but not attached, so it gets that layout's
        // params. It is then added explicitly.
        View giftView = LayoutInflater.from(mContext).inflate(R.layout.live_item_party_seat_mark_gift, mBinding.markGiftLayout, false);
        mBinding.markGiftLayout.addView(giftView);
        // A just-added view has no width until a layout pass. In that case the image load and
        // animation wait for one global layout callback.
        if (giftView.getWidth() == 0) {
            ViewUtil.registerOnGlobalLayoutListenerSingle(giftView, () -> bubbleAnimator(giftBean, giftView));
        } else {
            bubbleAnimator(giftBean, giftView);
        }
    }

    private void bubbleAnimator(PartyGiftBean gift, View giftView) {
        ImageView giftTemp = giftView.findViewById(R.id.gift_temp);
        GradientBorderTextView textView = giftView.findViewById(R.id.gift_amount);
        // The listener starts the animation when the image is ready, or removes the bubble if the
        // load fails.
        GlideApp.with(getContext())
                .load(gift.getMicFloatUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new PartySeatGiftBubbleListener(this, giftView, textView, gift))
                .into(giftTemp);
    }

    public void seatBubble(PartyGiftBean gift) {
        giftAnimSubject.onNext(gift);
    }

    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (mPartyRoomSeatBean == null) {
            return;
        }
        // Uid 0 is the local user in Agora volume reports. It matters only when this seat's mic
        // belongs to the current user.
        for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
            int amount = speaker.volume;
            if (speaker.uid == 0) {
                if (mPartyRoomSeatBean.getMicId() != UserUtil.getUserId2()) {
                    continue;
                }
                startAnimator(amount);
                // The low-volume check runs only for the local user, and only when the config
                // switch equals 1.
                if (HawkConfigManager.getInstance().getConfig().getAgoraCheckSwitch() == 1) {
                    volumeCountdown(amount);
                }
            } else if (mPartyRoomSeatBean.getMicId() == speaker.uid) {
                startAnimator(amount);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void volumeCountdown(int amount) {
        int minVolume = HawkConfigManager.getInstance().getConfig().getAgoraCheckVoiceNum();
        // The countdown is cancelled and the flag cleared if volume is above the threshold, local
        // video is active, or local audio is off. For example, with a threshold of 5, volume 3,
        // audio on and video off, the code goes on to the countdown.
        if (amount > minVolume || FeatureFlags.INSTANCE.getLocalVideoActive() || !FeatureFlags.INSTANCE.getLocalAudioActive()) {
            unbindEvent(EVENT_COUNT_DOWN);
            isStartCountDown = false;
            return;
        }
        // The dialog is created once and reused. It is not cancelable, so the user must pick one
        // of its buttons.
        if (myDialog == null) {
            myDialog = new MyDialog(getContext());
            myDialog.setCancelable(false);
        }
        // While the dialog is showing or a countdown is already running, repeated low readings do
        // not restart the timer.
        if (myDialog.isShowing()) {
            return;
        }
        if (isStartCountDown) {
            return;
        }
        isStartCountDown = true;
        // The countdown length comes from config. The subscriber acts only on the tick whose value
        // is 0.
        RxUtil.countdown(HawkConfigManager.getInstance().getConfig().getAgoraCheckVoiceTime())
                .compose(bindUntilEventDetach())
                .compose(bindEvent(EVENT_COUNT_DOWN))
                .subscribe(l -> {
                    if (l == 0) {
                        HcTracker.get().trackClick(this, "low_volume_window");
                        // Stops further ticks. isStartCountDown stays true until a dialog button
                        // clears it, so no new countdown starts while the dialog is up.
                        unbindEvent(EVENT_COUNT_DOWN);
                        // Posts false on this tag before the dialog shows. The positive button
                        // later posts true on the same tag.
                        RxBus.get().post(false, "tagLongTimeLowVolume");
                        myDialog.setContent(getContext().getString(R.string.auto_close_mic));
                        myDialog.setNegativeText(getResources().getString(R.string.live_i_got_it));
                        myDialog.setNegativeListener((dialog, which) -> { // 不打开
                            dialog.dismiss();
                            isStartCountDown = false;
                        });
                        myDialog.setPositiveText(getContext().getString(R.string.open_mic));
                        myDialog.setPositiveListener((dialog, which) -> { // 打开
                            RxBus.get().post(true, "tagLongTimeLowVolume");
                            dialog.dismiss();
                            isStartCountDown = false;
                        });
                        myDialog.show();
                    }
                });
    }

    private void startAnimator(int amount) {
        // Above 20 the ripple starts. At or below 20 it stops only on the second low reading in a
        // row. For example, the readings 30, 10, 10 give start, no change, then stop.
        if (amount > 20) {
            isLastVolumeLow = false;
            mBinding.partyVolumeRippleView.start();
        } else {
            if (isLastVolumeLow) {
                mBinding.partyVolumeRippleView.stop();
            }
            isLastVolumeLow = true;
        }
    }

    public void setData(PartyRoomSeatBean partyRoomSeatBean) {
        this.mPartyRoomSeatBean = partyRoomSeatBean;
        update();
    }

    /**
     * Cancels any running low-volume countdown and lets a new one start later.
     */
    public void unbindDownTime() {
        unbindEvent(EVENT_COUNT_DOWN);
        isStartCountDown = false;
    }

    public void update() {
        if (mPartyRoomSeatBean == null)
            return;

        int seatIndex = mPartyRoomSeatBean.getSeatIndex();
        // Seat 0 shows the owner icon. Other seats show a 1-based number, so index 3 displays "4".
        if (seatIndex == 0) {
            mBinding.imgOwner.setVisibility(View.VISIBLE);
            mBinding.tvSeatId.setVisibility(View.GONE);
        } else {
            mBinding.imgOwner.setVisibility(View.GONE);
            mBinding.tvSeatId.setVisibility(View.VISIBLE);
            mBinding.tvSeatId.setText(String.valueOf(seatIndex + 1));
        }
        Drawable background;
        // Even and odd seats alternate between two background drawables.
        if (seatIndex % 2 == 0) {
            background = ContextCompat.getDrawable(getContext(), R.drawable.live_party_shape_rectangle_0dffffff);
        } else {
            background = ContextCompat.getDrawable(getContext(), R.drawable.live_party_shape_rectangle_1affffff);
        }
        mBinding.seatBg.setBackground(background);

        if (mPartyRoomSeatBean.isBanMic()) {
            mBinding.imgSeatUp.setVisibility(View.GONE);
            mBinding.imgSeatLock.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgSeatUp.setVisibility(View.VISIBLE);
            mBinding.imgSeatLock.setVisibility(View.GONE);
        }
        // Shown here by default. It is hidden again below when the seat has no mic holder.
        mBinding.seatBonusLayout.setVisibility(View.VISIBLE);
        mBinding.tvSeatBonus.setText(NumberUtil.formatPartyIncome(mPartyRoomSeatBean.getGainCoins()));
        // 设置国旗
        GlideImageUtils.loadCircleImage(mBinding.flagView, CountryFlagHelper.getInstance().getFlag(mPartyRoomSeatBean.getCountry()));

        mBinding.tvSeatNickname.setText(mPartyRoomSeatBean.getNickname());

        // A micId of 0 means the seat is empty.
        if (mPartyRoomSeatBean.getMicId() != 0) {
            mBinding.seatBonusLayout.setVisibility(View.VISIBLE);
            mBinding.imgSeatAudioView.setVisibility(View.VISIBLE);
            if (mPartyRoomSeatBean.isAudioEnabled()) {
                mBinding.imgSeatAudioView.setImageResource(R.drawable.live_party_seat_microphone_on);
            } else {
                mBinding.imgSeatAudioView.setImageResource(R.drawable.live_party_seat_microphone_off);
            }
            mBinding.imgSeatAvatar.loadCircleImage(mPartyRoomSeatBean.getHeadUrl());
            mBinding.imgSeatAvatar.setFrameData(mPartyRoomSeatBean.getAvatarFrame());
            mBinding.imgSeatAvatar.setVisibility(View.VISIBLE);
            // Decorations show only when video is off. When video is on, they are hidden.
            handleMicDecorationVisibility(!mPartyRoomSeatBean.isVideoEnabled());
        } else {
            mBinding.seatBonusLayout.setVisibility(View.GONE);
            mBinding.imgSeatAvatar.setVisibility(View.GONE);
            mBinding.imgSeatAudioView.setVisibility(View.INVISIBLE);
            // An empty seat clears any video surface, hides decorations and stops the ripple.
            mBinding.seatContainer.cleanSurfaceView();
            handleMicDecorationVisibility(false);
            mBinding.partyVolumeRippleView.stop();
        }
    }

    public void updateAudioState(int uid, int state, int reason) {
        if (mPartyRoomSeatBean == null)
            return;
        if (mPartyRoomSeatBean.getMicId() == uid) {
            // Only state 2 shows the mic-on icon. Any other state shows mic-off and stops the
            // ripple.
            if (state == 2) {
                mBinding.imgSeatAudioView.setImageResource(R.drawable.live_party_seat_microphone_on);
            } else {
                mBinding.imgSeatAudioView.setImageResource(R.drawable.live_party_seat_microphone_off);
                mBinding.partyVolumeRippleView.stop();
            }
        }
    }

    public void updateVideoState(int uid, int state, int reason) {
        if (mPartyRoomSeatBean == null)
            return;
        if (mPartyRoomSeatBean.getMicId() == uid) {
            if (state == 2) {
                // uid is widened to long to compare with the current user id, which picks local or
                // remote setup. Each call creates a new surface in the container.
                if ((long) uid == UserUtil.getUserId2()) {
                    agoraFuController.setupLocalVideoDefault(mBinding.seatContainer.createSurfaceView(), uid);
                } else {
                    agoraFuController.setupRemoteVideoDefault(mBinding.seatContainer.createSurfaceView(), uid);
                }
                handleMicDecorationVisibility(false);
            } else {
                // Any state other than 2 removes the surface and shows the decorations again.
                mBinding.seatContainer.cleanSurfaceView();
                handleMicDecorationVisibility(true);
            }
        }
    }

    /**
     * Clears video, decorations and ripple, but keeps the seat bean.
     */
    public void reset() {
        mBinding.seatContainer.cleanSurfaceView();
        handleMicDecorationVisibility(false);
        mBinding.partyVolumeRippleView.stop();
    }

    /**
     * Both decoration views always share the same visibility.
     */
    private void handleMicDecorationVisibility(boolean visible) {
        mBinding.ivBgDecoration.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBinding.ivTopDecoration.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBgDecoration(@DrawableRes int id) {
        mBinding.ivBgDecoration.setImageResource(id);
    }

    public void setBgDecoration(Bitmap bitmap) {
        mBinding.ivBgDecoration.setImageBitmap(bitmap);
    }

    public void setTopDecoration(@DrawableRes int id, int margin) {
        mBinding.ivTopDecoration.setImageResource(id);
        // The cast requires the parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException. The margin is applied as a pixel top margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivTopDecoration.getLayoutParams();
        layoutParams.topMargin = margin;
        mBinding.ivTopDecoration.setLayoutParams(layoutParams);
    }

    public void setTopDecoration(Bitmap bitmap, int margin) {
        mBinding.ivTopDecoration.setImageBitmap(bitmap);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivTopDecoration.getLayoutParams();
        layoutParams.topMargin = margin;
        mBinding.ivTopDecoration.setLayoutParams(layoutParams);
    }

    /**
     * Switches to the nine-seat layout. It sets the flag, a 125:108 background ratio, a 40dp
     * avatar, a smaller ripple and new ripple animation params.
     */
    public void setSeatViewDimension() {
        isNineSeatViewStyle = true;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.seatBg.getLayoutParams();
        layoutParams.dimensionRatio = "125:108";

        mBinding.seatBg.setLayoutParams(layoutParams);
        mBinding.imgSeatAvatar.setPortraitDimensions(SizeUtils.dp2px(40), SizeUtils.dp2px(40));
        ViewUtil.setViewDimensions(mBinding.partyVolumeRippleView, 64, 64);
        mBinding.partyVolumeRippleView.setAnimParams(35, 68);
    }

    public PartyRoomSeatBean getPartyRoomSeatBean() {
        return mPartyRoomSeatBean;
    }

    public boolean isNineSeatViewStyle() {
        return isNineSeatViewStyle;
    }

    /**
     * Gives callers the surface container used for this seat's video.
     */
    public SurfaceViewHolder getContainer() {
        return mBinding.seatContainer;
    }
}
