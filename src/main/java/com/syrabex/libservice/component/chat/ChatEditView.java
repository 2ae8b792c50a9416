/*
 * Provides a chat input bar that switches between a text keyboard and several bottom panels
 * (image, voice, photo, more) and reports every switch to the host. All mode changes go through
 * setState, which first hides the view of the current mode and then either toggles back to
 * STATE_NORMAL (same mode requested again) or shows the new one, so mState always names the single
 * open mode. The soft keyboard is hooked up when the view attaches to a window and unhooked when
 * it detaches, and keyboard show/hide events are turned into STATE_TEXT or STATE_NORMAL. Host
 * callbacks set through the setters are either kept here or passed on to the child views that
 * raise them.
 */
package com.syrabex.libservice.component.chat;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.component.lottie.LoadingDialog;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.chatmore.ChatMoreView;
import com.syrabex.libservice.databinding.ViewChatEditBinding;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.utils.UserUtil;

import listener.OnCallListener;
import listener.OnChatEditFunctionListener;
import listener.OnImageListener;
import listener.OnKeyboardListener;
import listener.OnPayPhotoListener;
import listener.OnPhotoSelectListener;
import listener.OnSendGiftListener;
import listener.OnTextListener;

import java.util.ArrayList;

public class ChatEditView extends BaseRxView<ViewChatEditBinding> {
    /**
     * Values for mState and for the mode passed to setState and reported to
     * OnChatEditFunctionListener; STATE_NORMAL means no panel and no keyboard is requested.
     */
    public static final int STATE_NORMAL = -1;
    public static final int STATE_TEXT = 0;
    public static final int STATE_IMAGE = 1;
    public static final int STATE_VOICE = 2;
    public static final int STATE_EMOTICON = 3;
    public static final int STATE_MORE = 4;
    public static final int STATE_PHOTO = 5;
    private static final String TAG = "ChatEditView";
    /**
     * Kept from KeyboardUtil.attach so that detachKeyboard removes exactly the listener that was
     * added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    private int mState = STATE_NORMAL;
    private boolean mBanSpeak;
    ChatImageView mCvImage;
    ChatVoiceView mCvVoice;
    EditText mEtText;
    KPSwitchPanelLinearLayout mPlPanel;
    ChatMoreView mCvMoreItem;
    ImageView mIvMore;
    ImageView mTvPayPhoto;
    ImageView mTvGift;
    ImageView mTvVideoCall;
    LinearLayout mFunction;

    /**
     * Values for mChatType, read from the chatType XML attribute and passed to the image panel in
     * initView.
     */
    public static final int CHAT = 0;
    public static final int GROUP = 1;
    public static final int ROOM = 2;
    public static final int SYSTEM = 3;
    public static final int COMMUNITY = 4;
    //聊天界面的类型
    private int mChatType = CHAT;
    private OnTextListener mOnTextListener;
    private OnImageListener mOnImageListener;
    private OnCallListener mOnCallListener;
    private OnKeyboardListener mOnKeyboardListener;
    private OnPayPhotoListener mOnPayPhotoListener;
    private OnChatEditFunctionListener mOnChatEditFunctionListener;
    private LoadingDialog mLoadingDialog;

    public ChatEditView(Context context) {
        this(context, null);
    }

