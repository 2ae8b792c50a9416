/*
 * Collects a new account's nickname, birthday, country, sex and avatar and submits them through
 * the presenter as a CompleteInfoRequest. initData asks the presenter for a starting name and
 * pre-fills a birthday and, when a stored sign-in gender matches, a sex. Clicks are routed through
 * onViewClick to the birthday picker, the sex selector, the photo dialog or submit. Two EditTexts
 * created in code mirror the chosen sex and country as text, and the done button follows whether
 * the sex one holds text. On success the screen routes to home and posts the user id as a sticky
 * register event.
 */
package com.syrabex.libservice.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hbb20.CountryCodePicker;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ActivityCompleteInfoBinding;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.helper.PhotoResultHelper;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.utils.ImageUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dalrivel.rxbus.RxBus;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import account2.NicknameContract;

import kotlin.jvm.functions.Function1;

import presenters.CompleteInfoPresenter;

/**
 * 完善个人信息
 */
@Route(path = "/service/complete_info")
public class CompleteInfoActivity extends BasePresenterActivity<ActivityCompleteInfoBinding, CompleteInfoPresenter>
        implements NicknameContract.NicknameView, CountryCodePicker.OnCountryChangeListener, PhotoProcessor.PhotoCallback {


    /**
     * Avatar paths used by resolveHeadUrl when no photo was uploaded: the man path for sex 2, the
     * woman path for any other value, including 0.
     */
    public static final String DEFAULT_HEAD_MAN = "/defaultHeadUrl/man.png";
    public static final String DEFAULT_HEAD_WOMAN = "/defaultHeadUrl/women.png";

    // 出生年月
    private long birthday;
    // 国家地区
    private String country;
    // 性别
    private int sex = 0;
    // 头像
    private String headUrl = "";

    // 国家地区
    private EditText countryInput;
    // 性别
    private EditText sexInput;

    /**
     * Built at field initialisation with this activity; its chosen time comes back through the
     * callback registered in initViews.
     */
    private BirthdayPickerHelper birthDialog = new BirthdayPickerHelper(this);

    PhotoProcessor photoProcessor;

    @Override
    protected void initComponents() {
        super.initComponents();
        // Built in initComponents so it exists before any click can reach showPhotoDialog or the camera
        // and album handlers.
        photoProcessor = new PhotoProcessor(this);
    }

    @Override
    protected void initData() {
        // The presenter answers through showNickname with a name to start from.
        getPresenter().loadName();
        // 默认填写正常成年人年龄
        initBirthday();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        ((ActivityCompleteInfoBinding) binding).tvDone.setEnabled(false);

        ((ActivityCompleteInfoBinding) binding).ccp.showCloseIcon(true);
        ((ActivityCompleteInfoBinding) binding).ccp.setOnCountryChangeListener(this);

        // Created in code rather than taken from the layout, so the chosen country and sex can be
        // held as text; RxTextView observes sexInput in initListeners.
        countryInput = new EditText(this);
        sexInput = new EditText(this);

        // Any change to the name hides the error hint that onNicknameError shows. RxBinding's
        // textChanges also emits the current text on subscribe, so the hint is hidden at once as
        // well.
        RxTextView.textChanges(((ActivityCompleteInfoBinding) binding).etName)
                .subscribe(
                        s -> {
                            ((ActivityCompleteInfoBinding) binding).tvNameHint.setVisibility(View.GONE);
                        },
                        e -> {

                        }
                );

        ActivityCollector.get().finishAll(this);
        // Picks made in the birthday dialog land in setBirthday. The callback returns null only to
        // satisfy Function1<Long, Unit>.
        birthDialog.showPicker(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                setBirthday(aLong);
                return null;
            }
        });
    }

    private void initBirthday() {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields are set, so the time of day stays at the current time. The
        // pre-filled birthday is therefore January 1 of the year twenty years back.
        calendar.set(calendar.get(Calendar.YEAR) - 20, Calendar.JANUARY, 1);
        setBirthday(calendar.getTimeInMillis());

        // Google 注册时根据返回的性别自动填充
        String SDKSignInGender = KVUtil.get("tagHawkSignInGoogleGender", "");
        // The stored gender must be exactly "male" or "female". Any other value, or an empty one,
        // leaves sex at 0 and sexInput empty, so the done button stays disabled until the user
        // picks a sex.
        if(!TextUtils.isEmpty(SDKSignInGender)){
            if("male".equals(SDKSignInGender)){
                ((ActivityCompleteInfoBinding) binding).ivMale.setSelected(true);
                ((ActivityCompleteInfoBinding) binding).ivFemale.setSelected(false);
                // Sex codes used throughout: 2 for male, 1 for female, 0 for unset.
                sex = 2;
                sexInput.setText(String.valueOf(sex));
            } else if("female".equals(SDKSignInGender)) {
                ((ActivityCompleteInfoBinding) binding).ivFemale.setSelected(true);
                ((ActivityCompleteInfoBinding) binding).ivMale.setSelected(false);
                sex = 1;
                sexInput.setText(String.valueOf(sex));
            }
        }
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    protected void initListeners() {
        // The done button is enabled when sexInput holds text and disabled when it is empty or the
        // stream fails. Only sexInput is watched, so name, country and avatar do not gate
        // submission.
        RxTextView.textChanges(sexInput)
                .subscribe(s -> {
                    if (s.length() > 0) {
                        ((ActivityCompleteInfoBinding) binding).tvDone.setEnabled(true);
                    } else {
                        ((ActivityCompleteInfoBinding) binding).tvDone.setEnabled(false);
                    }
                }, e -> {
                    ((ActivityCompleteInfoBinding) binding).tvDone.setEnabled(false);
                });
        ((ActivityCompleteInfoBinding) binding).rlBirthday.setOnClickListener(this::onViewClick);
        ((ActivityCompleteInfoBinding) binding).layoutMale.setOnClickListener(this::onViewClick);
        ((ActivityCompleteInfoBinding) binding).layoutFemale.setOnClickListener(this::onViewClick);
        ((ActivityCompleteInfoBinding) binding).tvDone.setOnClickListener(this::onViewClick);
        ((ActivityCompleteInfoBinding) binding).ivHead.setOnClickListener(this::onViewClick);

        ((ActivityCompleteInfoBinding) binding).etName.setOnTouchListener(this::onNameTouch);

        ViewUtil.checkTouchAreaHideKeyboard(this, ((ActivityCompleteInfoBinding) binding).etName);
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        int viewId = v.getId();
        // Opens the picker preselected on the current birthday; the new value comes back through
        // the callback set in initViews.
        if (viewId == R.id.rlBirthday) {
            birthDialog.setSelectedTime(birthday);
        } else if (viewId == R.id.layoutMale) {
            selectSex(R.id.ivMale);
        } else if (viewId == R.id.layoutFemale) {
            selectSex(R.id.ivFemale);
        } else if (viewId == R.id.tvDone) {
            submitInfo();
        } else if (viewId == R.id.ivHead) {
            showPhotoDialog();
        }
    }

    /**
     * Sends the fields as they stand. country stays null until onCountrySelected has run, and the
     * nickname is trimmed of surrounding whitespace.
     */
    private void submitInfo() {
        CompleteInfoRequest.Builder builder = new CompleteInfoRequest.Builder();
        builder.birth(birthday)
                .country(country)
                .nickname(((ActivityCompleteInfoBinding) binding).etName.getText().toString().trim())
                .sex(sex)
                .headUrl(resolveHeadUrl(headUrl));
        getPresenter().submitInfo(builder.build());
    }

    /**
     * The parameter shadows the field, so the fallback changes only the value returned and not the
     * stored headUrl. Example: no upload and sex 1 gives DEFAULT_HEAD_WOMAN; sex 2 gives
     * DEFAULT_HEAD_MAN.
     */
    private String resolveHeadUrl(String headUrl) {
        if (TUtils.isEmpty(headUrl)) {
            if (sex == 2) {
                headUrl = DEFAULT_HEAD_MAN;
            } else {
                headUrl = DEFAULT_HEAD_WOMAN;
            }
        }
        return headUrl;
    }

    /**
     * Returning true consumes every touch, so the EditText's own touch handling does not run. The
     * soft keyboard is therefore opened explicitly on ACTION_DOWN.
     */
    private boolean onNameTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.showSoftInput(((ActivityCompleteInfoBinding) binding).etName);
        }
        return true;
    }

    public void onPhotoCancel() {
    }

    @Override
    public void onCountrySelected() {
        ((ActivityCompleteInfoBinding) binding).tvCountry.setVisibility(View.GONE);
        // Stores the picker's country name code, not the display name. countryInput mirrors it
        // below.
        country = ((ActivityCompleteInfoBinding) binding).ccp.getSelectedCountryNameCode();

        ((ActivityCompleteInfoBinding) binding).ccp.getTextView_selectedCountry().setMaxLines(1);
        ((ActivityCompleteInfoBinding) binding).ccp.getTextView_selectedCountry().setEllipsize(TextUtils.TruncateAt.END);

        countryInput.setText(country);
    }

    public void setCountryCode(String iso2) {
        ((ActivityCompleteInfoBinding) binding).ccp.setCountryForNameCode(iso2);
    }

    /**
     * The camera handler dismisses the dialog before launching the picker, while the album handler
     * launches first and dismisses afterwards.
     */
    private void onCameraClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        photoProcessor.launchCameraPicker();
    }

    private void onAlbumClick(DialogInterface dialogInterface, int which) {
        photoProcessor.launchImagePicker();
        dialogInterface.dismiss();
    }

    @Override
    public void onSelected(List<String> photos) {
        // Picked photo paths and media results are handed to the helpers together with this
        // activity; headUrl changes only when onUploadHeadSuccess is called.
        PhotoResultHelper.handlePhotos(this, photos);
    }

    @Override
    public void onMediaSelected(List medias) {
        PhotoCallbackHelper.onMediaSelected(this, medias);
    }

    /**
     * 出生年月
     */
    private void setBirthday(long value) {
        birthday = value;
        ((ActivityCompleteInfoBinding) binding).tvBirthday.setText(DateUtils.formatDate(value));
    }

    /**
     * 性别，仅在用户性别未设置时可选择
     */
    private void selectSex(int viewId) {
        // Once UserUtil reports a non-zero sex, clicks no longer change the selection. The
        // pre-fill in initBirthday does not make this check.
        if (UserUtil.getSex2() != 0) {
            return;
        }
        if(viewId == R.id.ivMale){
            ((ActivityCompleteInfoBinding) binding).ivMale.setSelected(true);
            ((ActivityCompleteInfoBinding) binding).ivFemale.setSelected(false);
            sex = 2;
        } else {
            ((ActivityCompleteInfoBinding) binding).ivMale.setSelected(false);
            ((ActivityCompleteInfoBinding) binding).ivFemale.setSelected(true);
            sex = 1;
        }
        sexInput.setText(String.valueOf(sex));
    }

    /**
     * 头像
     */
    private void showPhotoDialog() {
        // The callback and mode are set again each time, before the dialog can start a camera or
        // album pick.
        photoProcessor.setCallback(this);
        photoProcessor.setMode(0);
        BottomDialog.Builder.create(this)
                .addButton(getString(R.string.dialog_btn_from_camera), (dialog, which) -> onCameraClick(dialog, which))
                .setNegativeListener(getString(R.string.cancel))
                .addButton(getString(R.string.dialog_btn_from_album), (dialog, which) -> onAlbumClick(dialog, which))
                .build().show();
    }

    /**
     * Back presses are swallowed because super is not called, so the user cannot leave this screen
     * with the back key.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onNicknameError(String name) {
        // The error text appears both as a toast and in the hint under the name field. The hint
        // stays visible until the name text changes again.
        iBaseViewShowToast(name);
        ((ActivityCompleteInfoBinding) binding).tvNameHint.setText(name);
        ((ActivityCompleteInfoBinding) binding).tvNameHint.setVisibility(View.VISIBLE);
    }

    public void onUploadHeadSuccess(List<String> headUrl) {
        // Takes the first URL of the list, so the list must hold at least one entry. That URL
        // becomes the value submitted and is also shown in the avatar view.
        this.headUrl = headUrl.get(0);
        ImageUtil.loadHead(((ActivityCompleteInfoBinding) binding).ivHead, headUrl.get(0));
    }

    @Override
    public void onError2(Throwable e) {
        // Hides the loading indicator before the toast, so a failed request does not leave the
        // screen blocked.
        hideLoading();
        iBaseViewShowToast(e.getMessage());
    }

    @Override
    public void showNickname(String nickname) {
        ((ActivityCompleteInfoBinding) binding).etName.setText(nickname);
    }

    @Override
    public void hideLoading() {
        iBaseViewHideLoading();
    }

    @Override
    public void onCompleteSuccess(UserBean userBean) {
        // CLEAR_TOP and NEW_TASK make the home route replace the screens above it instead of
        // stacking on top of this one.
        ARouter.getInstance().build("/home/home")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        // The user id is posted as a string under "tagUserRegister". Because it is sticky,
        // subscribers that register after navigation still receive it.
        RxBus.get().postSticky(userBean.getUserId() + "", "tagUserRegister");
    }

    @Override
    public void onError(Throwable e) {
        // Errors reported through this callback go to PhotoResultHelper rather than to the toast
        // path used by onError2.
        PhotoResultHelper.handleError(this, e);
    }
}
