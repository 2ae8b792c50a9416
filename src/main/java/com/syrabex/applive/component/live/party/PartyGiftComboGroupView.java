/*
 * Stacks up to three combo gift rows vertically from the bottom. Repeat sends merge into a row
 * that accepts them, and the rest wait in a first-in-first-out queue. addQueue sends each gift to
 * one of four places: an accepting row, a new row while fewer than three run, the bottom row
 * (replaced) for the current user's own gift, or the queue. Each row's callback removes that row
 * from mRunViews and the layout and then calls rerun, which drains the queue until the rows are
 * full again. Layout changes go through ChangeBounds transitions, so the remaining rows slide into
 * place.
 */
package com.syrabex.applive.component.live.party;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.utils.UserUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 组合礼物布局视图
 */
public class PartyGiftComboGroupView extends LinearLayout {

    /** 连击最大数量 */
    private final int mMaxRunViewSize = 3;

    /** 执行View */
    private List<PartyGiftComboOtherView> mRunViews;

    /** 待执行队列 */
    private Queue<PartyGiftBean> mQueue;

    /** 房间ID */
    private long roomId;

    public PartyGiftComboGroupView(Context context) {
        this(context, null);
    }

    public PartyGiftComboGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyGiftComboGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setClipChildren(false);
        this.setClipToPadding(false);
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.BOTTOM);

        // In the layout preview, two sample rows are shown, and the run list and queue are not
        // created.
        if (isInEditMode()) {
            addView(new PartyGiftComboOtherView(getContext()));
            addView(new PartyGiftComboOtherView(getContext()));
            return;
        }

        mRunViews = new CopyOnWriteArrayList<>();
        mQueue = new LinkedList<>();
    }

    private void initRunView(PartyGiftComboOtherView pgcv) {
        TransitionManager.beginDelayedTransition(this, new ChangeBounds());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The current user's own rows go to index 0, the top; all other rows are appended at the
        // bottom.
        if (pgcv.getMGiftBean().getUserId() == UserUtil.getUserId2()) {
            addView(pgcv, 0, params);
        } else {
            addView(pgcv, -1, params);
        }
        mRunViews.add(pgcv);

        pgcv.setGiftComboAnimListener(new PartyComboCallback() {

            @Override
            public void onComboStart() {
                // 视图删除动画，保留上一个动画移动
                if (getWindowId() != null) {
                    TransitionManager.beginDelayedTransition(PartyGiftComboGroupView.this, new ChangeBounds());
                }
                // Removal is guarded by the list, so a row already dropped by insertOwnView is not
                // removed from the layout again.
                if (mRunViews.remove(pgcv)) {
                    removeView(pgcv);
                }
                // The listener is cleared before rerun, so later callbacks from this row reach
                // nothing.
                pgcv.setGiftComboAnimListener(null);
                rerun();
            }

            @Override
            public void onComboStop() {
                PartyComboHelper.register(this);
            }
        });

        // A row that has not been laid out yet has width 0, so comboStart waits for its first
        // global layout pass; otherwise it starts now.
        if (pgcv.getWidth() == 0) {
            ViewUtil.registerOnGlobalLayoutListenerSingle(pgcv, pgcv::comboStart);
        } else {
            pgcv.comboStart();
        }
    }

    private void insertOwnView(PartyGiftBean pgb) {
        try {
            // The last child is the bottom row, which the own gift replaces; its listener is
            // cleared first so its removal does not call rerun. If that child is of another type,
            // the cast throws, the exception is caught and printed, and the own gift is then not
            // shown.
            PartyGiftComboOtherView pgcv = (PartyGiftComboOtherView) getChildAt(getChildCount() - 1);
            if(pgcv != null){
                pgcv.setGiftComboAnimListener(null);

                if (mRunViews.remove(pgcv)) {
                    removeView(pgcv);
                }
            }

            runGift(pgb);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void rerun() {
        if (mQueue.isEmpty()) {
            return;
        }
        PartyGiftBean poll = mQueue.poll();
        // Example: three rows are running, one finishes, and two are left; the polled gift makes a
        // third row, so the loop stops. If the gift merges into a running row instead, the count
        // stays at two and the next queued gift is tried. A false return means the gift was
        // appended to the back of the queue again.
        if (addQueue(poll) && mRunViews.size() < mMaxRunViewSize) {
            rerun();
        }
    }

    /**
     * 执行礼物动画
     */
    private void runGift(PartyGiftBean pgb) {
        PartyGiftComboOtherView otherView = new PartyGiftComboOtherView(getContext());
        otherView.setRoomId(roomId);
        otherView.comboReset();
        otherView.setGiftBean(pgb);
        // An empty listener makes the row clickable, so taps on it are consumed rather than passed
        // to views beneath.
        otherView.setOnClickListener(view -> {
        });
        initRunView(otherView);
    }

    /**
     * 将礼物添加到执行队列
     */
    public boolean addQueue(PartyGiftBean pgb) {
        // Merging into a running row is tried before opening a new one, so a repeat send does not
        // take a second row while a running row accepts it.
        if (mRunViews.isEmpty()) {
            runGift(pgb);
            return true;
        }
        for (PartyGiftComboOtherView view : mRunViews) {
            if (view.checkGift(pgb)) {
                return true;
            }
        }

        if (mRunViews.size() < mMaxRunViewSize) {
            runGift(pgb);
            return true;
        }
        // With all three rows busy, the current user's gift displaces the bottom row instead of
        // waiting.
        if(pgb.getUserId() == UserUtil.getUserId2()){
            insertOwnView(pgb);
            return true;
        }

        // This is the only place that returns false, when the gift has to wait.
        mQueue.add(pgb);
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the queue is cleared on detach; running rows stay in the layout and the list.
        mQueue.clear();
    }

    public void reset(){
        mQueue.clear();
        for (PartyGiftComboOtherView view : mRunViews){
            view.comboStop();
        }
        removeAllViews();
        mRunViews.clear();
    }

    /**
     * Only rows created afterwards get the new id; running rows keep the id set in runGift.
     */
    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }

}
