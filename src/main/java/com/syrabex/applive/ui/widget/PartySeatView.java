/*
 * Lays out nine seat item views, numbered 0 to 8, and binds each to the matching mic site of the
 * party room that findView takes from PartyManager. Taps on a seat go through handleData, which
 * either calls the MicListener set by setPartySeatListener or opens a user info dialog for an
 * occupied seat. Volume and remote audio/video callbacks are passed to all nine seats. Audio and
 * video state changes first update the shared seat beans held by PartyManager. Other screens reach
 * single seats through the index and micId lookups, or refresh and reset them all at once.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.applive.component.live.SurfaceViewHolder;
import com.syrabex.applive.databinding.LiveViewPartySeatBinding;
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyRoomBean;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import app.live.listener.MicListener;

/**
 * @Desc 派对麦位
 */
public class PartySeatView extends BaseView<LiveViewPartySeatBinding> {


    /**
     * Room snapshot that only findView assigns. initData and initListener dereference it, so they
     * need findView to have run first.
     */
    private PartyRoomBean mPartyRoomBean;
    /**
     * Stays null until setPartySeatListener is called, and until then handleData drops every tap.
     */
    private MicListener mOnPartySeatListener;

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
    protected void findView() {
        super.findView();
        // Reads the room once. Later mic site lookups go through this same object, not through a
        // new call to PartyManager.
        mPartyRoomBean = PartyManager.getInstance().getRoom();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        super.initData();
        // In layout preview there is no room from PartyManager, so binding is skipped and the
        // field above is never read.
        if (isInEditMode()) {
            return;
        }
        // Seat view N gets getMicSiteN(), so a seat's view position always matches its mic site
        // number.
        mBinding.partySeat0.setData(mPartyRoomBean.getMicSite0());
        mBinding.partySeat1.setData(mPartyRoomBean.getMicSite1());
        mBinding.partySeat2.setData(mPartyRoomBean.getMicSite2());
        mBinding.partySeat3.setData(mPartyRoomBean.getMicSite3());
        mBinding.partySeat4.setData(mPartyRoomBean.getMicSite4());
        mBinding.partySeat5.setData(mPartyRoomBean.getMicSite5());
        mBinding.partySeat6.setData(mPartyRoomBean.getMicSite6());
        mBinding.partySeat7.setData(mPartyRoomBean.getMicSite7());
        mBinding.partySeat8.setData(mPartyRoomBean.getMicSite8());
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (isInEditMode()) {
            return;
        }
        // Each lambda reads its mic site when the tap happens, not when the listener is set, so a
        // tap always sees the room object's current bean for that site.
        mBinding.partySeat0.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite0());
        });
        mBinding.partySeat1.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite1());
        });
        mBinding.partySeat2.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite2());
        });
        mBinding.partySeat3.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite3());
        });
        mBinding.partySeat4.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite4());
        });
        mBinding.partySeat5.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite5());
        });
        mBinding.partySeat6.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite6());
        });
        mBinding.partySeat7.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite7());
        });
        mBinding.partySeat8.setOnClickListener(view -> {
            handleData(mPartyRoomBean.getMicSite8());
        });
    }

    private void handleData(PartyRoomSeatBean bean) {
        // A seat with no bean ignores taps. With no listener set, taps on occupied seats are
        // dropped too, so no dialog opens.
        if (null == bean) {
            return;
        }
        if (null == mOnPartySeatListener) {
            return;
        }
        // For an empty seat, the room host's tap goes to onMicLock with the ban flag and
        // nothing else runs. Otherwise a banned seat or a user already on a mic ignores the tap,
        // and only then is onMicStart called.
        if (bean.getMicId() == 0) {
            if (mPartyRoomBean.getPartyId() == UserUtil.getUserId2()) {
                mOnPartySeatListener.onMicLock(bean.getSeatIndex(), bean.isBanMic());
                return;
            }
            if (bean.isBanMic()) {
                return;
            }
            if (PartyManager.getInstance().isUserOnMic()) {
                return;
            }
            mOnPartySeatListener.onMicStart();
        } else {
            // A nonzero micId counts as an occupied seat. Every tap here is logged under
            // "audience" before the dialog is built.
            HcTracker.get().trackClick(this, "audience");
            // 点击到人
            PartyUserInfoDialog partyUserInfoDialog = new PartyUserInfoDialog(getContext());
            partyUserInfoDialog.setBasicData(bean);
            // 是否是房主
            boolean isHostRoom = mPartyRoomBean.getPartyId() == UserUtil.getUserId2();
            // 查看的人是否是自己
            boolean isSelfUser = bean.getUserId() == UserUtil.getUserId2();
            // The host flag is set only when the current user owns the room and is looking at
            // someone else. A host tapping their own seat, or any non-host, gets the dialog
            // without it.
            if (isHostRoom && !isSelfUser) {
                // 房主 && 不是自己
                partyUserInfoDialog.setPartyHost(true);
            }
            partyUserInfoDialog.show();
        }
    }

    /**
     * Shows the nine-seat layout and asks each seat to apply its own dimensions. Callers choose
     * when to switch to this layout.
     */
    public void setNineSeatView() {
        mBinding.layoutNineSeat.setVisibility(VISIBLE);
        mBinding.partySeat0.setSeatViewDimension();
        mBinding.partySeat1.setSeatViewDimension();
        mBinding.partySeat2.setSeatViewDimension();
        mBinding.partySeat3.setSeatViewDimension();
        mBinding.partySeat4.setSeatViewDimension();
        mBinding.partySeat5.setSeatViewDimension();
        mBinding.partySeat6.setSeatViewDimension();
        mBinding.partySeat7.setSeatViewDimension();
        mBinding.partySeat8.setSeatViewDimension();
    }

    @Nullable
    public SurfaceViewHolder getContainerByIndex(int index) {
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
            case 6:
                return mBinding.partySeat6.getContainer();
            case 7:
                return mBinding.partySeat7.getContainer();
            case 8:
                return mBinding.partySeat8.getContainer();
            default:
                return null;
        }
    }

    public PartySeatItemView getSeatItemViewByIndex(int index) {
        // The bounds check keeps bad input from throwing. Index 9 or -1 returns null, and index 4
        // returns the view of seat 4.
        List<PartySeatItemView> seatItemViewList = getSeatItemViewList();
        if (index >= 0 && index < seatItemViewList.size()) {
            return seatItemViewList.get(index);
        }
        return null;
    }

    public PartySeatItemView getSeatItemViewByMicId(long micId) {
        // Checks seats in order 0 to 8 and returns the first whose bound bean has this micId.
        // Seats with no bean are skipped, and no match returns null.
        List<PartySeatItemView> seatItemViewList = getSeatItemViewList();
        for (PartySeatItemView partySeatItemView : seatItemViewList) {
            if (null != partySeatItemView.getPartyRoomSeatBean() && partySeatItemView.getPartyRoomSeatBean().getMicId() == micId) {
                return partySeatItemView;
            }
        }
        return null;
    }

    public List<PartySeatItemView> getSeatItemViewList() {
        // A new list is built on each call, so changing it does not affect the layout. Its order
        // is seat 0 through seat 8.
        List<PartySeatItemView> list = new ArrayList<>();
        list.add(mBinding.partySeat0);
        list.add(mBinding.partySeat1);
        list.add(mBinding.partySeat2);
        list.add(mBinding.partySeat3);
        list.add(mBinding.partySeat4);
        list.add(mBinding.partySeat5);
        list.add(mBinding.partySeat6);
        list.add(mBinding.partySeat7);
        list.add(mBinding.partySeat8);
        return list;
    }

    public void setPartySeatListener(MicListener listener) {
        this.mOnPartySeatListener = listener;
    }

    /**
     * The same speaker array is given to all nine seats, and each seat handles the array itself.
     */
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakerInfos) {
        mBinding.partySeat0.onAudioVolumeIndication(speakerInfos);
        mBinding.partySeat1.onAudioVolumeIndication(speakerInfos);
        mBinding.partySeat2.onAudioVolumeIndication(speakerInfos);
        mBinding.partySeat3.onAudioVolumeIndication(speakerInfos);
        mBinding.partySeat4.onAudioVolumeIndication(speakerInfos);
        mBinding.partySeat5.onAudioVolumeIndication(speakerInfos);
        mBinding.partySeat6.onAudioVolumeIndication(speakerInfos);
        mBinding.partySeat7.onAudioVolumeIndication(speakerInfos);
        mBinding.partySeat8.onAudioVolumeIndication(speakerInfos);
    }

    public void onRemoteAudioStateChanged(int uId, int state, int reason) {
        // The shared seat bean is updated before any seat view is told about the change. That way
        // the bean already has the new audio flag when the per-seat updates run.
        processAudioState(uId, state);
        mBinding.partySeat0.updateAudioState(uId, state, reason);
        mBinding.partySeat1.updateAudioState(uId, state, reason);
        mBinding.partySeat2.updateAudioState(uId, state, reason);
        mBinding.partySeat3.updateAudioState(uId, state, reason);
        mBinding.partySeat4.updateAudioState(uId, state, reason);
        mBinding.partySeat5.updateAudioState(uId, state, reason);
        mBinding.partySeat6.updateAudioState(uId, state, reason);
        mBinding.partySeat7.updateAudioState(uId, state, reason);
        mBinding.partySeat8.updateAudioState(uId, state, reason);
    }

    public void onRemoteVideoStateChanged(int uId, int state, int reason) {
        // Same order as the audio path: the seat bean's video flag changes first, then all nine
        // seat views get the raw event.
        processVideoState(uId, state);
        mBinding.partySeat0.updateVideoState(uId, state, reason);
        mBinding.partySeat1.updateVideoState(uId, state, reason);
        mBinding.partySeat2.updateVideoState(uId, state, reason);
        mBinding.partySeat3.updateVideoState(uId, state, reason);
        mBinding.partySeat4.updateVideoState(uId, state, reason);
        mBinding.partySeat5.updateVideoState(uId, state, reason);
        mBinding.partySeat6.updateVideoState(uId, state, reason);
        mBinding.partySeat7.updateVideoState(uId, state, reason);
        mBinding.partySeat8.updateVideoState(uId, state, reason);
    }

    /**
     * 处理麦位音频状态
     *
     * @param uId   用户id
     * @param state 状态
     */
    private void processAudioState(int uId, int state) {
        // A uid of 0 is taken to mean the current user. For example, uId 0 with a current user id
        // of 42 matches the seat whose userId is 42.
        long userId = uId;
        if (uId == 0) {
            userId = UserUtil.getUserId2();
        }
        // Only the first seat with a matching user id is updated, and nothing changes if no seat
        // matches. The flag is true only when state equals 2 and false for any other state.
        for (PartyRoomSeatBean seat : PartyManager.getInstance().getAllSeats()) {
            if (seat.getUserId() == userId) {
                seat.setAudioEnabled(state == 2);
                break;
            }
        }
    }

    /**
     * 处理麦位摄像头状态
     *
     * @param uId   用户id
     * @param state 状态
     */
    private void processVideoState(int uId, int state) {
        // Works like processAudioState, but sets the video flag: uid 0 maps to the current user,
        // only the first match is changed, and only state 2 counts as enabled.
        long userId = uId;
        if (uId == 0) {
            userId = UserUtil.getUserId2();
        }
        for (PartyRoomSeatBean seat : PartyManager.getInstance().getAllSeats()) {
            if (seat.getUserId() == userId) {
                seat.setVideoEnabled(state == 2);
                break;
            }
        }
    }


    public void update(int position) {
        // Refreshes a single seat. A position outside 0 to 8 does nothing.
        switch (position) {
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
            case 6:
                mBinding.partySeat6.update();
                break;
            case 7:
                mBinding.partySeat7.update();
                break;
            case 8:
                mBinding.partySeat8.update();
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes all nine seats, for example after many mic sites change at once.
     */
    public void update() {
        mBinding.partySeat0.update();
        mBinding.partySeat1.update();
        mBinding.partySeat2.update();
        mBinding.partySeat3.update();
        mBinding.partySeat4.update();
        mBinding.partySeat5.update();
        mBinding.partySeat6.update();
        mBinding.partySeat7.update();
        mBinding.partySeat8.update();
    }


    /**
     * Asks every seat to reset. This class keeps its room reference and listener.
     */
    public void reset() {
        mBinding.partySeat0.reset();
        mBinding.partySeat1.reset();
        mBinding.partySeat2.reset();
        mBinding.partySeat3.reset();
        mBinding.partySeat4.reset();
        mBinding.partySeat5.reset();
        mBinding.partySeat6.reset();
        mBinding.partySeat7.reset();
        mBinding.partySeat8.reset();
    }
}
