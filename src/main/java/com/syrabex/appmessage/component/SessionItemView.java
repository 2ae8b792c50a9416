package com.syrabex.appmessage.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.syrabex.appmessage.databinding.MessageItemSystemBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.server.result.ServerInfoBean;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.MessageTextHelper;

import java.util.Date;
import java.util.Locale;

/**
 * @Description: 会话项
 */
public class SessionItemView extends BaseView<MessageItemSystemBinding> {

    public SessionItemView(Context context) {
        super(context);
    }

    public SessionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }


    public void setData(@DrawableRes int imgRes, @StringRes int titleRes, boolean isOfficial) {
        mBinding.imgSystem.loadCircleImage(imgRes);
        mBinding.tvTitle.setText(getContext().getString(titleRes));
        mBinding.imgOfficial.setVisibility(isOfficial ? VISIBLE : GONE);
    }

    public void setServerData(ServerInfoBean data) {
        // Unlike setData, this leaves the official badge's visibility as it was and only loads the
        // badge image into it.
        mBinding.imgSystem.loadCircleImage(data.getMsgShowPic());
        mBinding.tvTitle.setText(data.getMsgTitle());
        GlideImageUtils.loadImageWithPlaceholder(mBinding.imgOfficial, data.getOfficialChannelMarkPic());
    }

    public void setUnReadCount(long unReadCount) {
        // A count of zero or less hides the badge. Positive counts are shown in full, with no 99+
        // cap.
        if (unReadCount > 0) {
            mBinding.tvCount.setVisibility(VISIBLE);
            mBinding.tvCount.setText(String.valueOf(unReadCount));
        } else {
            mBinding.tvCount.setVisibility(GONE);
        }
    }

    /**
     * 更新消息记录
     */
    public void updateOfficialMessage(SessionMessage message) {
        // A null message hides the count, time and content with INVISIBLE rather than GONE, so the
        // row's layout keeps its size.
        if (message == null) {
            mBinding.tvCount.setVisibility(INVISIBLE);
            mBinding.tvTime.setVisibility(INVISIBLE);
            mBinding.tvContent.setVisibility(INVISIBLE);
        } else {
            int newCount = message.getNewCount();
            String count = getCount(newCount);
            if (newCount > 0) {
                mBinding.tvCount.setVisibility(VISIBLE);
                mBinding.tvCount.setText(count);
            } else {
                mBinding.tvCount.setVisibility(GONE);
                // The text is still set while the badge is GONE, so it holds no stale number if it
                // is shown again.
                mBinding.tvCount.setText(count);
            }
            mBinding.tvContent.setVisibility(VISIBLE);

            mBinding.tvContent.setText(ImMessageUtils.describeSessionMessage(message, getContext()));

            mBinding.tvTime.setVisibility(VISIBLE);
            // The timestamp is passed to java.util.Date, so it is read as epoch milliseconds.
            mBinding.tvTime.setText(DateUtils.periodSessionTime(new Date(message.getTimestamp()), getContext()));
        }
    }



    /**
     * 更新系统消息
     */
    public void updateSystemMessage(SessionMessage message) {
        if (message == null) {
            mBinding.tvCount.setVisibility(INVISIBLE);
            mBinding.tvTime.setVisibility(INVISIBLE);
            mBinding.tvContent.setVisibility(INVISIBLE);
        } else {
            int newCount = message.getNewCount();
            String count = getCount(newCount);
            if (newCount > 0) {
                mBinding.tvCount.setVisibility(VISIBLE);
                mBinding.tvCount.setText(count);
            } else {
                mBinding.tvCount.setVisibility(GONE);
                mBinding.tvCount.setText(count);
            }
            mBinding.tvContent.setVisibility(VISIBLE);
            // Unlike the official row, the system preview is built as clickable text from the raw
            // content, passing the constant 7L.
            mBinding.tvContent.setText(MessageTextHelper.buildClickableText(message.getContent(), 7L));
            mBinding.tvTime.setVisibility(VISIBLE);
            mBinding.tvTime.setText(DateUtils.periodSessionTime(new Date(message.getTimestamp()), getContext()));
        }
    }

    private String getCount(int count) {
        // Caps the badge text, so 100 shows as "99+" and 99 shows as "99".
        return count > 99 ? "99+" : String.valueOf(count) ;
    }


    /**
     * This row has no unread badge here; its count is set separately through setUnReadCount. A
     * null message hides only the preview and time.
     */
    public void updateStrangerMessage(SessionMessage message) {
        if (message == null) {
            mBinding.tvContent.setVisibility(INVISIBLE);
            mBinding.tvTime.setVisibility(INVISIBLE);
        } else {
            mBinding.tvContent.setVisibility(VISIBLE);
            mBinding.tvTime.setVisibility(VISIBLE);

            String msgDesc = ImMessageUtils.describeSessionMessage(message, getContext());
            // The preview is shown as "nickname:description".
            String title = String.format(Locale.getDefault(), "%s:%s", message.getNickname(), msgDesc);
            mBinding.tvContent.setText(title);

            mBinding.tvTime.setText(DateUtils.periodSessionTime(new Date(message.getTimestamp()), getContext()));
        }
    }

}
