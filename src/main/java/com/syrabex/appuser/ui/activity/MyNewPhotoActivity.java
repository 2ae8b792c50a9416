/*
 * Shows the user's cover photo with its review status, lets them pick and upload a new one, and
 * points them toward going live once the cover is in status 1 or 2. Each onResume asks the
 * presenter for the current photo data. showLivePhoto then redraws the status badge, the rejection
 * reason, the Live button and the upload area from that data. Picking a photo through
 * PhotoProcessor previews it and calls uploadCover. showPhotoMessage then sets uploadPending and
 * reloads, so the next showLivePhoto can show the one-time live guide and, when the data asks for
 * it, the live application dialog.
 */
package com.syrabex.appuser.ui.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityMyNewPhotoBinding;
import com.syrabex.appuser.server.result.LivePhotoBean;
import com.syrabex.appuser.ui.dialog.JoinGuildDialog;
import com.syrabex.appuser.ui.presenter.LivePhotoPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.dalrivel.rxbus.RxBus;

import app.contract.ShowPhotoContract;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * 我的封面页面
 */
@Route(path = "/user/newPhoto")
public class MyNewPhotoActivity extends BasePresenterActivity<UserActivityMyNewPhotoBinding, LivePhotoPresenter> implements ShowPhotoContract.View2 {

    /**
     * 选择图片辅助类
     */
    private PhotoProcessor photoProcessor;

    /**
     * 是否允许上传展示图片
     */
    private boolean allowUploadShowPhoto;

    /**
     * 刚上传成功，刷新数据后需要弹出提示
     */
    private boolean uploadPending = false;

    @Override
    protected void initComponents() {
        super.initComponents();
        // Created here because initData sets its callback and showPhotoSourceDialog reads its
        // config; both need this instance to exist first.
        photoProcessor = new PhotoProcessor(this);
    }

    @Override
    protected void initViews() {
        loadHintImages();
    }

    /**
     * 加载提示图片
     */
    private void loadHintImages() {
        GlideApp.with(this)
                .load(R.drawable.user_photo_hint_first)
                .round(4)
                .into(binding.ivFirst);
        GlideApp.with(this)
                .load(R.drawable.user_photo_hint_second)
                .round(4)
                .into(binding.ivSecond);
        GlideApp.with(this)
                .load(R.drawable.user_photo_hint_third)
                .round(4)
                .into(binding.ivThird);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just on creation, so the status badge and Live button also
        // reflect changes made while the user was on another screen.
        getPresenter().loadLivePhoto();
    }

