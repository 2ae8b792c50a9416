/*
 * Shows up to three GiftSeriesItemView rows and keeps a first-in, first-out list of gifts waiting
 * for a row. addGift first tries to merge a gift into a showing row with the same combo. Failing
 * that, it takes an idle row, or else merges into or appends to the queue and asks one lingering
 * row to leave sooner. Each row's quit listener moves the head of the queue into that row.
 * mMaxItemNumber limits how many rows addGift uses.
 */
package com.syrabex.applive.component.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewGiftSeriesBinding;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.libbase.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: user gift series, shows the gift items and queues the rest
 */
public class GiftSeriesView extends BaseView<LiveViewGiftSeriesBinding> {

    /**
     * Matches the three row ids looked up in findView.
     */
    private static final int GIFT_ITEM_MAX_NUMBER = 3;

    /**
     * Gifts waiting for a free row, oldest first.
     */
    private List<UserGiftBean> mList;

    private GiftSeriesItemView[] mItemViews;

    private int mMaxItemNumber = GIFT_ITEM_MAX_NUMBER;

    public GiftSeriesView(@NonNull Context context) {
        super(context);
    }

    public GiftSeriesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftSeriesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LiveViewGiftSeriesBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull boolean boo) {
        return LiveViewGiftSeriesBinding.inflate(inflater,parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_view_gift_series;
    }

    @Override
    protected void findView() {
        super.findView();
        mItemViews = new GiftSeriesItemView[GIFT_ITEM_MAX_NUMBER];
        mItemViews[0] = findViewById(R.id.item1);
        mItemViews[1] = findViewById(R.id.item2);
        mItemViews[2] = findViewById(R.id.item3);

        // The number labels live in this layout, so each row gets its own here; a row ignores
        // setData until this is done.
        mItemViews[0].mNumberView = findViewById(R.id.number1);
        mItemViews[1].mNumberView = findViewById(R.id.number2);
        mItemViews[2].mNumberView = findViewById(R.id.number3);

        mList = new ArrayList<>();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        for (int i = 0; i < GIFT_ITEM_MAX_NUMBER; ++i){
            // A per-iteration copy, because the lambda cannot capture the changing loop variable.
            int index = i;
            mItemViews[i].setOnQuitAnimListener(() -> {
                if (!mList.isEmpty()){
                    UserGiftBean message = mList.get(0);
                    mList.remove(0);
                    // The next gift lingers 3 s when at most one gift is left queued, and only 1 s
                    // when more are waiting.
                    mItemViews[index].setData(message, mList.size() <= 1 ? true : false);
                    mItemViews[index].start();
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops queued gifts; detached rows no longer call back to take them.
        mList.clear();
    }

    /**
     * Two gifts belong to one combo when their gift ids and sender user ids match and the first
     * has a non-empty combo id equal to the second's.
     */
    private boolean checkGift(UserGiftBean message1, UserGiftBean message2){
        if (message1 == null || message2 == null){
            return false;
        }
        String sessionId = message1.getComboId();
        if (TextUtils.isEmpty(sessionId)){
            return false;
        }

        return message1.getId() == message2.getId() && message1.userBean.getUserId() == message2.userBean.getUserId() &&
                sessionId.equals(message2.getComboId());
    }

    /**
     * Adds the source's count to the dest, for example 5 + 3 gives 8; the source is then dropped.
     */
    private void mergeData(UserGiftBean dest, UserGiftBean source){
        dest.setCount(dest.getCount() + source.getCount());
    }

    public void addGift(UserGiftBean message) {
        // Merging into a showing row happens only while the queue holds at most one gift; with a
        // longer queue, new gifts go to the queue.
        if (mList.size() <= 1) {
            for (int i = 0; i < mMaxItemNumber; ++i) {
                // Idle and leaving rows cannot take a merge.
                if (mItemViews[i].isQuit() || mItemViews[i].isQuitPlaying()) {
                    continue;
                }
                if (checkGift(mItemViews[i].getData(), message)) {
                    mergeData(mItemViews[i].getData(), message);
                    mItemViews[i].update();
                    return;
                }
            }
        }
        GiftSeriesItemView messageItemView = null;
        // Takes the first idle row within the active limit.
        for (int i = 0; i < mMaxItemNumber; ++i) {
            if (mItemViews[i].isQuit()) {
                messageItemView = mItemViews[i];
                break;
            }
        }
        if (messageItemView == null) {
            boolean isCheck = false;
            for (UserGiftBean message1 : mList) {
                if (checkGift(message1, message)) {
                    isCheck = true;
                    mergeData(message1, message);
                    break;
                }
            }
            if (!isCheck) {
                mList.add(message);
            }
            // Only the first active row still marked to wait is shortened.
            for (int i = 0; i < mMaxItemNumber; ++i) {
                if (mItemViews[i].isQuit()) {
                    continue;
                }
                if (mItemViews[i].isIsWait()) {
                    mItemViews[i].stopWait();
                    return;
                }
            }
        } else {
            // A free row with no queue ahead lingers the longer 3 s.
            messageItemView.setData(message, true);
            messageItemView.start();
        }
    }

    /**
     * Stops all three rows, including ones hidden by setMaxItemNumber.
     */
    public void reset(){
        mList.clear();
        for (int i = 0; i < GIFT_ITEM_MAX_NUMBER; ++i){
            mItemViews[i].stop();
        }
    }

    /**
     * The value is compared before clamping, so passing 5 when the limit is already 3 still
     * resets. The limit is then clamped to 1..3 (5 becomes 3, 0 becomes 1), and rows past it are
     * set to GONE.
     */
    public void setMaxItemNumber(int maxItemNumber) {
        if (maxItemNumber == mMaxItemNumber) {
            return;
        }
        reset();
        if (maxItemNumber > GIFT_ITEM_MAX_NUMBER) {
            maxItemNumber = GIFT_ITEM_MAX_NUMBER;
        } else if (maxItemNumber < 1) {
            maxItemNumber = 1;
        }
        mMaxItemNumber = maxItemNumber;
        for (int i = 0; i < GIFT_ITEM_MAX_NUMBER; ++i) {
            GiftSeriesItemView view = mItemViews[i];
            if (i < maxItemNumber) {
                view.showView();
            } else {
                view.hideView();
            }
        }
    }
}
