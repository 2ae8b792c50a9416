/*
 * Full-screen chat input sheet with an optional mention. A caller may set a mention user before
 * show. show focuses the field, opens the keyboard and shows or hides the mention bar. Sending
 * passes the trimmed text and the mention to the listener. Sending and tapping the root both close
 * the dialog, clear the text and mention, and hide the keyboard.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyInputBinding;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;

import java.util.Locale;

public class PartyInputDialog extends BaseDialog<LiveDialogPartyInputBinding> {

    /**
     * Holds the clone made in setPartyBasicUserBean; null means no mention.
     */
    private PartyBasicUserBean mPartyBasicUserBean;
    private final OnInputDoneListener onInputDoneListener;

    public PartyInputDialog(@NonNull @NotNull Context context, OnInputDoneListener onInputDoneListener) {
        super(context, R.style.transparentInputDialogStyle);
        this.onInputDoneListener = onInputDoneListener;
    }

    private void hideKeyboardAndDialog() {
        // Dismisses first, then resets the text and the mention and removes focusability so the
        // next show starts empty; showKeyboard restores focusability.
        dismiss();
        mBinding.etChat.setText("");
        mPartyBasicUserBean = null;
        mBinding.etChat.setFocusable(false);
        KeyboardUtil.hideKeyboard(mBinding.etChat);
    }

    private void setData() {
        if (null != mPartyBasicUserBean) {
            // A set mention shows as "@" plus the nickname, for example "@abc" for nickname abc;
            // otherwise the mention bar is hidden.
            String text = String.format(Locale.getDefault(), "@%s", mPartyBasicUserBean.getNickname());
            mBinding.tvAtUser.setText(text);
            mBinding.layoutAt.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutAt.setVisibility(View.GONE);
        }
    }

    private void showKeyboard() {
        mBinding.etChat.setFocusable(true);
        mBinding.etChat.setFocusableInTouchMode(true);
        mBinding.etChat.requestFocus();
        // 立即弹出键盘
        KeyboardUtil.showKeyboard(mBinding.etChat);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.imgClose.setOnClickListener(view -> {
            // Removes only the mention; the typed text stays.
            mBinding.layoutAt.setVisibility(View.GONE);
            mPartyBasicUserBean = null;
        });
        mBinding.inputDialogRootLayout.setOnClickListener(view -> {
            hideKeyboardAndDialog();
        });
        mBinding.tvChatSend.setOnClickListener(view -> {
            String content = mBinding.etChat.getText().toString().trim();
            // Whitespace-only input counts as empty and leaves the dialog open.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (null != onInputDoneListener) {
                onInputDoneListener.onInput(content, mPartyBasicUserBean);
            }
            hideKeyboardAndDialog();
        });
    }

    @Override
    protected void initView() {
        layoutFull();
        DialogUtil.bottomToUp(getWindow());
    }

    @Override
    public void show() {
        super.show();
        // Runs on every show, after super.show, so a mention set between two shows is shown the
        // next time.
        showKeyboard();
        setData();
    }

    public void setPartyBasicUserBean(PartyBasicUserBean partyBasicUserBean) {
        // A null argument is ignored and any earlier mention stays. The close button, sending, or
        // tapping the root clears it.
        if (null == partyBasicUserBean) {
            return;
        }
        mPartyBasicUserBean = (PartyBasicUserBean) partyBasicUserBean.clone();
    }

    public interface OnInputDoneListener {
        void onInput(String content, PartyBasicUserBean partyBasicUserBean);
    }

}
