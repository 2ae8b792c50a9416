/*
 * Runs the feedback screen, where the user types text and picks up to two photos, and the submit
 * button is enabled only when both are present. The adapter's list is also the photo state: it
 * holds the selected items plus a trailing null, which is drawn as the add tile while there is
 * still room. On submit, the non-null photos are uploaded through UploadManager. Once the upload
 * reports done, the returned paths go to FeedBackPresenter, which sends the request and calls back
 * onSubmitSuccess or showError. initData wires the photo callback, the click listeners and the
 * text/photo observable, while initViews seeds the null tile and sets up the grid and editor.
 */
package com.syrabex.report.business.feedback;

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
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.report.R;
import com.syrabex.report.databinding.ReportActivityFeedbackBinding;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈的页面
 */
@Route(path = "/report/feedback")
public class FeedBackActivity extends BasePresenterActivity<ReportActivityFeedbackBinding, FeedBackPresenter>
        implements FeedBackContract.FeedBackView {
    /**
     * Upper bound on attached photos; both the picker limit and the null-tile bookkeeping are
     * computed against it.
     */
    private static final int MAX_PHOTO_COUNT = 2;

    BarView barView;
    RecyclerView recyclerView;
    FeedBackEditText feedbackEditText;
    TextView submitButton;
    /**
     * Launches the image picker and reports the picks through the callback set in initData.
     */
    private PhotoProcessor photoProcessor;
    private FeedBackAdapter adapter;

    @Override
    protected int getLegacyLayoutId() {
        return R.layout.report_activity_feedback;
    }

    @Override
    protected ReportActivityFeedbackBinding inflateBinding(LayoutInflater inflater) {
        return ReportActivityFeedbackBinding.inflate(inflater);
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        adapter = new FeedBackAdapter(this);
        photoProcessor = new PhotoProcessor(this);
        barView = binding.barView;
        recyclerView = binding.userRvList;
        feedbackEditText = binding.userEtFeedback;
        submitButton = binding.userTvSubmit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        photoProcessor = null;
    }

    @Override
    protected void initData() {
        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
            @Override
            public void onSelected(List<String> images) {
                List<PhotoItem> objectList = adapter.getData();
                // The list holds at most one null tile, so subtracting one gives the photo total
                // after the new picks are added; for example, [null] plus two picks gives 2 + 1 -
                // 1 = 2.
                int count = images.size() + objectList.size() - 1;// 集合中包括null
                if (count <= MAX_PHOTO_COUNT) {
                    // Reaching the limit exactly removes the add tile, so no further pick can be
                    // started from the grid.
                    if (count == MAX_PHOTO_COUNT) {
                        objectList.remove(null);
                    }

                    // Each pick is inserted at index 0, which keeps the null tile last; picks A
                    // then B end up as [B, A, ...].
                    for (int i = 0; i < images.size(); i++) {
                        objectList.add(0, new PhotoItem(images.get(i)));
                    }

                    adapter.setNewData(objectList);
                } else {
                    FeedBackActivity.this.showToastMessage(FeedBackActivity.this.getString(R.string.user_my_photo_over_num));
                }
            }

            @Override
            public void onMediaSelected(List images) {
                PhotoCallbackHelper.onMediaSelected(this, images);
            }

            @Override
            public void onError(Throwable throwable) {
                PhotoCallbackHelper.showError(this, throwable);
            }
        });

        // Plain taps matter only on the null tile, which opens the picker; the close icon is a
        // child click and is handled separately.
        adapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));

        adapter.setOnItemChildClickListener((adapter, view, position) -> onPhotoChildClick(adapter, view, position));

        submitButton.setOnClickListener(this::onSubmitClick);

        observeSubmitState();
    }

    /**
     * Enables submit only while the editor has text and at least one photo is attached.
     * combineLatest emits nothing until both sources have produced a value. The photo source
     * pushes a count only from onChanged, that is, after full-data notifications such as
     * notifyDataSetChanged, and an empty list pushes nothing.
     */
    private void observeSubmitState() {
        Observable.combineLatest(
                RxTextView.textChanges(feedbackEditText.getEditText()),
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                        FeedBackActivity.this.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                            @Override
                            public void onChanged() {
                                super.onChanged();

                                List<PhotoItem> objectList = FeedBackActivity.this.adapter.getData();
                                if (!objectList.isEmpty()) {
                                    // The photo count excludes the add tile: [A, null] gives 1 and
                                    // [A, B] gives 2.
                                    int index = objectList.contains(null)
                                            ? objectList.size() - 1 : objectList.size();
                                    emitter.onNext(Integer.valueOf(index));
                                }
                            }
                        });
                    }
                }),
                (sequence, photo) -> isSubmittable(sequence, photo))
                .compose(bindUntilDestroy())
                .subscribe(enabled -> setSubmitEnabled(enabled));
    }

    /**
     * For example, text "ok" with count 1 yields true, while any text with count 0 yields false.
     */
    private static Boolean isSubmittable(CharSequence sequence, Integer photo) throws Exception {
        boolean enabled = sequence.length() > 0 && photo != null && photo > 0;
        return Boolean.valueOf(enabled);
    }

    private void onSuccessConfirmed(DialogInterface dialog, int which) {
        finish();
        dialog.dismiss();
    }

    /**
     * Only the null tile reacts. The picker's maximum is set to the remaining slots first, so [A,
     * null] allows 2 - 1 = 1 more.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        PhotoItem item = (PhotoItem) adapter.getItem(position);
        if (item == null) {
            photoProcessor.getConfig().setMaxCount(remainingPhotoCount());
            photoProcessor.launchImagePicker();
        }
    }

    /**
     * Removing a photo must leave the list with one trailing add tile: a full [A, B] becomes [B,
     * null] when A is closed, while [A, null] simply drops A to [null]. notifyDataSetChanged then
     * also refreshes the submit state through the data observer.
     */
    private void onPhotoChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.user_iv_photo_close) {
            List<PhotoItem> objectList = this.adapter.getData();
            if (objectList.size() == MAX_PHOTO_COUNT) {
                if (!objectList.contains(null)) {
                    objectList.remove(position);
                    objectList.add(null);
                } else {
                    objectList.remove(position);
                }
            } else {
                objectList.remove(position);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void onSubmitClick(View view) {
        showLoading();
        uploadPhotos();
    }

    /**
     * The upload may emit several results; only the one marked done carries the remote paths that
     * the presenter submits.
     */
    private void onUploadResult(UploadResult result) throws Exception {
        if (result.isDone()) {
            ((FeedBackPresenter) getPresenter()).submitFeedback(result.getPaths());
        }
    }

    /**
     * Clears the loading dialog's listeners, hides it and toasts the failure; the feedback request
     * is not sent.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        loadingDialog.clearListeners();
        loadingDialog.hide();
        showToastMessage(getString(R.string.fail_upload));
    }

    @SuppressLint("CheckResult")
    private void uploadPhotos() {
        List<UploadFile> files = new ArrayList<>();
        List<PhotoItem> objectList = adapter.getData();
        // Null tiles are skipped so only real photos are uploaded, each passed with the "/cover"
        // argument.
        for (int i = 0; i < objectList.size(); i++) {
            PhotoItem item = objectList.get(i);
            if (item != null) {
                files.add(new UploadFile(item.getText(), "/cover"));
            }
        }

        // bindUntilDestroy ties the upload subscription to the activity's lifetime.
        UploadManager.getInstance().uploadAll(files)
                .compose(bindUntilDestroy())
                .subscribe(result -> onUploadResult(result), throwable -> onUploadError(throwable));
    }

    @Override
    protected void initViews() {
        // Seeds the list with the null add tile, the starting state that every other list edit
        // assumes.
        adapter.addData((PhotoItem) null);
        barView.hideLine();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        // The hint takes the user_max_1000 text with any "500" changed to "1000", matching the
        // 1000-character limit set just below.
        String hint = getString(R.string.user_max_1000).replace("500", "1000");
        feedbackEditText.getEditText().setHint(hint);
        feedbackEditText.setMaxLength(1000);
    }

    @Override
    public void showError(Throwable error) {
        ToastUtils.showShort(error.getMessage());
    }

    @Override
    public String getContent() {
        return feedbackEditText.getText();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void onUploadFinished() {
        loadingDialog.hide();
    }

    @Override
    public void onSubmitSuccess() {
        // Confirming the dialog closes this screen through onSuccessConfirmed.
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.user_feedback_success))
                .setPositiveListener(getString(R.string.confirm), (dialog, which) -> onSuccessConfirmed(dialog, which))
                .build().show();
    }

    private void setSubmitEnabled(Boolean enabled) throws Exception {
        submitButton.setEnabled(enabled);
    }

    /**
     * Counts the null tile as one slot of the list size, which holds whenever the picker can be
     * opened; [null] gives 2 and [A, null] gives 1.
     */
    private int remainingPhotoCount() {
        return MAX_PHOTO_COUNT - (adapter.getData().size() - 1);
    }
}
