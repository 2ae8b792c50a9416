/*
 * Creates or edits a greeting made of text and a picture. A non-null greetMessage from the route
 * means edit mode: initViews fills the text and picture and shows the delete button. A hidden
 * EditText holds the current picture URL, so its changes and the text box's changes feed one Rx
 * stream that enables Confirm. Confirm uploads a new or changed picture first and saves the
 * greeting from onPicUploaded, or saves straight away with the existing picture. The presenter's
 * review callback shows a dialog that returns result 999 and closes the screen.
 */
package com.syrabex.applive.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityGreetingBinding;
import com.syrabex.applive.server.entiey.GreetMessageBean;
import com.syrabex.applive.ui.presenter.GreetMessagePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.List;

import app.presenter.GreetMessageContract;

@Route(path = "/live/greetingMessage")
public class GreetingMessageActivity extends BasePresenterActivity<LiveActivityGreetingBinding, GreetMessagePresenter>
        implements GreetMessageContract.GreetMessageView {
    @Autowired(name = "greetMessage")
    GreetMessageBean greetMessage;
    private PhotoProcessor photoProcessor;
    /**
     * EditText created in code and used only as a holder for the current picture URL; setting its
     * text feeds the validation stream.
     */
    private EditText picUrlEdit;
    /**
     * Local path of the last picked image; this is what uploadCover sends.
     */
    private String picUrl;
    /**
     * Id of the greeting being edited, null for a new one; the presenter reads it through getType.
     */
    private Integer messageId;

    @Override
    public void close() {
        finish();
    }

    @Override
    public Integer getType() {
        return messageId;
    }


    @Override
    protected void initComponents() {
        super.initComponents();
        photoProcessor = new PhotoProcessor(this);
        picUrlEdit = new EditText(this);
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        int id = view.getId();
        if (id == R.id.ivPic) {
            showPicPicker();
        } else if (id == R.id.ivDelete) {
            // Clearing the URL text makes validation fail, which disables Confirm until a new
            // picture is set.
            picUrlEdit.setText("");
            binding.ivPic.setImageDrawable(getResources().getDrawable(R.drawable.live_greeting_empty));
        } else if (id == R.id.tvConfirm) {
            // For example, editing with the picture unchanged saves with greetMessage's existing
            // picture and skips the upload, while a new greeting always uploads picUrl first.
            if (greetMessage == null || !picUrlEdit.getText().toString().trim().equals(greetMessage.getPic())) {
                getPresenter().uploadCover(picUrl);
            } else {
                getPresenter().addGreetMessage(binding.etGreetingInput.getText().toString().trim(), greetMessage.getPic());
            }
        } else if (id == R.id.tvDelete) {
            showDeleteDialog();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        binding.ivDelete.setOnClickListener(this::onViewClick);
        binding.ivPic.setOnClickListener(this::onViewClick);
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.tvDelete.setOnClickListener(this::onViewClick);
        // combineLatest runs checkInputValid each time either source changes; both text streams
        // emit their current text on subscribe, so Confirm is set right away.
        Observable.combineLatest(RxTextView.textChanges(picUrlEdit),
                RxTextView.textChanges(binding.etGreetingInput),
                this::checkInputValid)
                .subscribe(this::setConfirmEnabled, GreetingMessageActivity::logError);
        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
            @Override
            public void onSelected(List<String> pathList) {
                // Only the first selected path is used.
                showPic(pathList.get(0));
                picUrl = pathList.get(0);
            }
        });
    }

    @Override
    protected void initViews() {
        // Prefilling the text and picture goes through the same text views, so the validation
        // stream sees the original values.
        if (greetMessage != null) {
            messageId = greetMessage.getId();
            binding.etGreetingInput.setText(greetMessage.getContent());
            showPic(greetMessage.getPic());
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvTitleHint.setText(getString(R.string.live_greet_edit));
        }
    }

    private Boolean checkInputValid(CharSequence charSequence, CharSequence charSequence1) throws Exception {
        String msg = charSequence1.toString().trim();
        int length = msg.length();
        // Updates the character counter as a side effect, for example "12/100".
        binding.tvCount.setText(String.format("%s/100", length));
        String url = charSequence.toString().trim();
        if (greetMessage != null) {
            // In edit mode both fields must be non-empty and at least one must differ from the
            // stored greeting, so an unchanged greeting keeps Confirm disabled.
            return !TextUtils.isEmpty(msg) && !TextUtils.isEmpty(url)
                    && (!msg.equals(greetMessage.getContent()) || !url.equals(greetMessage.getPic()));
        } else {
            // In create mode a non-empty message and picture URL are enough.
            return !TextUtils.isEmpty(msg) && !TUtils.isEmpty(charSequence);
        }
    }

    private void setConfirmEnabled(Boolean enable) throws Exception {
        binding.tvConfirm.setEnabled(enable);
    }

    private static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void onPickCamera(DialogInterface dialog, int which) {
        photoProcessor.launchCameraPicker();
        dialog.dismiss();
    }

    private void onPickAlbum(DialogInterface dialog, int which) {
        photoProcessor.launchImagePicker();
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onConfirmDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
        // greetMessage is non-null here because the delete button is shown only in edit mode.
        getPresenter().deleteGreetMessage(greetMessage.getId());
    }

    private void onReviewConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Returns result code 999 to the caller before closing.
        setResult(999);
        finish();
    }

    private void showPic(String url) {
        picUrlEdit.setText(url);
        // Image is loaded with rounded corners of 4.
        GlideApp.with(this).load(url).round(4).into(binding.ivPic);
        binding.ivDelete.setVisibility(View.VISIBLE);
    }

    private void showPicPicker() {
        // Cropping is turned off before either picker is launched.
        photoProcessor.getConfig().setEnableCrop(false);
        BottomDialog.Builder.create(this)
                .addButton(getString(R.string.dialog_btn_from_camera), this::onPickCamera)
                .setNegativeListener(getString(R.string.cancel))
                .addButton(getString(R.string.dialog_btn_from_album), this::onPickAlbum)
                .build()
                .show();
    }

    private void showDeleteDialog() {
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.live_greet_delete))
                .setPositiveListener(getString(R.string.message_item_delete), this::onConfirmDelete)
                .setNegativeListener(getString(R.string.cancel), GreetingMessageActivity::dismissDialog)
                .build()
                .show();
    }

    @Override
    public void onPicUploaded(String url) {
        getPresenter().addGreetMessage(binding.etGreetingInput.getText().toString().trim(), url);
    }

    @Override
    public void showReviewDialog() {
        // Not cancelable, so the user has to press the button, which sets the result and closes
        // the screen.
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.live_review_greet))
                .setPositiveListener(getString(R.string.i_know), this::onReviewConfirmed)
                .setCancelable(false)
                .build()
                .show();
    }

}
