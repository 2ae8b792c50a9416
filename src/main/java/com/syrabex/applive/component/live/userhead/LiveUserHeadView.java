/*
 * Shows the room's audience as a horizontal avatar strip. update filters the room's user list and
 * puts it into the adapter. enter inserts one user at the sorted spot found by binary search, and
 * exit removes one user by id. updateItem schedules at most one re-sort per second through this
 * view's Runnable, and a tap on an avatar posts that user on the event bus.
 */
package com.syrabex.applive.component.live.userhead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.applive.R;
import com.syrabex.applive.data.cache.LiveUserCache;
import com.syrabex.applive.databinding.LiveDialogLiveViewUserBinding;
import com.syrabex.applive.server.entiey.LiveBean;
import com.syrabex.applive.server.entiey.LiveUserBean;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.text.StringUtils;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.dalrivel.rxbus.RxBus;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class LiveUserHeadView extends BaseRxView<LiveDialogLiveViewUserBinding> implements Runnable {

    RecyclerView mRecyclerView;
    private LiveUserHeadAdapter mAdapter;
    /**
     * Gives both the insert position in enter and the order run sorts into, so binary search stays
     * valid only while the data keeps this order.
     */
    private Comparator<LiveUserBean> mBinaryComparator = new LiveUserCache.RankComparator();
    /**
     * True while a sort is scheduled; blocks further scheduling until run or reset clears it.
     */
    private boolean mUpdating;
    private LiveBean mLiveBean;

    public LiveUserHeadView(Context context) {
        super(context);
    }

    public LiveUserHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveUserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sent on every touch event, so the parent doesn't take over drags that should scroll the
        // strip.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_dialog_live_view_user;
    }

    @Override
    protected LiveDialogLiveViewUserBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, @NonNull boolean attachToRoot) {
        return LiveDialogLiveViewUserBinding.inflate(inflater, root, attachToRoot);
    }

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new LiveUserHeadAdapter(getContext());
        mRecyclerView = mBinding.recycler;
    }

    public void initData(LiveBean liveBean) {
        // Must be set before update, which reads its user list.
        this.mLiveBean = liveBean;
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveUserBean userBean = mAdapter.getItem(position);
            if (userBean == null) {
                return;
            }
            // The tapped user goes to listeners of the "tagLiveUserInfoDialog" tag; a null item is
            // skipped.
            RxBus.get().post(userBean, "tagLiveUserInfoDialog");
        });
    }

    @Override
    protected void initView() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext(), MyLinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Removes from the list that getUsers returns: the host (user id equal to the live id), role
     * type 7, and users with an empty nickname. The remaining users are then handed to the adapter
     * without sorting.
     */
    public void update() {
        List<LiveUserBean> data = mLiveBean.getUsers();
        Iterator<LiveUserBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            LiveUserBean user = iterator.next();
            if (user.getUserId() != mLiveBean.getLiveId() &&
                user.getRoleType() != 7 &&
                !StringUtils.isEmpty(user.getNickname())) {
                continue;
            }
            iterator.remove();
        }
        mAdapter.replaceData(data);
    }

    public void updateItem(LiveUserBean userBean) {
        // Calls that arrive while a sort is pending are dropped; three calls within 200 ms give a
        // single sort 1000 ms after the first one.
        if (mUpdating) {
            return;
        }
        mUpdating = true;
        postDelayed(this, 1000);
    }

    /**
     * Removes the pending sort and clears mUpdating, so later updateItem calls can schedule
     * again.
     */
    public void reset() {
        removeCallbacks(this);
        mUpdating = false;
        // Also empties the strip, so the next update or enter starts from no users.
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void run() {
        // Sorts the adapter's own list in place, then redraws everything because items may have
        // moved anywhere.
        Collections.sort(mAdapter.getData(), mBinaryComparator);
        mAdapter.notifyDataSetChanged();
        mUpdating = false;
    }

    public void enter(LiveUserBean userBean) {
        int result = Collections.binarySearch(mAdapter.getData(), userBean, mBinaryComparator);
        // A match under the comparator counts as already present, so nothing is inserted.
        if (result >= 0) {
            return;
        }
        // A miss returns -(insertion point) - 1; for example, -3 gives index 2.
        int index = Math.abs(result) - 1;
        mAdapter.addData(index, userBean);
        mAdapter.notifyDataSetChanged();
    }

    public void exit(LiveUserBean userBean) {
        List<LiveUserBean> data = mAdapter.getData();
        int size = data.size();
        // Searches by user id rather than by comparator, and removes only the first match; an id
        // that isn't present changes nothing.
        for (int i = 0; i < size; i++) {
            LiveUserBean remove = data.get(i);
            if (userBean.getUserId() == remove.getUserId()) {
                mAdapter.remove(i);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }


}
