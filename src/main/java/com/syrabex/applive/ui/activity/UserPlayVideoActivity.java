/*
 * Shows a short-video player page by handing the route extras to ShortVideoFragment. initViews
 * puts them in a Bundle under "data", "position", "otherUserId" and "pageNumber" and adds the
 * fragment to R.id.container. Every touch event is given to the fragment before normal dispatch.
 * The tagPlayVideoFinish bus event drops the references and closes the screen.
 */
package com.syrabex.applive.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityPlayVideoBinding;
import com.syrabex.applive.ui.fragments.ShortVideoFragment;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.BarUtil;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

/**
 * 播放短视频页面
 */
@Route(path = "/live/user/playVideo")
public class UserPlayVideoActivity extends BaseActivity<LiveActivityPlayVideoBinding> {

    @Autowired(name = "videoList")
    String videoList;

    @Autowired(name = "position")
    String position;

    @Autowired(name = "otherUserId")
    long otherUserId;

    @Autowired(name = "pageNumber")
    int pageNumber;

    ShortVideoFragment shortVideoFragment;
    Bundle bundle;

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPlayVideoFinish")
    public void onPlayVideoFinish(String msg) {
        // References are cleared first, so later touch events are no longer forwarded to the
        // fragment.
        bundle = null;
        shortVideoFragment = null;
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The fragment sees every event, but dispatch continues whatever it does with them.
        if(shortVideoFragment!=null){
            shortVideoFragment.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initViews() {
        BarUtil.execStatusBarTranslucent(this);
        shortVideoFragment = new ShortVideoFragment();
        bundle = new Bundle();
        // The fragment reads the video list under the key "data", not "videoList".
        bundle.putString("data", videoList);
        bundle.putString("position", position);
        bundle.putLong("otherUserId", otherUserId);
        bundle.putInt("pageNumber", pageNumber);
        shortVideoFragment.setArguments(bundle);
        // Added without a back stack entry, so back navigation leaves the activity directly.
        getSupportFragmentManager().beginTransaction().add(
                R.id.container, shortVideoFragment).commit();
    }
}
