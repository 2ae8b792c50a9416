/*
 * Lays out six party seats bound from the current party room and routes taps and RTC engine
 * callbacks to them. The room bean is read from PartyRoomManager in findView, and initData and
 * initListener read seat data and tap targets from it, so it must be set before they run. A tap on
 * an empty seat (mic id 0) goes to the seat listener: the owner gets a mic action, and others get
 * an empty-seat request. A tap on an occupied seat opens a user info dialog. Volume, audio and
 * video events are passed unchanged to each seat, with audio state first written into the shared
 * seat list.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.syrabex.applive.databinding.LiveViewPartySeatBinding;
import com.syrabex.applive.listener.PartyMenuListener;
import com.syrabex.applive.listener.PartySeatListener;
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.manager.party.PartyRoomManager;
import com.syrabex.libservice.server.entity.PartyRoomBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.utils.LiveStateManager;
import com.symeto.tracker.HcTracker;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import javax.annotation.Nullable;

public class PartySeatView extends BaseView<LiveViewPartySeatBinding> {

    private PartyMenuListener mOnPartyMenuListener;
    private PartySeatListener mOnPartySeatListener;
    /**
     * Room snapshot taken in findView. The tap handlers read seat beans from it at tap time, not
     * at bind time.
     */
    private PartyRoomBean mPartyRoomBean;

    public PartySeatView(Context context) {
        super(context);
    }

    public PartySeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartySeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void findView() {
        super.findView();

        mPartyRoomBean = PartyRoomManager.getInstance().getPartyRoom();
    }

    /**
     * Decides what a seat tap does. A null bean or no registered seat listener makes it a no-op,
     * even for occupied seats, because the listener check comes before the occupied branch.
     */
    private void handleData(PartyRoomSeatBean bean) {
        if (bean == null) {
            return;
        }

        if (mOnPartySeatListener == null) {
            return;
        }

        // Mic id 0 means an empty seat. The owner always gets onSeatMicAction with the seat index
        // and ban flag, whatever the ban or lock state. A non-owner is silently ignored when the
        // seat is banned or the room mic is locked; otherwise onEmptySeatClick fires.
        if (bean.getMicId() == 0) {
            if (PartyRoomManager.getInstance().isOwner()) {

                mOnPartySeatListener.onSeatMicAction(bean.getSeatIndex(), bean.isBanMic());
            } else {
                if (bean.isBanMic()) {
                    return;
                }

                if (PartyRoomManager.getInstance().isMicLocked()) {
                    return;
                }

                mOnPartySeatListener.onEmptySeatClick();
            }
        } else {
            HcTracker.get().trackClick(this, "audience");

            PartyUserInfoDialog partyUserInfoDialog = new PartyUserInfoDialog(getContext());
            partyUserInfoDialog.setBasicData(bean);

            // The party id is compared with the local user id, so the local user counts as host
            // when the party is theirs. The dialog is flagged for the host only when the host taps
            // someone else's seat; tapping their own seat gives the plain dialog.
            boolean isPartyHost = mPartyRoomBean.getPartyId() == LiveStateManager.getUserId();
            boolean isSelf = bean.getUserId() == LiveStateManager.getUserId();

            if (isPartyHost && !isSelf) {
                partyUserInfoDialog.setPartyHost(true);
            }
            partyUserInfoDialog.show();
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // In the layout editor the seats are left unbound, so no room data is touched.
        if (isInEditMode()) {
            return;
        }

        mBinding.partySeat0.setData(mPartyRoomBean.getMicSite0());
        mBinding.partySeat1.setData(mPartyRoomBean.getMicSite1());
        mBinding.partySeat2.setData(mPartyRoomBean.getMicSite2());
        mBinding.partySeat3.setData(mPartyRoomBean.getMicSite3());
        mBinding.partySeat4.setData(mPartyRoomBean.getMicSite4());
        mBinding.partySeat5.setData(mPartyRoomBean.getMicSite5());
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Each listener re-reads its seat bean from mPartyRoomBean on every tap, so later changes
        // to that bean are seen without rebinding.
        mBinding.partySeat0.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite0());
        });
        mBinding.partySeat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleData(mPartyRoomBean.getMicSite1());
            }
        });
        mBinding.partySeat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleData(mPartyRoomBean.getMicSite2());
            }
        });
        mBinding.partySeat3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleData(mPartyRoomBean.getMicSite3());
            }
        });
        mBinding.partySeat4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleData(mPartyRoomBean.getMicSite4());
            }
        });
        mBinding.partySeat5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleData(mPartyRoomBean.getMicSite5());
            }
        });
    }

    /**
     * Writes an RTC remote audio state into the shared seat list by matching the seat's user id.
     * Only STARTING and STOPPED change the flag; any other state leaves it as it is. The loop
     * stops at the first matching seat. Example: uid 0 with STOPPED clears audio on the local
     * user's seat.
     */
    private void processAudioState(int uid, int state) {
        // uid 0 stands for the local user
        long userId = uid != 0 ? uid : LiveStateManager.getUserId();

        for (PartyRoomSeatBean partyRoomSeatBean : PartyRoomManager.getInstance().getSeatList()) {
            if (partyRoomSeatBean.getUserId() == userId) {
                if (state == Constants.REMOTE_AUDIO_STATE_STARTING) {
                    partyRoomSeatBean.setAudioEnabled(true);
                } else if (state == Constants.REMOTE_AUDIO_STATE_STOPPED) {
                    partyRoomSeatBean.setAudioEnabled(false);
                }
                break;
            }
        }
    }

    /**
     * Returns the container of seat 0 to 5. Any other index gives null, so callers must check the
     * result.
     */
    @Nullable
    public FrameLayout getContainerByIndex(int index) {
        switch (index) {
            case 0:
                return mBinding.partySeat0.getContainer();
            case 1:
                return mBinding.partySeat1.getContainer();
            case 2:
                return mBinding.partySeat2.getContainer();
            case 3:
                return mBinding.partySeat3.getContainer();
            case 4:
                return mBinding.partySeat4.getContainer();
            case 5:
                return mBinding.partySeat5.getContainer();
        }
        return null;
    }

    public void update() {
        mBinding.partySeat0.update();
        mBinding.partySeat1.update();
        mBinding.partySeat2.update();
        mBinding.partySeat3.update();
        mBinding.partySeat4.update();
        mBinding.partySeat5.update();
    }

    /**
     * Indexes outside 0 to 5 are ignored.
     */
    public void update(int index) {
        switch (index) {
            case 0:
                mBinding.partySeat0.update();
                break;
            case 1:
                mBinding.partySeat1.update();
                break;
            case 2:
                mBinding.partySeat2.update();
                break;
            case 3:
                mBinding.partySeat3.update();
                break;
            case 4:
                mBinding.partySeat4.update();
                break;
            case 5:
                mBinding.partySeat5.update();
                break;
            default:
                break;
        }
    }

    public void reset() {
        mBinding.partySeat0.reset();
        mBinding.partySeat1.reset();
        mBinding.partySeat2.reset();
        mBinding.partySeat3.reset();
        mBinding.partySeat4.reset();
        mBinding.partySeat5.reset();
    }

    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        mBinding.partySeat0.onAudioVolumeIndication(speakers);
        mBinding.partySeat1.onAudioVolumeIndication(speakers);
        mBinding.partySeat2.onAudioVolumeIndication(speakers);
        mBinding.partySeat3.onAudioVolumeIndication(speakers);
        mBinding.partySeat4.onAudioVolumeIndication(speakers);
        mBinding.partySeat5.onAudioVolumeIndication(speakers);
    }

    /**
     * The seat list is updated before the seats refresh, so each seat's updateAudioState sees the
     * new flag. The reason and elapsed arguments are not used here.
     */
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        processAudioState(uid, state);

        mBinding.partySeat0.updateAudioState();
        mBinding.partySeat1.updateAudioState();
        mBinding.partySeat2.updateAudioState();
        mBinding.partySeat3.updateAudioState();
        mBinding.partySeat4.updateAudioState();
        mBinding.partySeat5.updateAudioState();
    }

    /**
     * The event goes to all six seats unchanged; elapsed is dropped.
     */
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        mBinding.partySeat0.updateVideoState(uid, state, reason);
        mBinding.partySeat1.updateVideoState(uid, state, reason);
        mBinding.partySeat2.updateVideoState(uid, state, reason);
        mBinding.partySeat3.updateVideoState(uid, state, reason);
        mBinding.partySeat4.updateVideoState(uid, state, reason);
        mBinding.partySeat5.updateVideoState(uid, state, reason);
    }

    public void setPartySeatListener(PartySeatListener l) {
        mOnPartySeatListener = l;
    }

    public void setOnPartyMenuListener(PartyMenuListener partyMenuListener) {
        this.mOnPartyMenuListener = partyMenuListener;
    }
}
