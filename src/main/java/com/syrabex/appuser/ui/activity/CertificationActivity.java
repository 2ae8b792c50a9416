/*
 * Real-name certification screen that collects two photos from the camera, uploads them and
 * submits them through the presenter. initComponents creates the PhotoProcessor and three
 * EditTexts in code; initData and initViews use these, so it must run first. A photo tap records
 * the target slot in photoIndex, and the picker callback stores the path, copies it into the
 * matching EditText and shows a thumbnail. Text changes on the first two EditTexts turn the submit
 * button on or off. Submit uploads both files, replaces the paths with the uploaded URLs and calls
 * submitCertification, which reads them back through getPhotoPath and getPhotoUrl.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityCertificationBinding;
import com.syrabex.appuser.ui.presenter.CertificationPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.contract.UserPhotoSaveContract;

/**
 * Description: 实名认证
 */
@Route(path = "/user/certification")
public class CertificationActivity
        extends BasePresenterActivity<UserActivityCertificationBinding, CertificationPresenter>
        implements UserPhotoSaveContract.UserPhotoSaveView {

    private PhotoProcessor photoProcessor;

    /**
     * onPhotoClick sets photoIndex to the literals 1 and 2, and onSelected's switch matches them
     * against these constants.
     */
    private static final int PHOTO_FIRST = 1;
    private static final int PHOTO_SECOND = 2;
    private static final int PHOTO_THIRD = 3;

    private String photoName;

    /**
     * These EditTexts are created in code and hold the chosen photo paths. Keeping the paths here
     * lets RxTextView drive button enablement, and the submit handler reads the paths back from
     * them.
     */
    private EditText firstInput;

    private EditText secondInput;

    private EditText thirdInput;

    private boolean showAlbum;

    /**
     * Holds the local file path after a photo is picked and the uploaded URL after a successful
     * upload. A non-null value also stops the slot from being picked again.
     */
    private String firstPhotoPath;

    private String secondPhotoPath;

    /**
     * Tells the shared picker callback which slot the next selected photo fills.
     */
    private int photoIndex;

    @Override
    protected void initComponents() {
        super.initComponents();
        photoProcessor = new PhotoProcessor(this);
        firstInput = new EditText(this);
        secondInput = new EditText(this);
        thirdInput = new EditText(this);
    }

    /**
     * Once a slot has a photo, further taps on it are ignored, so there is no retake.
     */
    void onPhotoClick(View v) {
        int i = v.getId();
        if (i == R.id.user_iv_certification_takephoto_first) {
            if (firstPhotoPath != null) {
                return;
            }
            photoIndex = 1;
            // Passing false offers only the camera button in the source dialog.
            openPhotoSourceDialog(false);

        } else if (i == R.id.user_iv_certification_takephoto_second) {
            if (secondPhotoPath != null) {
                return;
            }
            photoIndex = 2;
            openPhotoSourceDialog(false);

        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
            @Override
            public void onSelected(List<String> photos) {
                // Only the first selected photo is used; an empty list throws
                // IndexOutOfBoundsException.
                String photo = photos.get(0);
                switch (photoIndex) {
                    case PHOTO_FIRST:
                        firstPhotoPath = photo;
                        // Writing the path into the EditText is what feeds the combineLatest that
                        // enables submit.
                        firstInput.setText(firstPhotoPath);
                        GlideImageUtils.loadRoundedImageDefault(binding.userIvCertificationTakephotoFirst, photo, 4);
                        break;
                    case PHOTO_SECOND:
                        secondPhotoPath = photo;
                        secondInput.setText(secondPhotoPath);
                        GlideImageUtils.loadRoundedImageDefault(binding.userIvCertificationTakephotoSecond, photo, 4);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onMediaSelected(List medias) {
                PhotoCallbackHelper.onMediaSelected(this, medias);
            }

            @Override
            public void onError(Throwable e) {
                PhotoCallbackHelper.showError(this, e);
            }
        });

        binding.userTvCertificationDetermine.setOnClickListener(v -> {
            showLoadingDialog();

            List<UploadFile> uploadFiles = new ArrayList<>();
            // Each path is read back from its EditText, trimmed and uploaded to the "/cover"
            // target.
            uploadFiles.add(new UploadFile(firstInput.getText().toString().trim(), "/cover"));
            uploadFiles.add(new UploadFile(secondInput.getText().toString().trim(), "/cover"));
            UploadManager.getInstance()
                    .uploadAll(uploadFiles)
                    .compose(bindUntilDestroy())
                    .subscribe(uploadResult -> {
                        // The handler acts only on results that report done. The two URLs are then
                        // read from the same UploadFile objects that were passed to uploadAll.
                        if (uploadResult.isDone() && uploadFiles.size() == 2) {
                            firstPhotoPath = uploadFiles.get(0).getUrl();
                            secondPhotoPath = uploadFiles.get(1).getUrl();
                            getPresenter().submitCertification();
                        }
                    }, throwable -> {
                        // On failure the loading dialog is hidden and the local paths stay as they
                        // were, so submit can be pressed again.
                        loadingDialog.clearListeners();
                        loadingDialog.hide();
                        showToastMessage(getString(R.string.fail_upload));
                    });

        });

        binding.userIvCertificationTakephotoFirst.setOnClickListener(this::onPhotoClick);
        binding.userIvCertificationTakephotoSecond.setOnClickListener(this::onPhotoClick);
    }

    @Override
    protected void initViews() {
        // Status 3 shows the completed layout and returns before the button-enabling stream is set
        // up. Status 1 shows a dialog that cannot be cancelled and whose confirm closes the
        // screen.
        UserBean userBean = UserUtil.getCurrentUser();
        if (userBean.getAuditStatus() == 3) {
            binding.clComplete.setVisibility(View.VISIBLE);
            return;
        }
        if (userBean.getAuditStatus() == 1) {
            MyDialog.Builder
                    .create(this)
                    .setCancelable(false)
                    .setContent(getString(R.string.dialog_content_certificating))
                    .setPositiveListener(getString(R.string.confirm), (dialog, which) -> {
                        finish();
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        } else if (userBean.getAuditStatus() == 3) {
            MyDialog.Builder
                    .create(this)
                    .setCancelable(false)
                    .setContent("已经通过官方认证")
                    .setPositiveListener(getString(R.string.confirm), (dialog, which) -> {
                        finish();
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        }


        // combineLatest emits only after both sources have emitted. RxTextView emits each field's
        // current text on subscribe, so the button starts disabled while both fields are empty.
        Observable.combineLatest(RxTextView.textChanges(firstInput),
                RxTextView.textChanges(secondInput),
                (firstText, secondText) ->
                        firstText.length() > 0 && secondText.length() > 0)
                .subscribe(enabled -> binding.userTvCertificationDetermine.setEnabled(enabled));
    }

    @Override
    public void showSaveSuccess() {
        MyDialog.Builder
                .create(this)
                .setContent(getString(R.string.user_certification_submit))
                .setPositiveListener(getString(R.string.i_know), (dialog, which) -> {
                    // The status is set to 1 locally, so reopening this screen shows the
                    // "certificating" dialog without reloading the user.
                    RxBus.get().post(1, "tagUserFinishCertifyApply");
                    UserUtil.getCurrentUser().setAuditStatus(1);
                    finish();
                    dialog.dismiss();
                })
                .setCancelable(false)
                .build()
                .show();
    }

    // 打开图片选择框
    private void openPhotoSourceDialog(boolean showAlbum) {
        // The camera button is always added. The album button is added only when showAlbum is
        // true, and it sets the selection mode before launching the picker.
        BottomDialog.Builder dialogBuilder = BottomDialog.Builder.create(this)
                .addButton(getString(R.string.dialog_btn_from_camera), (dialog, which) -> {
                    //相机
                    photoProcessor.launchCameraPicker();
                    dialog.dismiss();
                })
                .setNegativeListener(getString(R.string.cancel));

        if (showAlbum) {
            dialogBuilder.addButton(getString(R.string.dialog_btn_from_album), (dialog, which) -> {
                //相册
                photoProcessor.getConfig().setSelectionMode(1);
                photoProcessor.launchImagePicker();
                dialog.dismiss();
            });
        }
        dialogBuilder.build().show();
    }

    @Override
    public void showSaveError(Throwable t) {
        showToastMessage(t.getMessage());
    }

    /**
     * Returns the second photo, either its local path or, after upload, its URL.
     */
    @Override
    public String getPhotoUrl() {
        return secondPhotoPath;
    }

    @Override
    public String getPhotoPath() {
        // Returns the first photo, either its local path or, after upload, its URL.
        return firstPhotoPath;
    }

    @Override
    public String getPhotoName() {
        return photoName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
