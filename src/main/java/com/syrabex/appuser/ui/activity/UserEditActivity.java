/*
 * Lets the current user edit their profile: avatar, nickname, gender, birthday and the list of
 * languages shown as tags. initViews fills the widgets from the cached current user, creates the
 * photo processor and registers the birthday picker callback. initListeners then wires the clicks,
 * the nickname text stream and the photo result callback, so it depends on initViews having
 * created photoProcessor first. Each choice is kept in a field that the view-contract getters
 * expose, while the save button passes only the picked avatar path straight to the presenter's
 * submitCompleteInfo.
 */
package com.syrabex.appuser.ui.activity;

import app.profile.ProfileTagBean;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityEditBinding;
import com.syrabex.appuser.ui.presenter.CompleteInfoPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.UserLanguageBean;
import com.syrabex.libservice.ui.activity.BirthdayPickerHelper;
import com.syrabex.libservice.utils.UserUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.contract.ProfileContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 完善信息界面
 */
@Route(path = "/user/edit")
public class UserEditActivity extends BasePresenterActivity<UserActivityEditBinding, CompleteInfoPresenter>
        implements ProfileContract.ProfileView, CountryCodePicker.OnCountryChangeListener {

    /**
     * Created in initViews; stays null until then, so showHeadPicker and initListeners rely on
     * initViews having run.
     */
    private PhotoProcessor photoProcessor;
    /**
     * Built at field initialisation with this activity, so it exists before any lifecycle callback
     * runs.
     */
    private BirthdayPickerHelper datePicker = new BirthdayPickerHelper(this);

    /**
     * Stays 0 unless a choice is made in the gender dialog this session: male stores 2 and female
     * stores 1; initViews does not copy the stored sex into it.
     */
    private int gender;

    /**
     * Local path of the first image returned by the photo picker; null until a new avatar is
     * picked, and it is the only value onSaveClick hands to the presenter.
     */
    private String headImagePath;
    /**
     * Numeric timestamp parsed from the stored birthday string or set by the picker callback; 0
     * when neither has happened.
     */
    private long birthday;
    private String nickName;
    private String country;
    private String signature;
    private String languageCode;
    private String headUrl;
    private Integer age;


    /**
     * <p>展示用户当前所有支持语言
     * </p>
     * @method:       showUserLanguages
     * @param bean    用户信息
     */
    private void showUserLanguages(UserBean bean) {
        // A null or empty list returns without touching the layout, so any tags already shown stay
        // in place.
        List<UserLanguageBean> languageList = bean.getUserMultiLanguage();
        if (languageList != null && languageList.size() > 0) {
            ArrayList<ProfileTagBean> tagsList = new ArrayList<>();
            for (int i = 0; i < languageList.size(); i++) {
                UserLanguageBean languageBean = languageList.get(i);
                // Every language becomes one tag with the same fixed text and line colours,
                // carrying its display name and its code.
                tagsList.add(new ProfileTagBean(
                        ContextCompat.getColor(activityRef, R.color.gray_6),
                        0,
                        ContextCompat.getColor(activityRef, R.color.color_line_f9),
                        ContextCompat.getColor(activityRef, R.color.color_line_f9),
                        0,
                        languageBean.getLanguageName(),
                        0,
                        languageBean.getLanguageCode()));
                // Example: languages [a, b, c] leave languageCode as c; a single language leaves
                // languageCode unchanged.
                if (i > 0) {
                    // 语言多于1个时，保存首个之后的语言代码（多个时取最后一个）
                    languageCode = languageBean.getLanguageCode();
                }
            }
            // Replaces the layout's tag data with the freshly built list.
            binding.profileTagsLayout.setShowData(tagsList, null);
        }
    }

    /**
     * <p>修改昵称事件
     */
    private void onNickNameChanged(CharSequence etNickName) throws Exception {
        // Declared with throws Exception so it fits as an RxJava Consumer. Either branch leaves
        // nickName equal in content to the typed text; when it matches the stored nickname, the
        // stored string instance is kept instead.
        String nickName = etNickName.toString();
        if (nickName.equals(UserUtil.getNickname2())) {
            this.nickName = UserUtil.getNickname2();
        } else {
            this.nickName = nickName;
        }
    }

    /**
     * <p>选择了男性
     */
    private void onMaleSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        binding.tvGender.setText(getString(R.string.user_edit_gender_male));
        // Male is stored as 2, the same code initViews treats as male when sex is not 1.
        gender = 2;
    }

    /**
     * <p>选择了女性
     */
    private void onFemaleSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        binding.tvGender.setText(getString(R.string.user_edit_gender_female));
        // Female is stored as 1, matching the sex == 1 check in initViews.
        gender = 1;
    }

    /**
     * <p>拍照获取照片
     */
    private void onCameraSelected(DialogInterface dialog, int which) {
        photoProcessor.launchCameraPicker();
        dialog.dismiss();
    }

    /**
     * <p>从相册获取照片
     */
    private void onAlbumSelected(DialogInterface dialog, int which) {
        photoProcessor.launchImagePicker();
        dialog.dismiss();
    }

    /**
     * <p>选择头像弹窗
     */
    private void showHeadPicker() {
        // Mode is set before the dialog appears so that whichever button launches the picker runs
        // in mode 0.
        photoProcessor.setMode(0);
        BottomDialog.Builder.create(this)
                .addButton(getString(com.syrabex.libservice.R.string.dialog_btn_from_camera), this::onCameraSelected)
                .setNegativeListener(getString(com.syrabex.libservice.R.string.cancel))
                .addButton(getString(com.syrabex.libservice.R.string.dialog_btn_from_album), this::onAlbumSelected)
                .build()
                .show();
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        int id = view.getId();
        // The gender view is disabled in initViews when a sex is already stored, so this dialog is
        // only reachable while sex is 0.
        if (id == R.id.ivHeadView) {
            showHeadPicker();
        } else if (id == R.id.tvGender) {
            BottomDialog.Builder.create(this)
                    .addButton(getString(R.string.user_edit_gender_male), this::onMaleSelected)
                    .addButton(getString(R.string.user_edit_gender_female), this::onFemaleSelected)
                    .build()
                    .show();
        } else if (id == R.id.tvBirthday) {
            // Hands the picker the current birthday (0 when none is known); a chosen date comes
            // back through the callback registered in initViews.
            datePicker.setSelectedTime(birthday);
        }
    }

    @Override
    protected void initViews() {
        photoProcessor = new PhotoProcessor(this);

        // LengthFilter caps the nickname at 25 characters, truncating longer typed or pasted text.
        binding.etNickName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        UserBean bean = UserUtil.getCurrentUser();
        binding.ivHeadView.loadCircleImage(bean.getHeadUrl());
        int sex = bean.getSex();
        // A stored sex of 1 displays as female and any other non-zero value as male; the field is
        // then locked against edits.
        if (sex != 0) {
            //若性别已选择则不允许修改
            binding.tvGender.setText(getString(sex == 1 ? R.string.user_edit_gender_female : R.string.user_edit_gender_male));
            binding.tvGender.setEnabled(false);
        }
        String nickname = bean.getNickname();
        binding.etNickName.setText(nickname);
        if (!TextUtils.isEmpty(bean.getCountry())) {
            try {
                // Looks the stored country up by its name code in the library's English country
                // list; any exception is only printed, leaving tvCounty with its layout text.
                CCPCountry countryCodePicker = CCPCountry.getCountryForNameCodeFromLibraryMasterList(activityRef, CountryCodePicker.Language.ENGLISH, bean.getCountry());
                binding.tvCounty.setText(countryCodePicker.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String birthday = bean.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            // parseLong throws NumberFormatException for non-numeric text, and nothing here
            // catches it.
            this.birthday = Long.parseLong(birthday);
            binding.tvBirthday.setText(DateUtils.formatDate(this.birthday));
        }

        showUserLanguages(bean);
        // The callback updates both the field and the label; it returns null because the lambda
        // must produce a value.
        datePicker.showPicker(date -> {
            this.birthday = date;
            binding.tvBirthday.setText(DateUtils.formatDate(this.birthday));
            return null;
        });
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initListeners() {
        // RxBinding's textChanges emits the current text on subscribe, so nickName is set from the
        // text initViews placed there even if the user never types; bindUntilDestroy ends the
        // stream with the activity.
        RxTextView.textChanges(binding.etNickName)
                .compose(bindUntilDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNickNameChanged);
        binding.barView.setRightListener(this::onSaveClick);
        binding.ivHeadView.setOnClickListener(this::onViewClick);
        binding.tvGender.setOnClickListener(this::onViewClick);
        binding.tvBirthday.setOnClickListener(this::onViewClick);
        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {

            @Override
            public void onSelected(List<String> result) {
                // Uses only the first path, so the result list is expected to hold at least one
                // entry.
                headImagePath = result.get(0);
                binding.ivHeadView.loadCircleImage(headImagePath);
            }

            @Override
            public void onMediaSelected(List result) {
                // Inside this anonymous class this is the PhotoCallback, not the activity, and
                // that is what both helper calls receive.
                PhotoCallbackHelper.onMediaSelected(this, result);
            }

            @Override
            public void onError(Throwable throwable) {
                PhotoCallbackHelper.showError(this, throwable);
            }
        });
        // A static method taking a View fits OnClickListener directly, since it needs no activity
        // state.
        binding.llLanguage.setOnClickListener(UserEditActivity::openLanguageSelect);
    }

    /**
     * <p>保存个人信息
     * </p>
     * @method:       onSaveClick
     * @param view    视图
     */
    private void onSaveClick(View view) {
        // Only the picked avatar path is passed; it is null when no new image was chosen.
        getPresenter().submitCompleteInfo(headImagePath);
    }

    /**
     * <p>打开语言选择界面
     * </p>
     */
    private static void openLanguageSelect(View view) {
        ARouter.getInstance()
                .build("/user/selectLanguage")
                .navigation();
    }

    @Override
    public void onCountrySelected() {

    }

    @Override
    public String getHeadUrl() {
        return this.headUrl;
    }

    @Override
    public String getNickName() {
        return this.nickName;
    }

    @Override
    public String getBirthday() {
        return this.signature;
    }

    @Override
    public int getHeight() {
        return gender;
    }

    @Override
    public String getCity() {
        return this.languageCode;
    }

    @Override
    public String getSignature() {
        return this.country;
    }

    @Override
    public long getBirth() {
        return birthday;
    }

    @Override
    public Integer getGender() {
        return age;
    }

    @Override
    public void setGender(int gender) {
        // The int is used as a string resource id and its text is shown as a toast.
        showToastMessage(getString(gender));
    }

    @Override
    public void setAge(int age) {
        // Shows the upload success message and closes the screen.
        showToastMessage(getString(R.string.success_upload));
        finish();
    }

    /**
     * <p>接收更新用户信息事件
     * </p>
     * @method:       onUserInfoUpdated
     * @param bean    用户信息
     */
    @Subscribe(tag = "tagUpdateUserInfo", mode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UserBean bean) {
        // Null events are ignored; otherwise the language tags are rebuilt, which can also change
        // languageCode.
        if (null == bean) {
            return;
        }
        showUserLanguages(bean);
    }

    @Override
    public void setNickName(String nickName) {
        this.headUrl = nickName;
    }
}
