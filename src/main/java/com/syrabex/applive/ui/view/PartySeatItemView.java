/*
 * Draws one seat of a party room from a PartyRoomSeatBean and keeps it in step with live audio and
 * video. setData stores the bean and redraws through update, and the other refresh methods return
 * early until a bean is set. Volume reports drive a ripple animation for the seat's occupant, and
 * the audio state swaps the microphone icon. Video state changes add or remove the occupant's
 * remote video inside the seat container, which reset clears.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import cam.honey.fua.RtcEngineHolder;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemPartySeatBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libservice.component.image.ImageLoader;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.utils.LiveStateManager;
import com.syrabex.libservice.utils.ImageBindUtil;

import io.agora.rtc2.IRtcEngineEventHandler;

public class PartySeatItemView extends BaseView<LiveItemPartySeatBinding> {

    private PartyRoomSeatBean mPartyRoomSeatBean;
    /**
     * True after a low-volume reading, so that a second low reading in a row can stop the ripple.
     */
    private boolean isLastVolumeLow;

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


    /**
     * Volumes above 20 start the ripple. A low reading stops it only if the previous reading was
     * also low, so a single dip does not cut it off; for readings 30, 10, 10 the ripple starts,
     * keeps running, then stops.
     */
    private void startAnimator(int volume) {
        if (volume > 20) {
            isLastVolumeLow = false;
            mBinding.partyVolumeRippleView.start();
        } else {
            if (isLastVolumeLow) {
                mBinding.partyVolumeRippleView.stop();
            }
            isLastVolumeLow = true;
        }
    }

    public FrameLayout getContainer() {
        return mBinding.seatContainer;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (mPartyRoomSeatBean == null) {
            return;
        }
        for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
            int volume = speaker.volume;
            // An entry with uid 0 is matched against the current user's id, and any other entry
            // against its own uid. Each entry that matches this seat's mic id drives the animator.
            if (speaker.uid == 0) {
                if (mPartyRoomSeatBean.getMicId() == LiveStateManager.getCurrentUserId()) {
                    startAnimator(volume);
                }
            } else {
                if (mPartyRoomSeatBean.getMicId() == speaker.uid) {
                    startAnimator(volume);
                }
            }
        }
    }

    public void reset() {
        mBinding.seatContainer.removeAllViews();
    }

    public void setData(PartyRoomSeatBean bean) {
        mPartyRoomSeatBean = bean;
        update();
    }

    public void update() {
        if(mPartyRoomSeatBean == null){
            return;
        }
        int seatIndex = mPartyRoomSeatBean.getSeatIndex();
        Drawable bg;
        // Seat index 0 shows the owner icon; other seats show a one-based number, so index 3
        // displays 4.
        if (seatIndex == 0) {
            mBinding.imgOwner.setVisibility(VISIBLE);
            mBinding.tvSeatId.setVisibility(GONE);
        } else {
            mBinding.imgOwner.setVisibility(GONE);
            mBinding.tvSeatId.setVisibility(VISIBLE);
            mBinding.tvSeatId.setText(String.valueOf(seatIndex + 1));
        }
        // Even and odd indexes get different backgrounds, which gives alternating seat tiles.
        if (seatIndex % 2 == 0) {
            bg = ContextCompat.getDrawable(getContext(), R.drawable.live_party_shape_rectangle_0dffffff);
        } else {
            bg = ContextCompat.getDrawable(getContext(), R.drawable.live_party_shape_rectangle_1affffff);
        }
        mBinding.seatBg.setBackground(bg);

        //判断是否是失控麦,如果是失控麦,就显示失控icon
        if (mPartyRoomSeatBean.isBanMic()) {
            mBinding.imgSeatUp.setVisibility(View.GONE);
            mBinding.imgSeatLock.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgSeatUp.setVisibility(View.VISIBLE);
            mBinding.imgSeatLock.setVisibility(View.GONE);
        }

        // Shown here first, then hidden again below when the seat has no occupant.
        mBinding.seatBonusLayout.setVisibility(VISIBLE);
        mBinding.tvSeatBonus.setText(NumberUtil.formatPartyIncome(mPartyRoomSeatBean.getGainCoins()));

        ImageBindUtil.loadImage(mBinding.flagView, ImageLoader.getInstance().getCountryFlag(mPartyRoomSeatBean.getCountry()));

        mBinding.tvSeatNickname.setText(mPartyRoomSeatBean.getNickname());
        // A mic id of 0 marks an empty seat: the avatar and bonus are hidden, any video views are
        // removed and the ripple stops. The audio icon becomes INVISIBLE rather than GONE, so it
        // still keeps its space in the layout.
        if (mPartyRoomSeatBean.getMicId() != 0) {
            mBinding.seatBonusLayout.setVisibility(VISIBLE);
            mBinding.imgSeatAudioView.setVisibility(View.VISIBLE);
            if (mPartyRoomSeatBean.isAudioEnabled()) {
                mBinding.imgSeatAudioView.setImageResource(R.drawable.live_party_seat_microphone_on);
            } else {
                mBinding.imgSeatAudioView.setImageResource(R.drawable.live_party_seat_microphone_off);
            }
            mBinding.imgSeatAvatar.loadCircleImage(mPartyRoomSeatBean.getHeadUrl());
            mBinding.imgSeatAvatar.setFrameData(mPartyRoomSeatBean.getAvatarFrame());
            mBinding.imgSeatAvatar.setVisibility(View.VISIBLE);
        } else {
            mBinding.seatBonusLayout.setVisibility(GONE);
            mBinding.imgSeatAvatar.setVisibility(GONE);
            mBinding.imgSeatAudioView.setVisibility(View.INVISIBLE);
            mBinding.seatContainer.removeAllViews();
            mBinding.partyVolumeRippleView.stop();
        }
    }

    public void updateAudioState() {
        if (mPartyRoomSeatBean == null) {
            return;
        }
        // Muting also stops the ripple at once, without waiting for two low volume readings.
        if (mPartyRoomSeatBean.isAudioEnabled()) {
            mBinding.imgSeatAudioView.setImageResource(R.drawable.live_party_seat_microphone_on);
        } else {
            mBinding.imgSeatAudioView.setImageResource(R.drawable.live_party_seat_microphone_off);
            mBinding.partyVolumeRippleView.stop();
        }
    }

    public void updateVideoState(int uid, int state, int error) {
        if (mPartyRoomSeatBean == null) {
            return;
        }
        if (mPartyRoomSeatBean.getMicId() == uid) {
            // Only these exact state and error pairs act, and only for the uid that occupies this
            // seat. Any other combination leaves the container as it is.
            if (state == 2 && error == 6) {
                RtcEngineHolder.getInstance().getEngine().addRemoteVideo(mBinding.seatContainer, uid);
            } else if (state == 0 && error == 5) {
                RtcEngineHolder.getInstance().getEngine().removeRemoteVideo(mBinding.seatContainer, uid);
            }
        }
    }
}