    public ChatEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are read after super(...) returns, so mChatType stays CHAT when attrs is null
     * or the attribute is not set.
     */
    public ChatEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void attachKeyboard() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        // Keyboard shown always means STATE_TEXT; keyboard hidden returns to STATE_NORMAL only
        // from STATE_TEXT, so a panel such as voice or photo that hid the keyboard stays open.
        mOnGlobalLayoutListener = KeyboardUtil.attach((Activity) getContext(), mPlPanel, visible -> {
            if (visible) {
                setState(STATE_TEXT);
            } else {
                if (mState == STATE_TEXT) {
                    setState(STATE_NORMAL);
                }
            }
            if (mOnKeyboardListener != null) {
                mOnKeyboardListener.onKeyboardStateChanged(visible);
            }
        });
        KPSwitchConflictUtil.attach(mPlPanel, null, mEtText);
        // Only the voice and pay-photo buttons are wired here; the other buttons get their
        // listeners in initListener.
        registerKeyboardButton(mBinding.tvVoice, STATE_VOICE);
        registerKeyboardButton(mBinding.tvPayPhoto, STATE_PHOTO);
    }

    private void detachKeyboard() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        KeyboardUtil.detach((Activity) getContext(), mOnGlobalLayoutListener);
    }

    public void clearChat() {
        // Clears the typed text first, then the image selection kept by the image panel.
        mEtText.setText(null);
        clearImage();
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ChatEditView);
        mChatType = ta.getInt(R.styleable.ChatEditView_chatType, CHAT);
        ta.recycle();
    }

    @Override
    protected void findView() {
        super.findView();
        // Thrown during view binding, so inflating this view under any Context that is not a
        // BaseActivity fails at once.
        if (!(getContext() instanceof BaseActivity)) {
            throw new IllegalStateException("ChatEmoticonView不允许在非BaseActivity中使用！");
        }
        mIvMore = mBinding.more;
        mEtText = mBinding.edit;
        mPlPanel = mBinding.panel;
        mCvMoreItem = mBinding.moreItemLayout;
        mCvImage = mBinding.imageLayout;
        mCvVoice = mBinding.voiceLayout;
        mTvPayPhoto = mBinding.tvPayPhoto;
        mTvGift = mBinding.tvGift;
        mTvVideoCall = mBinding.tvVideoCall;
        mFunction = mBinding.llFunction;
    }

    public void hideKeyboard() {
        // Casts the panel's context to Activity; when no view has focus nothing is hidden and
        // focus is left as it is.
        Activity activity = (Activity) mPlPanel.getContext();
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            KeyboardUtil.hideKeyboard(activity.getCurrentFocus());
            currentFocus.clearFocus();
        }
    }

    @Override
    protected void initListener() {
        mBinding.ivSend.setOnClickListener(v -> {
            String content = mEtText.getText().toString();
            // Whitespace-only input is dropped, but a valid message is sent untrimmed, e.g. "  hi
            // " reaches onTextSend with its spaces.
            if (TextUtils.isEmpty(content.trim())) {
                return;
            }
            // The limit counts UTF-16 chars of the untrimmed text, so 501 chars is refused with a
            // toast and the text is kept.
            if (content.length() > 500) {
                ToastUtils.showShort(getContext().getString(R.string.toast_update_force_content));
                return;
            }
            if (mOnTextListener != null) {
                mOnTextListener.onTextSend(content);
                // The field is cleared only after a listener took the text; with no listener the
                // input stays in place.
                mEtText.setText(null);
            }
        });
        mBinding.chatBottomPhotoLayout.setOnOpenPhoto(() -> {
            // The null return only satisfies the callback's return type; the picked photos come
            // back through onPhotosSelected.
            mOnPayPhotoListener.onPickPhoto();
            return null;
        });
        mBinding.chatBottomPhotoLayout.setOnSendPhoto((ArrayList photos) -> {
            mOnPayPhotoListener.onPhotosSelected(photos);
            return null;
        });
        // Gift, video call and free call clicks are forwarded to the more-items view, which then
        // closes any open panel.
        mTvGift.setOnClickListener(this::onViewClick);
        mTvVideoCall.setOnClickListener(this::onViewClick);
        mBinding.clFreeCall.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initView() {
        // Starts with the plain video call button; for female users with no remaining call times
        // both call buttons are hidden.
        setCallBtnStyle(false);
        // The premium photo entry is shown only to female users.
        mBinding.photoPremiumLayout.setVisibility(UserUtil.isFemaleUser() ? VISIBLE : GONE);
        mCvImage.setChatView(this);
        mCvImage.setChatType(mChatType);

        mPlPanel.setIgnoreRecommendHeight(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with onDetachedFromWindow so the global layout listener lives only while the view
        // is in a window.
        attachKeyboard();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachKeyboard();
    }

    private void registerKeyboardButton(View view, int state) {
        // The keyboard listener always gets true, whether the click opened the panel or toggled it
        // shut.
        view.setOnClickListener(v -> {
            setState(state);
            if (mOnKeyboardListener != null) {
                mOnKeyboardListener.onKeyboardStateChanged(true);
            }
        });
    }

    void onViewClick(View v) {
        // The more-items view handles the click, then setState(STATE_NORMAL) closes whatever mode
        // was open.
        mCvMoreItem.onClick(v);
        setState(STATE_NORMAL);
    }

    /**
     * Shows the switch panel, then clears focus from the input when hide is true or puts focus on
     * it when false.
     */
    private void showPanel(boolean hide) {
        KPSwitchConflictUtil.showPanel(mPlPanel);
        if (hide) {
            mEtText.clearFocus();
        } else {
            mEtText.requestFocus();
        }
    }

    private void switchKeyboard() {
        // Focus goes to the input when the switch call returns false or the emoticon mode is
        // active, and is cleared otherwise.
        if (!KPSwitchConflictUtil.switchPanelAndKeyboard(mPlPanel, mEtText) || mState == STATE_EMOTICON) {
            mEtText.requestFocus();
        } else {
            mEtText.clearFocus();
        }
    }

    public void setBanSpeak(boolean ban) {
        this.mBanSpeak = ban;
        // Disables only the input field; setState separately forces every request to STATE_NORMAL
        // while banned.
        mEtText.setEnabled(!ban);
    }

    public void setCallBtnStyle(boolean isXuanjiaCall) {
        //如果是女生就判断是否还有免费通话的次数
        if (UserUtil.isFemaleUser()) {
            if (UserUtil.getCurrentUser().getRemainingCallTimes() > 0) {
                // isXuanjiaCall picks the free-call layout, otherwise the video call button.
                if (isXuanjiaCall) {
                    mBinding.clFreeCall.setVisibility(VISIBLE);
                    mBinding.tvVideoCall.setVisibility(GONE);
                } else {
                    mBinding.clFreeCall.setVisibility(GONE);
                    mBinding.tvVideoCall.setVisibility(VISIBLE);
                }
            } else {
                mBinding.tvVideoCall.setVisibility(GONE);
                mBinding.clFreeCall.setVisibility(GONE);
            }
        } else {
            if (isXuanjiaCall) {
                mBinding.clFreeCall.setVisibility(VISIBLE);
                mBinding.tvVideoCall.setVisibility(GONE);
            } else {
                mBinding.clFreeCall.setVisibility(GONE);
                mBinding.tvVideoCall.setVisibility(VISIBLE);
            }
        }
    }


    public void setOnCallListener(OnCallListener onCallListener) {
        this.mOnCallListener = onCallListener;
        // Kept here and also passed to the more-items view, which raises the call events.
        mCvMoreItem.setOnCallListener(onCallListener);
    }

    public void setOnImageListener(OnImageListener onImageListener) {
        this.mOnImageListener = onImageListener;
        mCvImage.setOnImageListener(onImageListener);
    }

    public void setOnPayPhotoListener(OnPayPhotoListener onPayPhotoListener) {
        this.mOnPayPhotoListener = onPayPhotoListener;
        mCvMoreItem.setOnPayPhotoListener(onPayPhotoListener);
    }

    public void setServerMessage() {
        // Hides the call buttons, the gift button and the premium photo entry without touching the
        // state.
        mBinding.tvVideoCall.setVisibility(View.GONE);
        mBinding.clFreeCall.setVisibility(View.GONE);
        mBinding.tvGift.setVisibility(View.GONE);
        mBinding.photoPremiumLayout.setVisibility(View.GONE);
    }

    public void setState(int state) {
        // A banned user gets a toast and the request is turned into STATE_NORMAL, which still
        // closes any open panel.
        if (mBanSpeak) {
            showToast("您已被禁言");
            state = STATE_NORMAL;
        }
        // Undoes the current mode's view before any change; STATE_TEXT, STATE_EMOTICON and
        // STATE_NORMAL have nothing to hide here.
        switch (mState) {
            case STATE_MORE:
                mCvMoreItem.setVisibility(GONE);
                mIvMore.setSelected(false);
                break;
            case STATE_IMAGE:
                mCvImage.setVisibility(GONE);
                mBinding.image.setSelected(false);
                // Leaving the image mode puts the function row back in view.
                mFunction.setVisibility(VISIBLE);
                break;
            case STATE_VOICE:
                mCvVoice.setVisibility(GONE);
                mBinding.voice.setSelected(false);
                break;
            case STATE_PHOTO:
                mBinding.chatBottomPhotoLayout.setVisibility(GONE);
                break;
            default:
                break;
        }

        // Asking for the open mode again toggles it off, e.g. voice open then
        // setState(STATE_VOICE) hides the voice view and reports STATE_NORMAL; this branch neither
        // hides the keyboard nor calls mCvImage.setState.
        if (mState == state) {
            mState = STATE_NORMAL;
        } else {
            switch (state) {
                case STATE_NORMAL:
                    hideKeyboard();
                    // Closes both the soft keyboard and the switch panel.
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPlPanel);
                    break;
                case STATE_TEXT:
                    showKeyboard();
                    break;
                case STATE_IMAGE:
                    mCvImage.setVisibility(VISIBLE);
                    mBinding.image.setSelected(true);
                    break;
                case STATE_VOICE:
                    hideKeyboard();
                    if (CallStateManager.getInstance().isActive()) {
                        // while a call is active the voice panel is not opened and the state stays unchanged
                        CallStateManager.getInstance().showOperationNotAllowed();
                        // By this point the previous mode's view has already been hidden above,
                        // and the function listener is not called.
                        return;
                    } else {
                        mCvVoice.setVisibility(VISIBLE);
                        mBinding.voice.setSelected(true);
                    }
                    break;
                case STATE_PHOTO:
                    // Keyboard is hidden first, then the switch panel is shown with input focus
                    // cleared before the photo layout appears.
                    hideKeyboard();
                    showPanel(true);
                    mBinding.chatBottomPhotoLayout.setVisibility(VISIBLE);
                    break;
                case STATE_MORE:
                    mCvMoreItem.setVisibility(VISIBLE);
                    mIvMore.setSelected(true);
                    break;
                default:
                    break;
            }
            // The image panel is told every new mode, not only STATE_IMAGE.
            mCvImage.setState(state);
            mState = state;
        }
        // Reached on every path except the blocked voice case, so the host sees the final mode,
        // which may be STATE_NORMAL after a toggle or a ban.
        if (mOnChatEditFunctionListener != null) {
            mOnChatEditFunctionListener.onFunctionChanged(mState);
        }
    }

    public void setText(String text) {
        // Null or empty text is ignored, so it never clears text already typed.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mEtText.setText(text);
    }

    public void showKeyboard() {
        // Opens the keyboard through the switch library so it and the panel do not both show, then
        // puts focus on the input.
        KPSwitchConflictUtil.showKeyboard(mPlPanel, mEtText);
        mEtText.requestFocus();
    }

    public void clearImage() {
        mCvImage.clearImageSelect();
    }

    public EditText getEtText() {
        return mEtText;
    }

    public ChatMoreView getMoreItem() {
        return mCvMoreItem;
    }

    public int getState() {
        return mState;
    }

    public void setOnChatEditFunctionListener(OnChatEditFunctionListener onChatEditFunctionListener) {
        this.mOnChatEditFunctionListener = onChatEditFunctionListener;
    }

    public void setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        this.mOnKeyboardListener = onKeyboardListener;
    }

    public void setOnPhotoPremiumClickListener(OnClickListener listener) {
        // Attaches the click handler directly to the premium image inside the premium layout.
        mBinding.imgPhotoPremium.setOnClickListener(listener);
    }

    public void setOnPhotoSelectListener(OnPhotoSelectListener listener) {
        // Photo selection events come from the image panel, so the listener is set there rather
        // than kept here.
        mCvImage.setPhotoSelectListener(listener);
    }

    public void setOnTextListener(OnTextListener onTextListener) {
        this.mOnTextListener = onTextListener;
    }

    public void setOnVoiceListener(ChatVoiceView.VoiceRecordListener listener) {
        mCvVoice.setOnVoiceListener(listener);
    }

    public void setPhotoCompress(boolean compress) {
        // Passed on to the image panel, which holds the compress setting.
        mCvImage.setCompress(compress);
    }

    public void setSendGiftListener(OnSendGiftListener listener) {
        // Gift sending is raised by the more-items view, so the listener is set only there.
        mCvMoreItem.setOnSendGiftListener(listener);
    }
}
