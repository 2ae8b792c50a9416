/*
 * Builds the party room's "more" menu: a grid of play methods holding one treasure chest item, and
 * a horizontal row of tools. The set of tools depends on whether the user holds a seat, whether
 * video is allowed, the local video flag and PartyManager's config state. getDialogAsync first
 * asks the server whether video is allowed, then hands a constructed dialog to the caller's
 * callback. Each tool click records a tracking event and either forwards the action to the
 * LiveControlListener or opens another dialog, after which the menu closes.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.valtefen.lib.agorafu.FeatureFlags;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyMenuBinding;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.ui.fragments.PartyRoomFragment;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.syrabex.report.api.ReportEntrance;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

import app.report.ReportService;

import media.engine.AgoraBeautyEngine;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.live.listener.LiveControlListener;

import kotlin.jvm.functions.Function1;

@SuppressLint("CheckResult")
public class PartyMoreMenuDialog extends BaseLifecycleDialog<LiveDialogPartyMenuBinding> {
    /**
     * Receiver of the menu actions; it may be null, so each call is guarded.
     */
    private final LiveControlListener onPartyMenuListener;
    /**
     * Seat held by the current user, or null when not seated; null hides the video tools and the
     * leave-mic tool and always shows Report.
     */
    private final PartyRoomSeatBean myPartyRoomSeatBean;
    /**
     * Server answer on whether video may be used; false when the request failed.
     */
    private boolean ifCanVideo;
    private final Context mContext;
    private AgoraBeautyEngine agoraFuController;

    public static void getDialogAsync(PartyRoomFragment partyRoomFragment,
                                      PartyRoomSeatBean myPartyRoomSeatBean,
                                      LiveControlListener onPartyMenuListener,
                                      Function1<PartyMoreMenuDialog,Unit> callBack){
        // The request is tied to the fragment's view lifecycle, so no callback runs after the view
        // is destroyed. The activity check covers a fragment that is detached when the result
        // arrives.
        LiveApiRepo.get().ifCanVideo()
                .compose(partyRoomFragment.bindUntilEventDestroyView())
                .subscribe(hasLiverOnline -> {
                    if (partyRoomFragment.getActivity() == null) return;
                    callBack.invoke(new PartyMoreMenuDialog(partyRoomFragment.getActivity(), myPartyRoomSeatBean, hasLiverOnline, onPartyMenuListener));
                }, (throwable) -> {
                    // On failure the error is tracked and the menu is still built, only without
                    // video tools, because ifCanVideo is false.
                    HcTracker.get().track("PartyMoreMenuDialog" , "ifCanVideoRequest" , "null" , -1, null);
                    if (partyRoomFragment.getActivity() == null) return;
                    callBack.invoke(new PartyMoreMenuDialog(partyRoomFragment.getActivity(), myPartyRoomSeatBean,false, onPartyMenuListener));
                });
    }

    public PartyMoreMenuDialog(@NotNull Context context, PartyRoomSeatBean myPartyRoomSeatBean, boolean ifCanVideo, LiveControlListener onPartyMenuListener) {
        super(context, R.style.transparentDialogStyle);
        this.onPartyMenuListener = onPartyMenuListener;
        this.myPartyRoomSeatBean = myPartyRoomSeatBean;
        this.ifCanVideo = ifCanVideo;
        mContext = context;
    }

    @Override
    protected void initView() {
        agoraFuController = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
        DialogUtil.bottomToUp(getWindow());
        mBinding.rvPlayMethods.setLayoutManager(new GridLayoutManager(mContext, 5));

        PartyPlayMethodAdapter playMethodAdapter = new PartyPlayMethodAdapter();
        List<PartyPlayMethodAdapter.PartyPlayMethod> partyPlayMethods = new ArrayList<>();
        partyPlayMethods.add(PartyPlayMethodAdapter.PartyPlayMethod.Treasurechest.INSTANCE);
        playMethodAdapter.submitList(partyPlayMethods);
        playMethodAdapter.setOnItemClickListener(new Function1<PartyPlayMethodAdapter.PartyPlayMethod, Unit>() {
            @Override
            public Unit invoke(PartyPlayMethodAdapter.PartyPlayMethod partyPlayMethod) {
                // The treasure chest runs its own onClick, then tells the listener; any
                // play-method click closes the menu.
                if (partyPlayMethod instanceof PartyPlayMethodAdapter.PartyPlayMethod.Treasurechest) {
                    (((PartyPlayMethodAdapter.PartyPlayMethod.Treasurechest) partyPlayMethod)).onClick();
                    if (onPartyMenuListener != null) onPartyMenuListener.onTreasureChestSet();
                }
                dismiss();
                return null;
            }
        });
        mBinding.rvPlayMethods.setAdapter(playMethodAdapter);

        mBinding.rvTools.setLayoutManager(new LinearLayoutManager(mContext,  LinearLayoutManager.HORIZONTAL, false));
        PartyToolAdapter partyToolAdapter = new PartyToolAdapter();
        List<PartyToolAdapter.PartyTool> partyTools = new ArrayList<>();
        // The Video tool appears only for a seated user with video allowed, and its initial state
        // mirrors FeatureFlags' local video flag. Switch camera and beauty are added only while
        // that flag is on.
        if (myPartyRoomSeatBean != null && ifCanVideo){
                partyTools.add(new PartyToolAdapter.PartyTool.Video(FeatureFlags.INSTANCE.getLocalVideoActive()));
            if(FeatureFlags.INSTANCE.getLocalVideoActive()) {
                partyTools.add(PartyToolAdapter.PartyTool.SwitchCamera.INSTANCE);
                partyTools.add(PartyToolAdapter.PartyTool.Beauty.INSTANCE);
            }
        }
        // Recharge is added in every case.
        partyTools.add(PartyToolAdapter.PartyTool.Recharge.INSTANCE);
        // A seated user whose config is not ready gets LeaveMicQueue and Report, a seated user
        // whose config is ready gets neither, and a user without a seat gets Report only. For
        // example, a seated user with ready config, video allowed and video on gets Video,
        // SwitchCamera, Beauty and Recharge.
        if (myPartyRoomSeatBean != null && !PartyManager.getInstance().isConfigReady()){
            partyTools.add(PartyToolAdapter.PartyTool.LeaveMicQueue.INSTANCE);
        }
        if(myPartyRoomSeatBean == null || !PartyManager.getInstance().isConfigReady())
            partyTools.add(PartyToolAdapter.PartyTool.Report.INSTANCE);
        partyToolAdapter.submitList(partyTools);
        partyToolAdapter.setOnItemClickListener(new Function1<PartyToolAdapter.PartyTool, Unit>() {
            @Override
            public Unit invoke(PartyToolAdapter.PartyTool partyTool) {
                if (partyTool instanceof PartyToolAdapter.PartyTool.Video) {
                    HcTracker.get().track("party_more_page" , "click" , "null" , -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("button" , "video")));
                    PartyToolAdapter.PartyTool.Video video = (PartyToolAdapter.PartyTool.Video) partyTool;
                    // The tracked click names the action about to happen (close_camera when the
                    // camera is open). Then the flipped state is stored on the item, the list is
                    // redrawn, and the new state is sent through onLocalVideo.
                    boolean isOpen = video.isOpen();
                    if(isOpen){
                        HcTracker.get().trackClick(this, "close_camera");
                    }else{
                        HcTracker.get().trackClick(this, "open_camera");
                    }
                    isOpen = !isOpen;
                    video.setOpen(isOpen);
                    partyToolAdapter.notifyDataSetChanged();
                    if (onPartyMenuListener != null) onPartyMenuListener.onLocalVideo(isOpen);
                } else if (partyTool instanceof PartyToolAdapter.PartyTool.SwitchCamera) {
                    HcTracker.get().track("party_more_page" , "click" , "null" , -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("button" , "switch_camera")));
                    // myPartyRoomSeatBean is non-null here, because SwitchCamera is only added for
                    // a seated user.
                    if (onPartyMenuListener != null) onPartyMenuListener.onSwitchCamera(myPartyRoomSeatBean.getSeatIndex());
                } else if (partyTool instanceof PartyToolAdapter.PartyTool.Beauty) {
                    HcTracker.get().trackFinalClick(this, "beauty");
                    HcTracker.get().track("party_more_page" , "click" , "null" , -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("button" , "beauty")));
                    if (onPartyMenuListener != null) onPartyMenuListener.onBeauty();
                } else if (partyTool instanceof PartyToolAdapter.PartyTool.Recharge) {
                    HcTracker.get().track("room_menu" , "click" , "click" , -1,
                            TrackUtils.getTrackExtJsonStr(new TrackExtBean("room_type" ,
                                    "party") ,
                                    new TrackExtBean("menu_type", "room_recharge")));
                    HcTracker.get().track("party_more_page" , "click" , "null" , -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("button" , "recharge")));
                    // Opens on mContext independently of this menu, which closes right after.
                    new RechargeDialog(mContext).show();
                } else if (partyTool instanceof PartyToolAdapter.PartyTool.LeaveMicQueue) {
                    HcTracker.get().track("party_more_page" , "click" , "null" , -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("button" , "leave_mic")));
                    // The confirmation cannot be cancelled and needs an explicit choice. The menu
                    // itself is dismissed straight after this dialog is shown. The positive button
                    // passes the seat's user id to onLeaveMicQueue, closes the confirmation and
                    // calls dismiss on the menu again.
                    MyDialog.Builder.create(mContext)
                            .setCancelable(false)
                            .setContent(mContext.getResources().getString(R.string.live_leave_mic))
                            .setNegativeListener(mContext.getResources().getString(R.string.cancel))
                            .setPositiveListener((di, i) -> {
                                if (onPartyMenuListener != null) onPartyMenuListener.onLeaveMicQueue(myPartyRoomSeatBean.getUserId());
                                HcTracker.get().trackFinalClick(this, "close_voice");
                                di.dismiss();
                                dismiss();
                            })
                            .build()
                            .show();
                } else if (partyTool instanceof PartyToolAdapter.PartyTool.Report) {
                    // The report service is resolved by its ARouter path; if nothing comes back,
                    // the click only closes the menu. The reported user is the party host.
                    ReportService reportService = (ReportService) ARouter.getInstance().build("/report/reportService").navigation();
                    if(reportService != null)
                        reportService.showReportDialog(ReportEntrance.PARTY, PartyManager.getInstance().getHostUser().getUserId());
                }
                // Runs after every tool, so the menu closes after any click, including a video
                // toggle that was just redrawn.
                dismiss();
                return null;
            }
        });
        mBinding.rvTools.setAdapter(partyToolAdapter);
    }
}
