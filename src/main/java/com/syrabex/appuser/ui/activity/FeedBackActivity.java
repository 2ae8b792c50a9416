/*
 * Lets the user write feedback text, attach up to MAX_PHOTOS images, upload them, and then ask the
 * presenter to submit. The photo grid's adapter list keeps a null entry as the add tile. initViews
 * places it, and the selection and delete handlers remove or restore it so it shows only while
 * there is room. Submit is enabled only while the text is non-empty and at least one photo is
 * attached; this is computed by combining text changes with adapter change events. When the upload
 * reports done, the paths go to the presenter, whose success callback shows a dialog that closes
 * the screen.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.component.FeedBackReportEditText;
import com.syrabex.appuser.databinding.UserActivityFeedbackBinding;
import com.syrabex.appuser.server.entity.ReportFeedBackBean;
import com.syrabex.appuser.ui.adapter.ReportFeedBackAdapter;
import com.syrabex.report.business.feedback.FeedBackContract;
import com.syrabex.report.business.feedback.FeedBackPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/feedback")
public class FeedBackActivity extends BasePresenterActivity<UserActivityFeedbackBinding, FeedBackPresenter> implements FeedBackContract.FeedBackView {

    //最大图片数量
    private final static int MAX_PHOTOS = 2;

    private ReportFeedBackAdapter photoAdapter;

    BarView barView;

    RecyclerView photoList;

    FeedBackReportEditText feedbackEditText;

    TextView submitButton;

    private PhotoProcessor photoProcessor;

    @Override
    protected int getLegacyLayoutId() {
        return R.layout.user_activity_feedback;
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        photoAdapter = new ReportFeedBackAdapter(this);
        photoProcessor = new PhotoProcessor(this);
        barView = binding.barView;
        photoList = binding.userRvList;
        feedbackEditText = binding.userEtFeedback;
        submitButton = binding.userTvSubmit;
    }

    @Override
    protected void initListeners() {
        //照片选择回调处理
        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
            @Override
            public void onSelected(List<String> localMedias) {
                List<ReportFeedBackBean> list = photoAdapter.getData();
                // Subtracting one discounts the add tile, which is in the list whenever the picker
                // can be opened. For example, one photo plus the tile with one new pick gives 2 -
                // 1 + 1 = 2, so the tile is removed and the new photo is added. Picking two in
                // that state gives 3, which shows the over-limit toast and leaves the list
                // unchanged.
                int totalNum = list.size() - 1 + localMedias.size();
                if (totalNum > MAX_PHOTOS) {
                    showToastMessage(getString(R.string.user_my_photo_over_num));
                } else {
                    if (totalNum == MAX_PHOTOS) {
                        //已满,去掉+
                        list.remove(null);
                    }
                    for (int i = 0; i < localMedias.size(); i++) {
                        // Each new photo is inserted at index 0, so the add tile, if still
                        // present, stays at the end.
                        list.add(0, new ReportFeedBackBean(localMedias.get(i)));
                    }
                    photoAdapter.setNewData(list);
                }
            }

            @Override
            public void onMediaSelected(List localMedias) {
                PhotoCallbackHelper.onMediaSelected(this, localMedias);
            }

            @Override
            public void onError(Throwable throwable) {
                PhotoCallbackHelper.showError(this, throwable);
            }
        });

        photoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));

        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> onPhotoItemChildClick(adapter, view, position));

        submitButton.setOnClickListener(v -> onSubmitClick(v));

        observeSubmitState();
    }

    private void observeSubmitState() {
        //根据输入内容和图片数量实时计算是否可提交
        Observable.combineLatest(RxTextView.textChanges(feedbackEditText.getEditText())
                , Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        // combineLatest emits nothing until this source has produced a count.
                        // Counts are produced only by full data-change notifications, because
                        // item-level notifications do not reach onChanged.
                        photoAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                            @Override
                            public void onChanged() {
                                super.onChanged();
                                List<ReportFeedBackBean> list = photoAdapter.getData();
                                // An empty list emits nothing, so the previous count stays in
                                // effect.
                                if (list.isEmpty()) {
                                    return;
                                }
                                // The add tile is not a photo, so it is left out of the count: one
                                // photo plus the tile gives 1, and two photos with no tile gives
                                // 2.
                                int size = list.contains(null) ? list.size() - 1 : list.size();
                                emitter.onNext(size);
                            }
                        });
                    }
                })
                , (tags, tagCount) -> isSubmittable(tags, tagCount))
                .compose(bindToLifecycle())
                .subscribe(b -> setSubmitEnabled(b));
    }

    /**
     * Both the text length and the photo count must be positive. With text "a" and a count of 0,
     * the result is false and submit is disabled.
     */
    private static Boolean isSubmittable(CharSequence tags, Integer tagCount) throws Exception {
        return tags.length() > 0 && tagCount != null && tagCount > 0;
    }

    /**
     * Wired to the confirm button of the success dialog; it closes the screen and dismisses the
     * dialog.
     */
    private void onSuccessDialogConfirm(DialogInterface dialog, int which) {
        finish();
        dialog.dismiss();
    }

    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportFeedBackBean bean = (ReportFeedBackBean) adapter.getItem(position);
        // A null item is the add tile; tapping a photo does nothing here.
        if (bean == null) {
            //是否点中 + 进入到相册
            photoProcessor.getConfig().setMaxCount(getHaveRemainingNumber());
            photoProcessor.launchImagePicker();
        }
    }

    /**
     * Called only after the add tile was tapped, so the tile is present and size minus one is the
     * photo count. With one photo plus the tile, this gives 2 - 1 = 1.
     */
    private int getHaveRemainingNumber() {
        return MAX_PHOTOS - (photoAdapter.getData().size() - 1);
    }

    private void onPhotoItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.user_iv_photo_close) {
            List<ReportFeedBackBean> list = photoAdapter.getData();
            // A list of MAX_PHOTOS entries has two cases. Two photos and no tile means the list
            // was full, so the tile is appended again after the removal. One photo plus the tile
            // just loses the photo. Shorter lists still contain the tile and only lose the tapped
            // entry.
            if (list.size() == MAX_PHOTOS) {
                //只有叉
                if (!list.contains(null)) {
                    list.remove(position);
                    list.add(null);
                } else {
                    //有叉,有加的情况
                    list.remove(position);
                }
            } else {
                list.remove(position);
            }
            // A full data-set notification reaches onChanged in observeSubmitState, so the submit
            // state is recomputed after a deletion.
            adapter.notifyDataSetChanged();
        }
    }

    private void onSubmitClick(View view) {
        showLoading();
        uploadPhotos();
    }

    @SuppressLint("CheckResult")
    private void uploadPhotos() {
        List<UploadFile> mUploadFiles = new ArrayList<>();
        List<ReportFeedBackBean> list = photoAdapter.getData();
        // Skips the null add tile and queues every photo path for upload under the "/cover"
        // target.
        for (int i = 0; i < list.size(); i++) {
            ReportFeedBackBean haveBean = list.get(i);
            if (haveBean != null) {
                mUploadFiles.add(new UploadFile(haveBean.getmPath(), "/cover"));
            }
        }
        UploadManager.getInstance().uploadAll(mUploadFiles)
                .compose(bindToLifecycle())
                .subscribe(uploadResult -> onUploadResult(uploadResult), throwable -> onUploadError(throwable));
    }

    private void onUploadResult(UploadResult uploadResult) throws Exception {
        // Results that are not yet done are ignored. The done result carries the uploaded paths,
        // and the presenter reads the text through getContent.
        if (uploadResult.isDone()) {
            getPresenter().submitFeedback(uploadResult.getPaths());
        }
    }

    private void onUploadError(Throwable throwable) throws Exception {
        loadingDialog.clearListeners();
        loadingDialog.hide();
        showToastMessage(getString(R.string.fail_upload));
    }


    @Override
    public void onSubmitSuccess() {
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.user_feedback_success))
                .setPositiveListener(getString(R.string.confirm), (dialog, which) -> onSuccessDialogConfirm(dialog, which))
                .build()
                .show();
    }

    @Override
    protected void initViews() {
        // The null entry is the add tile. The handlers above rely on it being in the list whenever
        // fewer than MAX_PHOTOS photos are attached.
        photoAdapter.addData((ReportFeedBackBean) null);
        barView.hideLine();
        // Four columns leave room for both photo slots and the add tile on one row.
        photoList.setLayoutManager(new GridLayoutManager(this, 4));
        photoList.setAdapter(photoAdapter);
        //更改提示语
        String strPlaceHolder = getString(R.string.user_max_1000);
        // Any "500" in the hint string is replaced with "1000" so the hint matches the length
        // limit set below.
        strPlaceHolder = strPlaceHolder.replace("500", "1000");
        feedbackEditText.getEditText().setHint(strPlaceHolder);
        feedbackEditText.setMaxLength(1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        photoProcessor = null;
    }

    private void setSubmitEnabled(Boolean enabled) throws Exception {
        submitButton.setEnabled(enabled);
    }

    @Override
    protected UserActivityFeedbackBinding inflateBinding(LayoutInflater inflater) {
        return UserActivityFeedbackBinding.inflate(inflater);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }


    @Override
    public String getContent() {
        return feedbackEditText.getText();
    }

    @Override
    public void showError(Throwable error) {
        ToastUtils.showShort(error.getMessage());
    }


    @Override
    public void dismissLoadingDialog() {
        loadingDialog.hide();
    }

    @Override
    public void onUploadFinished() {
        loadingDialog.hide();
    }
}
