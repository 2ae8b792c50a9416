/*
 * Screen for submitting a report that pairs a selected reason with up to two photos, plus a typed
 * text field. The photo grid keeps a trailing null item as the "add" cell; picking images inserts
 * photo items and removing them restores that cell. The submit button is enabled through an RxJava
 * stream that combines reason-selection events from the flow view with photo counts sent by an
 * adapter observer. Submitting uploads every photo, then hands the returned paths to the
 * presenter, which reads the reason, text and ids back through the getters here. The adapter and
 * view fields are created in initComponents, and the other init methods depend on them.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.component.FeedBackReportEditText;
import com.syrabex.appuser.databinding.UserActivityReportBinding;
import com.syrabex.appuser.server.entity.ReportFeedBackBean;
import com.syrabex.appuser.ui.adapter.ReportFeedBackAdapter;
import com.syrabex.appuser.ui.presenter.ReportPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoConfig;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import contract.ReportContract;

/**
 * 报告的Activity
 */
@Route(path = "/user/report")
public class ReportActivity extends BasePresenterActivity<UserActivityReportBinding, ReportPresenter> implements ReportContract.ReportView, PhotoProcessor.PhotoCallback {

    /**
     * The grid holds at most this many photo items, plus one null placeholder while below the
     * limit.
     */
    private static final int MAX_PHOTO_COUNT = 2;

    @Autowired(name = "otherId")
    long otherId;

    @Autowired(name = "postId")
    long postId;

    FeedBackReportEditText reportEditText;
    RecyclerView reportRecyclerView;
    TextView submitView;

    private ReportFeedBackAdapter adapter;
    private PhotoProcessor photoProcessor;


    @Override
    protected UserActivityReportBinding inflateBinding(LayoutInflater inflater) {
        return UserActivityReportBinding.inflate(inflater);
    }

