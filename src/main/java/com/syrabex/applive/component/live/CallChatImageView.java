/*
 * Picks the icon and click action for one user row. Chat opens when the row doesn't show a call.
 * Otherwise it shows a free-call icon or a paid-call icon, depending on whether the video price is
 * zero, and tapping either one starts a voice call.
 */
package com.syrabex.applive.component.live;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.ImagePressedView;
import com.syrabex.libservice.manager.app.StatisticsManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.router.AppRouter;

public class CallChatImageView extends ImagePressedView {
    public CallChatImageView(Context context) {
        super(context);
    }

    public CallChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallChatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call replaces the previous click listener, so a recycled view only keeps the action of
     * the last bound item.
     */
    public void setUserData(MainListBean data) {
        // Checked first, so a row with call hidden always gets chat, whatever its price.
        if (!data.isShowCall()) {
            setImageResource(R.drawable.live_home_list_chat);
            setOnClickListener(v -> AppRouter.openChatForUser(data.getUserId()));
        } else if (data.getCallVideoPrice() == 0) {
            setImageResource(R.drawable.live_home_list_call_free);
            setOnClickListener(v -> {
                // Event 10003 is reported before the call starts, and the same in both call
                // branches.
                StatisticsManager.getInstance().reportEvent(10003);
                CallManager.getInstance().startVoiceCall(getContext(), data.getUserId());
            });
        } else {
            setImageResource(R.drawable.live_discover_call);
            setOnClickListener(v -> {
                StatisticsManager.getInstance().reportEvent(10003);
                CallManager.getInstance().startVoiceCall(getContext(), data.getUserId());
            });
        }
    }
}
