/*
 * Lets a new user set a head image while completing their profile, or skip it and get a default
 * one. Tapping the head may first show a tip dialog, then offers camera or album. The crop helper
 * hands the cropped path to the photo helper for upload. A successful upload stores the returned
 * URL and shows the local image, and writes the URL into an off-screen EditText whose text changes
 * hide the upload hint. Confirm requires that URL, skip builds a random default URL, and both send
 * the profile through the presenter, which calls back to open the home route.
 */
package com.syrabex.libservice.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.component.lottie.StatusDialog;
import com.syrabex.libbase.dialog.common.PhotoTipDialog;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.R;
import com.syrabex.libservice.mvp.contract.CompleteInfoContract;
import com.syrabex.libservice.mvp.presenter.CompleteInfoPresenter;
import com.syrabex.libservice.databinding.ActivityCompleteHeadBinding;
import com.syrabex.libservice.helper.BitmapCropHelper;
import com.syrabex.libservice.helper.PhotoHelper;
import com.syrabex.libservice.manager.app.AppConfigManager;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.utils.HawkUtil;
import com.syrabex.libservice.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * <pre>
 *     desc   : 完善个人信息：设置头像
 * </pre>
 */
@Route(path = "/service/complete_head")
public class CompleteHeadActivity extends BasePresenterActivity<ActivityCompleteHeadBinding, CompleteInfoPresenter>
        implements CompleteInfoContract.CompleteInfoView {

    // 生日
    @Autowired(name = "birthday")
    long birthday;

    // 用户所在国家（地区）
    @Autowired(name = "country")
    String country;

    // 用户性别
    @Autowired(name = "sex")
    int sex;

    // 昵称
    @Autowired(name = "nickName")
    String nickName;

    /**
     * Set from the view binding in initViews.
     */
    CircleImageView headImage;
    TextView confirmView;
    TextView uploadHintView;
    TextView skipView;

    /**
     * Remote URL from the first upload result; stays null until an upload succeeds, and confirm is
     * refused while it is null or empty.
     */
    private String headUrl;
    // 裁剪后的图片路径
    private String uploadedPhotoPath;

    /**
     * Built in code and never placed in the layout; it only holds the uploaded URL so that its
     * text-change stream can hide the hint.
     */
    private EditText editText;  //承载上传后的头像地址
    private PhotoHelper photoHelper;
    private BitmapCropHelper bitmapCropHelper; //开启图片照片和相册以及裁剪

    @Override
    protected ActivityCompleteHeadBinding inflateBinding(LayoutInflater inflater) {
        return ActivityCompleteHeadBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        editText = new EditText(this);
        // The listeners registered in initListeners attach to these two instances, so they must
        // exist before that runs.
        photoHelper = new PhotoHelper(this);
        bitmapCropHelper = new BitmapCropHelper(this);

        headImage = binding.ivHead;
        confirmView = binding.tvConfirm;
        uploadHintView = binding.tvUploadHint;
        skipView = binding.tvSkip;
    }

    @Override
    protected int getLegacyLayoutId() {
        return R.layout.activity_complete_head;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // The stream also emits the current text on subscribe, and the trim check ignores that
        // initial empty value. Nothing here shows the hint again; only confirm does that.
        RxTextView.textChanges(editText).subscribe(s -> {
            if (!s.toString().trim().isEmpty()) {
                uploadHintView.setVisibility(View.GONE);
            }
        });

        //剪裁图片之后
        bitmapCropHelper.setSuccessListener(path -> {
            // Wrapped in a one-item list because uploadCover takes a list, and the local path is
            // kept so it can be displayed after upload.
            List<String> paths = new ArrayList<>();
            paths.add(path);
            uploadedPhotoPath = path;
            loadingDialog.show();
            photoHelper.uploadCover(paths);
        });

        photoHelper.setUploadListener(new PhotoHelper.UploadListener() {

            @Override
            public void onSuccess(List<String> imgs) {
                loadingDialog.hide();
                // Only the first URL is used, since a single cropped image was sent.
                String path = imgs.get(0);
                headUrl = path;

                // When the status dialog is dismissed, the head view loads the local cropped file,
                // not the remote URL.
                StatusDialog.Builder.create(CompleteHeadActivity.this)
                        .setDismissListener(() -> GlideApp.with(CompleteHeadActivity.this).load(uploadedPhotoPath).into(headImage))
                        .setCancelable(true)
                        .build()
                        .show();
                // Setting this text fires the textChanges subscriber, which hides the upload hint.
                editText.setText(headUrl);
            }

            @Override
            public void onFailure() {
                loadingDialog.hideWithStatus();  //隐藏对话框，上传失败
                iBaseViewShowToast(getString(R.string.fail_upload));
            }
        });

        //点击监听事件
        binding.ivHead.setOnClickListener(this::onViewClick);
        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.tvSkip.setOnClickListener(this::onViewClick);

    }

    protected void onViewClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.ivHead) {
            //点击头像
            chooseHeadImage();
        } else if (viewId == R.id.tvConfirm) {
            //点击确认
            if (this.headUrl == null || this.headUrl.isEmpty()) {
                // Shown only when no upload has succeeded yet; the request is not sent.
                uploadHintView.setVisibility(View.VISIBLE);
                return;
            }
            // false means the uploaded headUrl goes into the request.
            getPresenter().completeInfo(buildCompleteInfoRequest(false));
        } else if (viewId == R.id.tvSkip) {
            //点击跳过
            getPresenter().completeInfo(buildCompleteInfoRequest(true));
        }
    }

    private void chooseHeadImage() {
        // Defaults to true, so the tip appears until the user confirms it once; after that, taps
        // go straight to the source dialog.
        Boolean boo = HawkUtil.get("tagHawkMyPhotoUpdate", true);  //判断是否需要弹框
        if (boo) {
            //弹框
            PhotoTipDialog.Builder.with(this)
                    .setConfirmListener(dialog -> {
                        showHeadSourceDialog();
                        HawkUtil.put("tagHawkMyPhotoUpdate", false);
                        dialog.dismiss();
                    }).build().show();
        } else {
            showHeadSourceDialog();
        }
    }

    //弹出头像来源的对话框
    private void showHeadSourceDialog() {
        // Offers camera and album buttons plus a cancel button; each choice dismisses the dialog
        // after starting its helper.
        BottomDialog.Builder.create(this)
                .addButton(getString(R.string.dialog_btn_from_camera),
                        (dialog, which) -> {
                            bitmapCropHelper.takePhoto();
                            dialog.dismiss();
                        })
                .setNegativeListener(getString(R.string.cancel))
                .addButton(getString(R.string.dialog_btn_from_album),
                        (dialog, which) -> {
                            bitmapCropHelper.openAlbum();
                            dialog.dismiss();
                        })
                .build().show();

    }

    /**
     * Sex 1 picks the woman folder and any other value picks the man folder. Example:
     * defaultHeadNum "5" gives nextInt(5) in 0..4, plus 1, so 1..5; a draw of 3 with sex 1 gives
     * "defaultHeadUrl/woman/defaultHeadUrl3.png".
     */
    private String randomDefaultHeadUrl() {
        Random random = new Random();
        ConfigBean config = AppConfigManager.getInstance().getConfig();
        // With no config loaded, image number 1 is always used.
        if (config == null) {
            final String url = sex != 1 ? MALE_DEFAULT_HEAD_URL_FORMAT
                    : FEMALE_DEFAULT_HEAD_URL_FORMAT;
            return UrlUtils.getFullUrl(String.format(url, 1));
        }
        String headNumStr = config.getDefaultHeadNum();
        if (headNumStr == null || headNumStr.isEmpty()) {
            headNumStr = "0";
        }
        // A non-numeric config value makes parseInt throw NumberFormatException; an empty or
        // missing value becomes 0 and so falls back to number 1.
        final int num = Integer.parseInt(headNumStr);
        // 没有配置默认头像数量时使用第一张
        final int headNum = num > 0 ? random.nextInt(num) + 1 : 1;
        final String url = sex != 1 ? MALE_DEFAULT_HEAD_URL_FORMAT
                : FEMALE_DEFAULT_HEAD_URL_FORMAT;
        return UrlUtils.getFullUrl(String.format(url, headNum));
    }

    //创建完善用户资料的请求
    private CompleteInfoRequest buildCompleteInfoRequest(boolean isSkip) {
        // Skip swaps in a random default URL; otherwise the uploaded headUrl is sent, which
        // onViewClick has already checked is non-empty.
        return new CompleteInfoRequest.Builder()
                .birth(birthday)
                .country(country)
                .nickname(nickName)
                .headUrl(isSkip ? randomDefaultHeadUrl() : headUrl)
                .sex(sex)
                .build();
    }

    /**
     * Part of the view contract; returns null before any upload succeeds.
     */
    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public void onCompleteInfoSuccess() {
        // 前往主页
        ARouter.getInstance().build("/home/home").navigation();
    }

    /**
     * The %s is filled with the chosen image number, from 1 up to the configured count.
     */
    private static final String MALE_DEFAULT_HEAD_URL_FORMAT = "defaultHeadUrl/man/defaultHeadUrl%s.png";
    private static final String FEMALE_DEFAULT_HEAD_URL_FORMAT = "defaultHeadUrl/woman/defaultHeadUrl%s.png";
}
