/*
 * Banner that lets a listener watch touches without changing them. Press events go to
 * onActionDown, and release and cancel events go to onActionUp. Every event still reaches the
 * normal banner handling.
 */
package com.syrabex.libservice.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ms.banner.Banner;

public class PartyBanner extends Banner {

    private TouchListener mBannerClick;

    public PartyBanner(Context context) {
        super(context);
    }

    public PartyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setBannerClick(TouchListener bannerClick) {
        mBannerClick = bannerClick;
    }

    public interface TouchListener {
        void onActionDown(MotionEvent ev);
        void onActionUp(MotionEvent ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mBannerClick == null) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mBannerClick.onActionDown(ev);
                break;

            // Cancel is treated like a release, so a gesture taken over by a parent view still
            // ends with onActionUp.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mBannerClick.onActionUp(ev);
                break;
        }


        return super.dispatchTouchEvent(ev);
    }
}