    @Override
    protected void initData() {
        binding.ivAddPhoto.setOnClickListener(this::onAddPhotoClicked);
        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
            @Override
            public void onSelected(List<String> photos) {
                // Previews the picked photo at once, before the upload finishes; only the first
                // picked path is uploaded.
                GlideImageUtils.loadRoundedImageDefault(binding.ivAddPhoto, photos, 12);
                //开始上传
                getPresenter().uploadCover(photos.get(0));
            }

            @Override
            public void onMediaSelected(List localMedia) {
                PhotoCallbackHelper.onMediaSelected(this, localMedia);
            }

            @Override
            public void onError(Throwable error) {
                PhotoCallbackHelper.showError(this, error);
            }
        });
        binding.tvLive.setOnClickListener(MyNewPhotoActivity::onLiveButtonClicked);
    }

    /**
     * 添加图片
     */
    private void onAddPhotoClicked(View view) {
        // This flag stays false until showLivePhoto has run once, so a tap before the first load
        // opens the join dialog, not the picker.
        if(allowUploadShowPhoto){
            showPhotoSourceDialog();
        }else{
            new JoinGuildDialog(activityRef).show();
        }
    }

    /**
     * 打开直播
     */
    private static void onLiveButtonClicked(View view) {
        LiveRoomNavigator.showCallDialog();
    }

    @Override
    public void showLivePhoto(LivePhotoBean bean) {
        // Saved for onAddPhotoClicked, which decides between the picker and the join dialog.
        allowUploadShowPhoto = bean.getAllowUpLoadShowPhoto();
        GlideImageUtils.loadRoundedImageDefault(binding.ivAddPhoto, bean.getShowPhotoUrl(), 12);
        binding.ivCertification.setVisibility(View.VISIBLE);
        binding.tvHint2.setVisibility(View.GONE);
        binding.tvLive.setClickable(true);
        // Statuses 1 and 2 are handled the same way: a selected badge showing the server's status
        // name. Status 3 is a failed review and may also show the reason; any other status hides
        // the badge.
        if (bean.getPhotoStatus() == 1 || bean.getPhotoStatus() == 2) {
            binding.ivCertification.setSelected(true);
            binding.ivCertification.setText(bean.getPhotoStatusName());
        } else if (bean.getPhotoStatus() == 3) {
            //审核失败
            binding.ivCertification.setSelected(false);
            binding.ivCertification.setText(bean.getPhotoStatusName());
            if (!TextUtils.isEmpty(bean.getRejectReason())) {
                binding.tvHint2.setVisibility(View.VISIBLE);
                binding.tvHint2.setText(bean.getRejectReason());
            }
        } else {
            binding.ivCertification.setVisibility(View.GONE);
        }
        //设置按钮背景
        boolean enable = bean.getPhotoStatus() == 1 || bean.getPhotoStatus() == 2;
        if (enable) {
            binding.tvLive.setClickable(true);
            binding.tvLive.setBackgroundResource(R.drawable.live_btn_bg);
        } else {
            binding.tvLive.setClickable(false);
            binding.tvLive.setBackgroundResource(R.drawable.live_btn_gray_bg);
        }
        //判断需要显示照片
        if (TextUtils.isEmpty(bean.getShowPhotoUrl())) {
            binding.ivAddIcon.setVisibility(View.VISIBLE);
            binding.clUpload.setVisibility(View.GONE);
        } else {
            binding.ivAddIcon.setVisibility(View.GONE);
            binding.clUpload.setVisibility(View.VISIBLE);
        }

        if(uploadPending){
            // Cleared before the status check, so the guide is considered only on the first
            // refresh after an upload; if that refresh is not in status 1 or 2, later refreshes
            // show nothing.
            uploadPending = false;

            if(enable){
                MyDialog.Builder.create(this)
                        .setCancelable(false)
                        .setContent(getString(R.string.live_guide_waiting_earn))
                        .setCancelable(true)
                        .setPositiveListener("Live", MyNewPhotoActivity::onLiveGuideConfirmClicked)
                        .build()
                        .show();

                //刷新权限
                RxBus.get().post("", "tagRefreshPermission");

                //判断是否需要申请直播权限
                if (bean.getLiveApply() != null && bean.getLiveApply()) {
                    // Shown only when getLiveApply is non-null and true; confirming it opens the
                    // web route with the apply URL that came with the same data.
                    LiveApplyDialogFragment fragment = LiveApplyDialogFragment.newInstance();
                    fragment.setOnConfirmListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ARouter.getInstance().build("/service/web").withString("url", bean.getApplyUrl()).navigation();
                            // Function0 needs a Unit result, and nothing uses it, so returning
                            // null is enough here.
                            return null;
                        }
                    });
                    fragment.show(getSupportFragmentManager(), null);
                }
            }
        }
    }

    /**
     * 点击Live按钮
     */
    private static void onLiveGuideConfirmClicked(DialogInterface dialog, int which) {
        LiveRoomNavigator.showCallDialog();
        dialog.dismiss();
    }

    /**
     * 点击我知道了按钮
     */
    private static void onKnowClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 弹出底部弹出框
     */
    private void showPhotoSourceDialog() {
        // Set on the shared config each time the dialog opens, before either picker is launched.
        photoProcessor.getConfig().setLanguage(2);
        BottomDialog.Builder.create(this)
                .addButton(getString(R.string.dialog_btn_from_camera), this::onCameraOptionClicked)
                .setNegativeListener(getString(R.string.cancel))
                .addButton(getString(R.string.dialog_btn_from_album), this::onAlbumOptionClicked)
                .build()
                .show();
    }

    /**
     * 点击拍照
     */
    private void onCameraOptionClicked(DialogInterface dialog, int which) {
        photoProcessor.launchCameraPicker();
        dialog.dismiss();
    }

    /**
     * 点击相册
     */
    private void onAlbumOptionClicked(DialogInterface dialog, int which) {
        photoProcessor.launchImagePicker();
        dialog.dismiss();
    }

    /**
     * 展示上传错误提示
     */
    @Override
    public void showUploadError(String msg) {
        MyDialog.Builder.create(this)
                .setContent(msg)
                .setPositiveListener(getString(R.string.i_know), MyNewPhotoActivity::onKnowClicked)
                .build()
                .show();
    }

    @Override
    public void showPhotoMessage(String url) {
        // Marks the next showLivePhoto as the first refresh after an upload, which is what lets
        // the live guide appear.
        uploadPending = true;
        GlideImageUtils.loadRoundedImageDefault(binding.ivAddPhoto, url, 12);
        loadingDialog.hide();
        // Reloads so the badge and button show the server's status for the new cover, not the
        // local preview alone.
        getPresenter().loadLivePhoto();
    }
}
