package com.syrabex.appmessage.component;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.databinding.MessageViewTopBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.server.result.ServerInfoBean;

/**
 * @Description: 消息页 消息区域头部
 */
public class MessageTopView extends BaseView<MessageViewTopBinding> {

    /**
     * 对话框样式的跳转时
     */
    private boolean isDialogStyle = false;
    /**
     * Stored when setServerInfo is called, but the shown code never reads it again.
     */
    private ServerInfoBean mServerInfoBean;

    public MessageTopView(Context context) {
        super(context);
    }

    public MessageTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The dialog-style flag is read at click time, so setDialogStyle takes effect even after
        // the listener is attached.
        mBinding.systemItem.setOnClickListener(view ->
                ARouter.getInstance().build("/message/systemMsg")
                        .withBoolean("isDialogStyle", isDialogStyle)
                        .navigation()
        );
    }

    @Override
    protected void initView() {
        // The system row uses a local icon and title with the official badge shown. The official
        // row gets its data later from setServerInfo.
        mBinding.systemItem.setData(R.drawable.message_icon_system, R.string.message_system_information, true);
    }

    /**
     * Decides whether the system message page is opened in dialog style. The default is false.
     */
    public void setDialogStyle(boolean dialogStyle) {
        isDialogStyle = dialogStyle;
    }

    /**
     * 更新官方消息记录
     */
    public void updateOfficialMessage(SessionMessage message) {
        // A null message hides the row's count, time and preview, as handled by SessionItemView.
        mBinding.officialItem.updateOfficialMessage(message);
    }

    /**
     * 更新系统消息记录
     */
    public void updateSystemMessage(SessionMessage message) {
        mBinding.systemItem.updateSystemMessage(message);
    }



    /**
     * 更新陌生人未读数
     * @param count 未读数
     */
    public void updateStrangerMessageCount(long count) {
        // A count of zero or less hides the badge. Unlike the other rows, this count is shown
        // without a 99+ cap.
        mBinding.strangerItem.setUnReadCount(count);
    }

    /**
     * 更新陌生人消息记录
     */
    public void updateStrangerMessage(SessionMessage message) {
        mBinding.strangerItem.updateStrangerMessage(message);
    }

    public void setServerInfo(ServerInfoBean serverInfoBean) {
        mServerInfoBean = serverInfoBean;
        mBinding.officialItem.setServerData(serverInfoBean);
    }

}
