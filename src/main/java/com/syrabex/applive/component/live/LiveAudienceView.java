/*
 * Shows the room's audience count, capped as "999+", and a horizontal strip of the three users
 * with the highest getRichs value. initView sets up the adapter and two click paths. Tapping an
 * avatar posts that user on RxBus under "tag_live_room_user_info_dialog". Tapping the view itself
 * opens LiveAudienceDialog on the top activity. update uses mAdapter, which initView creates, so
 * it must run after initView.
 */
package com.syrabex.applive.component.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.applive.databinding.LiveViewLiveAudienceBinding;
import com.syrabex.applive.ui.dialog.LiveAudienceDialog;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 直播间观众人数文本
 */
public class LiveAudienceView extends BaseView<LiveViewLiveAudienceBinding> {

    private LiveAudienceAdapter mAdapter;

    public LiveAudienceView(Context context) {
        super(context);
    }

    public LiveAudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAudienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {
        mBinding.rvUser.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL));
        mAdapter = new LiveAudienceAdapter(getContext());
        // If the tapped position yields no item, performClick runs the view's own listener, so the
        // tap opens the full audience dialog instead.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PartyRoomUserBean roomUserBean = mAdapter.getItem(position);
            if (roomUserBean == null) {
                performClick();
                return;
            }
            RxBus.get().post(roomUserBean, "tag_live_room_user_info_dialog");

        });
        mBinding.rvUser.setAdapter(mAdapter);
        // 点击
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on whichever activity ActivityUtils reports as topmost, not
                // on this view's context.
                AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
                LiveAudienceDialog dialog = new LiveAudienceDialog(activity);
                dialog.show();
            }
        });
    }

    /**
     * 更新数据
     *
     * @param data 要更新内容
     */
    public void update(List<PartyRoomUserBean> data) {
        // data must be non-null. Example: 1000 users show "999+", while 999 users show "999".
        int userCount = data.size();
        String mUserNumText;
        if (userCount > 999) {
            mUserNumText = "999+";
        } else {
            mUserNumText = String.valueOf(userCount);
        }
        mBinding.tvUserNum.setText(mUserNumText);
        updateUserAvatar(data);
    }

    private void updateUserAvatar(List<PartyRoomUserBean> data) {
        // Sorting a copy leaves the caller's list in its original order.
        List<PartyRoomUserBean> sortRichUsers = new ArrayList<>();
        sortRichUsers.addAll(data);
        // 降序，取前三
        Collections.sort(sortRichUsers, (next, pre) -> (int) (pre.getRichs() - next.getRichs()));
        // Math.min keeps subList in range when fewer than three users are present. An empty list
        // clears the strip.
        List<PartyRoomUserBean> ranks = sortRichUsers.subList(0, Math.min(3, sortRichUsers.size()));
        mAdapter.replaceData(ranks);
    }
}