    @Override
    protected int getLegacyLayoutId() {
        return R.layout.user_activity_report;
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onPhotoItemClick(baseQuickAdapter, view, position));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onPhotoChildClick(baseQuickAdapter, view, position));
        submitView.setOnClickListener(v -> onSubmitClick(v));

        initSubmitObservable();
    }

    @Override
    protected void initViews() {
        // The null item is rendered as the "add" cell, and the counting code below assumes there
        // is at most one.
        adapter.addData((ReportFeedBackBean) null);
        reportRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        reportRecyclerView.setAdapter(adapter);

        reportEditText.getEditText().setHint(getString(R.string.user_report_reason));
        // Caps the reason text at 1000 characters.
        reportEditText.setMaxLength(1000);
    }

    @Override
    public void showSuccessDialog() {
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.user_report_done))
                .setPositiveListener(getString(R.string.confirm), (dialog, which) -> onDialogConfirm(dialog, which))
                .build()
                .show();
    }

    @Override
    public void onError(Throwable e) {
        PhotoCallbackHelper.showError(this, e);
    }

    @Override
    public void onMediaSelected(List list) {
        PhotoCallbackHelper.onMediaSelected(this, list);
    }

    @Override
    public void showError(Throwable throwable) {
        showToastMessage(throwable.getMessage());
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        adapter = new ReportFeedBackAdapter(this);
        photoProcessor = new PhotoProcessor(this);
        // 设置回调
        photoProcessor.setCallback(this);

        reportEditText = binding.userEtReport;
        reportRecyclerView = binding.userRvReport;
        submitView = binding.userTvSubmit;
    }

    private void onPhotoItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only the null placeholder opens the picker; tapping an existing photo does nothing.
        ReportFeedBackBean reportFeedBackBean = (ReportFeedBackBean) baseQuickAdapter.getItem(position);
        if (reportFeedBackBean == null) {
            PhotoConfig photoOptions = photoProcessor.getConfig();
            photoOptions.setSelectionMode(2);
            // Limits the picker to the free slots, e.g. one photo plus the placeholder leaves 1.
            photoOptions.setMaxCount(getRemainingCount());
            photoProcessor.launchImagePicker();
        }
    }

    private void onPhotoChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.user_iv_photo_close) {
            List<ReportFeedBackBean> list = adapter.getData();
            int size = list.size();
            // A full list of two photos has no placeholder, so one must be appended after removing
            // a photo: [a, b] with a closed becomes [b, null]. [a, null] with a closed becomes
            // [null].
            if (size == MAX_PHOTO_COUNT) {
                if (!list.contains(null)) {
                    list.remove(position);
                    list.add(null);
                } else {
                    list.remove(position);
                }
            } else {
                list.remove(position);
            }
            // notifyDataSetChanged fires the adapter observer's onChanged, which sends the new
            // photo count to the submit-state stream.
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    private int getRemainingCount() {
        // Subtracts one for the placeholder, e.g. size 2 ([a, null]) gives 2 - 1 = 1.
        return MAX_PHOTO_COUNT - (adapter.getData().size() - 1);
    }

    /**
     * 是否可点击“提交”按钮
     *
     * @return true：可点击
     */
    private static Boolean isSubmitEnabled(Boolean selected, Integer photoCount) throws Exception {
        // Both inputs must be present and at least one photo must exist. Because combineLatest
        // needs an emission from each source, the button stays in its layout state until a reason
        // is chosen and the adapter has reported a change.
        if (selected && null != photoCount) {
            if (photoCount > 0) {
                return true;
            }
        }
        return false;
    }

    private static void notifyReportItemChecked(ObservableEmitter<Boolean> emitter) {
        // Each check event emits true and carries no index; the chosen type is read later through
        // getReportType.
        emitter.onNext(true);
    }

    /**
     * 初始化“提交”按钮的可用状态监听
     */
    private void initSubmitObservable() {
        // combineLatest pairs the latest reason event with the latest photo count, so the button
        // state updates whenever either source emits once both have emitted.
        Observable.combineLatest(
                Observable.create(this::bindReportItemListener),
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        // The observer is registered on subscription and persists, so every later
                        // onChanged emits a fresh count.
                        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                            @Override
                            public void onChanged() {
                                super.onChanged();
                                List<ReportFeedBackBean> items = adapter.getData();
                                // An empty list emits nothing, so the last count stays in effect.
                                if (!items.isEmpty()) {
                                    // Excludes the placeholder: [a, null] gives 1 and [a, b] gives
                                    // 2.
                                    int notNullCount = items.contains(null) ? items.size() - 1 : items.size();
                                    emitter.onNext(notNullCount);
                                }
                            }
                        });
                    }
                }),
                (selected, photoCount) -> {
                    return isSubmitEnabled(selected, photoCount);
                })
                .compose(bindToLifecycle())
                .subscribe(this::setSubmitEnabled);
    }

    private void bindReportItemListener(ObservableEmitter<Boolean> emitter) throws Exception {
        // Replaces any listener previously set on the flow view.
        binding.reportFlowView.setOnReportItemCheckedChangeListener(() -> notifyReportItemChecked(emitter));
    }

    /**
     * 设置“提交”按钮是否可用
     */
    private void setSubmitEnabled(Boolean enabled) throws Exception {
        submitView.setEnabled(enabled);
    }

    /**
     * 执行提交操作
     */
    private void onSubmitClick(View view) {
        // The loading dialog stays up until upload fails or later presenter handling runs.
        showLoadingDialog();
        uploadPhotos();
    }

    /**
     * 点击对话框确定
     */
    private void onDialogConfirm(DialogInterface dialog, int which) {
        // Finishing first closes the screen, and the dialog is dismissed afterwards.
        finish();
        dialog.dismiss();
    }

    @Override
    public String getReportType() {
        // Gives "-1" when no reason is selected.
        return String.valueOf(binding.reportFlowView.getSelectedReportType());
    }

    @Override
    public String getReportContent() {
        return reportEditText.getText();
    }

    @Override
    public long getPostId() {
        return postId;
    }

    @Override
    public String getOtherId() {
        return String.valueOf(otherId);
    }

    @Override
    public void onSelected(List<String> photos) {

        List<ReportFeedBackBean> list = adapter.getData();
        // Subtracting one for the placeholder gives the current photo count. With [a, null] and
        // one new pick, 1 + 1 = 2 equals the limit, so the placeholder is dropped and the list
        // becomes [b, a].
        int size = list.size() - 1;
        size = size + photos.size();
        if (size <= MAX_PHOTO_COUNT) {
            if (size == MAX_PHOTO_COUNT) {
                list.remove(null);
            }
            for (String path : photos) {
                // Each path is inserted at index 0, so several picks end up in reverse order ahead
                // of the existing photos.
                list.add(0, new ReportFeedBackBean(path));
            }
            // Passing the adapter's own list back triggers onChanged, which updates the photo
            // count for the submit button.
            adapter.setNewData(list);
        } else {
            // An over-limit selection is rejected as a whole; none of its photos are added.
            showToastMessage(getString(R.string.user_my_photo_over_num));
        }


    }

    /**
     * 开始上传图片
     */
    @SuppressLint("CheckResult")
    private void uploadPhotos() {
        List<ReportFeedBackBean> dataList = adapter.getData();
        List<UploadFile> files = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Skips the placeholder so that only real photo paths are uploaded.
            if (dataList.get(i) != null) {
                String path = dataList.get(i).getmPath();
                files.add(new UploadFile(path, "/cover"));
            }
        }
        UploadManager.getInstance().uploadAll(files)
                .compose(bindToLifecycle())
                .subscribe(
                        result -> onUploadResult(result),
                        error -> onUploadError(error)
                );
    }

    /**
     * 图片上传结果的处理
     */
    private void onUploadResult(UploadResult result) throws Exception {
        // Non-final results are ignored; the report is submitted once, with all returned paths.
        if (result.isDone()) {
            getPresenter().submitReport(result.getPaths());
        }
    }

    /**
     * 图片上传异常的处理
     */
    private void onUploadError(Throwable throwable) throws Exception {
        // Hides the loading dialog and clears its listeners so the failed upload leaves no pending
        // callbacks.
        loadingDialog.hide();
        loadingDialog.clearListeners();
        showToastMessage(getString(R.string.fail_upload));
    }

}
