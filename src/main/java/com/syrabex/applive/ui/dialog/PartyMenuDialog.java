/*
 * Bottom menu for a seated party user to toggle the microphone and camera, flip the lens, open
 * beauty settings or leave the seat. Each action reads or writes the shared LiveDeviceState,
 * reports to the caller's PartyMenuListener with the seat's index or user id, and is tracked with
 * HcTracker. initView fetches the beauty controller, initListener wires the actions unless no seat
 * was given, and updateAllState syncs the switches to the device state.
 */
package com.syrabex.applive.ui.dialog;

import menu.PartyMenuListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import beauty.AgoraFuController;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyMenuBinding;
import com.syrabex.libbase.base.dialog.BaseViewBindingDialog;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyRoomSeatBean;
import com.symeto.tracker.HcTracker;

import live.FuControllerHolder;
import live.LiveDeviceState;

import org.jetbrains.annotations.NotNull;

public class PartyMenuDialog extends BaseViewBindingDialog<LiveDialogPartyMenuBinding> {

    private final Context mContext;
    private final PartyMenuListener onPartyMenuListener;
    private final PartyRoomSeatBean mPartyRoomSeatBean;
    /**
     * Taken from FuControllerHolder in initView. It is used only to flip the lens when video is
     * turned back on.
     */
    private AgoraFuController agoraFuController;

    public PartyMenuDialog(@NonNull @NotNull Context context, PartyRoomSeatBean partyRoomSeatBean, PartyMenuListener listener) {
        super(context, R.style.transparentDialogStyle);
        onPartyMenuListener = listener;
        this.mPartyRoomSeatBean = partyRoomSeatBean;
        mContext = context;
    }

    /**
     * Acts only when video is off. It hides the lens switch and the beauty arrow and gives the
     * camera-switch and beauty items their disabled icons and label colour. With video on, it
     * leaves the views unchanged.
     */
    private void updateState() {
        boolean isOpenCamera = LiveDeviceState.INSTANCE.isVideoEnabled();
        if (!isOpenCamera) {
            mBinding.menuCameraSwitch.setVisibility(View.GONE);
            mBinding.ImMenuSwitchCamera.setImageResource(R.drawable.live_party_dialog_disable_camera);
            mBinding.TvLiveCameraSwitch.setTextColor(ContextCompat.getColor(mContext, R.color.switch_disable));
            mBinding.ImMenuBeauty.setImageResource(R.drawable.live_party_dialog_menu_disable_beauty);
            mBinding.TvLiveBeautySwitch.setTextColor(ContextCompat.getColor(mContext, R.color.switch_disable));
            mBinding.ImMenuRightBeauty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Without a seat, none of the menu actions are wired, because each one needs the seat's
        // index or user id.
        if (mPartyRoomSeatBean == null) {
            return;
        }

        mBinding.menuBeautyLayout.setOnClickListener(v -> {
            boolean isOpenCamera = LiveDeviceState.INSTANCE.isVideoEnabled();
            if (!isOpenCamera) {
                return;
            }

            if (onPartyMenuListener != null) {
                onPartyMenuListener.onBeautyClick();
            }
            dismiss();
            HcTracker.get().trackFinalClick(this, "beauty");
        });

        mBinding.menuSeatLayout.setOnClickListener(v -> {
            // Leaving the seat needs confirmation. Only the positive button tells the listener,
            // passing the seat's user id and 0, and then closes both dialogs.
            MyDialog myDialog = MyDialog.Builder.create(mContext)
                    .setCancelable(false)
                    .setContent(mContext.getResources().getString(R.string.live_leave_mic))
                    .setNegativeListener(mContext.getResources().getString(R.string.cancel))
                    .setPositiveListener((dia, i) -> {

                        if (onPartyMenuListener != null) {
                            onPartyMenuListener.onSeatChange(mPartyRoomSeatBean.getUserId(), 0);
                        }
                        HcTracker.get().trackFinalClick(this, "close_voice");
                        dia.dismiss();
                        dismiss();
                    }).build();
            myDialog.show();

        });
        mBinding.menuAudioSwitch.setOnClickListener(v -> {
            boolean microphoneState = LiveDeviceState.INSTANCE.isAudioEnabled();
            // Without a listener nothing is toggled, and the tracked event reports the unchanged
            // current microphone state.
            if (onPartyMenuListener != null) {
                microphoneState = !microphoneState;
                mPartyRoomSeatBean.setAudioEnabled(microphoneState);
                LiveDeviceState.INSTANCE.setAudioEnabled(microphoneState);
                onPartyMenuListener.onAudioSwitch(mPartyRoomSeatBean.getSeatIndex(), microphoneState);
                updateState();
            }
            if (microphoneState) {
                HcTracker.get().trackClick(this, "open_mic");
            } else {
                HcTracker.get().trackClick(this, "close_mic");
            }
            dismiss();
        });
        mBinding.menuVideoSwitch.setOnClickListener(v -> {
            boolean cameraState = LiveDeviceState.INSTANCE.isVideoEnabled();
            if (onPartyMenuListener != null) {
                cameraState = !cameraState;

                LiveDeviceState.INSTANCE.setVideoEnabled(cameraState);
                // Turning video on while the back lens is current flips the lens through the
                // controller fetched in initView, before the listener is told.
                if (cameraState && !LiveDeviceState.INSTANCE.isFrontCamera()) {
                    agoraFuController.switchCamera();
                }

                onPartyMenuListener.onVideoSwitch(mPartyRoomSeatBean.getSeatIndex(), cameraState);
            }
            if (cameraState) {
                HcTracker.get().trackClick(this, "open_camera");
            } else {
                HcTracker.get().trackClick(this, "close_camera");
            }
            dismiss();
        });
        // A check change that differs from the current lens requests a lens flip, and the
        // dialog closes only when a listener handles it.
        mBinding.menuCameraSwitch.setOnCheckedChangeListener((boxView, isChecked) -> {
            if (isChecked == !LiveDeviceState.INSTANCE.isFrontCamera()) {
                return;
            }
            if (onPartyMenuListener != null) {
                onPartyMenuListener.onCameraSwitch(mPartyRoomSeatBean.getSeatIndex());
                dismiss();
            }
        });

    }

    @Override
    protected void initView() {
        agoraFuController = FuControllerHolder.INSTANCE.getController();
        DialogUtil.bottomToUp(getWindow());
    }

    /**
     * Reads mBinding, so it has to run after the dialog's views are bound. It ends with
     * updateState so that the camera-dependent items match the current video state.
     */
    public void updateAllState() {
        // Hosts don't get the leave-seat item.
        if (PartyManager.getInstance().isHost()) {
            mBinding.menuSeatLayout.setVisibility(View.GONE);
        }

        if (mPartyRoomSeatBean != null) {
            // The audio switch is checked when the microphone is off, and the video switch is
            // checked when the camera is on.
            mBinding.menuAudioSwitch.setChecked(!LiveDeviceState.INSTANCE.isAudioEnabled());
            mBinding.menuVideoSwitch.setChecked(LiveDeviceState.INSTANCE.isVideoEnabled());
            // Checked means the back lens is in use. Syncing here doesn't trigger a flip: with the
            // front lens active this sets false, the listener sees false == !true, and it returns
            // early.
            mBinding.menuCameraSwitch.setChecked(!LiveDeviceState.INSTANCE.isFrontCamera());
        }

        updateState();
    }
}
