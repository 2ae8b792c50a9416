/*
 * Makes the chat-entry text clickable with a prompt hint unless the viewer can't chat and is
 * gagged, in which case clicks stay off.
 */
package com.syrabex.applive.component.live.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrabex.applive.R;
import com.syrabex.applive.helper.LiveChatPermissions;
import com.syrabex.applive.server.entiey.LiveBean;

public class ClickShowKeyboardTextView extends AppCompatTextView {

    private LiveBean mLiveBean;

    public ClickShowKeyboardTextView(Context context) {
        super(context);
    }

    public ClickShowKeyboardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickShowKeyboardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clicks start disabled until update decides; initData must run before update, which reads
     * mLiveBean.
     */
    public void initData(LiveBean liveBean) {
        this.mLiveBean = liveBean;
        this.setClickable(false);
    }

    public void gagMe() {
        this.setClickable(false);
    }

    /**
     * Only one case disables clicks: canChat is false and the viewer is gagged. Both other
     * outcomes enable clicks and set the same hint.
     */
    public void update() {
        if (LiveChatPermissions.canChat(mLiveBean)) {
            this.setClickable(true);
            this.setHint(getContext().getResources().getString(R.string.say_something));
        } else {
            // A gagged viewer keeps whatever hint was shown before; only clicks are switched off.
            if (mLiveBean.getUserBean().isGag()) {
                gagMe();
            } else {
                this.setClickable(true);
                this.setHint(getContext().getResources().getString(R.string.say_something));
            }
        }
    }
}
