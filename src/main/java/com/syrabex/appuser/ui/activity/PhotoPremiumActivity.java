/*
 * Shows a photo album for the current user or another user, lets the owner add photos, and in
 * location 5 acts as a picker that returns selected photos. The list view does the loading,
 * uploading and selection itself. This activity chooses its mode and which user to query, wires
 * the camera and album pickers into the list view's uploadAndSubmit, and reacts to the list view's
 * count callbacks. In picker mode, the confirm button posts the selected beans on an RxBus tag and
 * closes the screen.
 */
package com.syrabex.appuser.ui.activity;

import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityPhotoPremiumBinding;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libservice.component.photo.helper.PhotoBrowseHelper;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import app.upload.IntListener;

import java.util.List;

/**
 * 相册页面
 */
@Route(path = "/user/photoPremium")
public class PhotoPremiumActivity extends BaseRxActivity<UserActivityPhotoPremiumBinding> {

    @Autowired(name = "userId")
    long userId;

    /**
     * 别人的用户ID
     */
    @Autowired(name = "otherId")
    long otherId;

    /**
     * 进入方式
     */
    @Autowired(name = "location")
    int location;

    private PhotoProcessor photoProcessor;
    private PhotoBrowseHelper photoBrowseHelper;


    @Override
    protected void initComponents() {
        super.initComponents();
        photoProcessor = new PhotoProcessor(this);
        photoBrowseHelper = new PhotoBrowseHelper(this);
    }

    @Override
    protected void initViews() {
        //初始化数据
        if (location == 5) {
            //选择模式，显示确认按钮
            binding.barView.setRightImage(com.syrabex.libservice.R.drawable.selector_bar_right_image_confirm);
            // Starts disabled; onStop turns it on only when the selection count is above zero.
            binding.barView.getRightImage().setEnabled(false);
            binding.barView.setRightListener(this::onConfirmSelectionClicked);
        }
        binding.userPhotoPremiumListView.setPhotoBrowseHelper(photoBrowseHelper);
        binding.userPhotoPremiumListView.init(resolveMode());
        // A non-zero otherId takes priority, so the album of that other user is queried instead of
        // userId's.
        if (otherId != 0) {
            binding.userPhotoPremiumListView.querySpecificData(otherId);
        } else {
            binding.userPhotoPremiumListView.queryData(userId);
        }
    }

    /**
     * 解析入场方式
     */
    private int resolveMode() {
        // A location passed by the caller is used as the mode as it is. Otherwise the mode is 4
        // when userId is the current user and 3 for anyone else; for example, opening with
        // location 0 and your own id gives mode 4.
        if (location != 0) {
            return location;
        }
        return (userId == UserUtil.getUserId2()) ? 4 : 3;
    }

    @Override
    protected void initData() {
        super.initData();
        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
            @Override
            public void onSelected(List<String> photos) {
                //开始上传
                binding.userPhotoPremiumListView.uploadAndSubmit(photos.get(0));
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
        binding.userPhotoPremiumListView.setOnAddPhotoListener(this::onAddPhotoClicked);
        binding.userPhotoPremiumListView.setOnPhotoPremiumListener(new IntListener() {
            @Override
            public void onStart(int length) {
                // The count is shown out of 50; for example, 7 photos gives the album title
                // followed by (7/50).
                String title = String.format(getString(R.string.user_photo_premium_album)+"(%d/50)", length);
                binding.barView.setTitle(title);
                //展示空页面
                if (length == 0) {
                    binding.tvEmptyText.setVisibility(View.VISIBLE);

                    // Compared against the current user's id, so the owner is prompted to upload
                    // and a visitor sees the empty-album text.
                    if (userId == UserUtil.getUserId2()) {
                        //自己的相册
                        binding.tvEmptyText.setText(getString(R.string.user_photo_premium_upload_hint));
                    } else {
                        //别人的相册
                        binding.tvEmptyText.setText(getString(R.string.user_photo_premium_empty_hint));
                    }
                } else {
                    binding.tvEmptyText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStop(int length) {
                // Enables the confirm button only when at least one photo is selected; that button
                // exists only in location 5.
                binding.barView.getRightImage().setEnabled(length > 0);
            }
        });
    }

    /**
     * 点击了确认选择
     */
    private void onConfirmSelectionClicked(View view) {
        // The selected beans are posted on this tag before finishing, so a listener for that tag
        // receives them after the picker closes.
        RxBus.get().post(binding.userPhotoPremiumListView.getSelectedPhotoBeans(), "tagUserPhotoPremiumSelected");
        finish();
    }

    /**
     * 点击添加图片
     */
    private void onAddPhotoClicked(View view) {
        showPhotoSourceDialog();
    }


    /**
     * 弹出底部弹出框
     */
    private void showPhotoSourceDialog() {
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
}
