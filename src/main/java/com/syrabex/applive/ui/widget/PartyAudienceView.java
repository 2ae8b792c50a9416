/*
 * Shows a party room's audience: a count label and a horizontal row with the avatars of the three
 * users who rank highest by getRichs. findView creates one list and hands it to the adapter.
 * updateUserAvatar later refills that same list in place, so the adapter sees the new entries
 * without being rebuilt. Callers drive each refresh through update(), which reads the current user
 * list from PartyManager.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.applive.databinding.LiveViewPartyAudienceBinding;
import com.syrabex.applive.ui.adapter.PartyAudienceAdapter;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PartyAudienceView extends BaseView<LiveViewPartyAudienceBinding> {

    /**
     * Built in findView on the same list object as mUserBeanList, so changes made to that list and
     * followed by notifyDataSetChanged reach the screen.
     */
    private PartyAudienceAdapter mAdapter;
    private List<PartyRoomUserBean> mUserBeanList;

    public PartyAudienceView(Context context) {
        super(context);
    }

    public PartyAudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyAudienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void findView() {
        super.findView();
        mUserBeanList = new ArrayList<>();
        mAdapter = new PartyAudienceAdapter(getContext(), mUserBeanList);
    }

    @Override
    protected void initView() {
        // In the layout editor preview the view skips wiring the RecyclerView.
        if (isInEditMode()) {
            return;
        }

        mBinding.recyclerRichView.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL));
        mBinding.recyclerRichView.setAdapter(mAdapter);
    }

    public void update() {
        int richNum = PartyManager.getInstance().getUserList().size();
        // The label is capped: 42 users shows "42", while 1200 users shows "999+".
        String formatNum = richNum > 999 ? "999+" : String.valueOf(richNum);
        mBinding.tvRichNum.setText(formatNum);

        updateUserAvatar();
    }

    private void updateUserAvatar() {
        List<PartyRoomUserBean> userBeanList = PartyManager.getInstance().getUserList();

        // 进行排序(高富帅)
        Collections.sort(userBeanList, (o1, o2) -> {
            return (int) (o2.getRichs() - o1.getRichs());
        });

        // Takes at most three avatars; with one user only that one is shown, and with none the row
        // is emptied.
        int avatarNum = Math.min(3, userBeanList.size());
        mUserBeanList.clear();
        mUserBeanList.addAll(userBeanList.subList(0, avatarNum));
        mAdapter.notifyDataSetChanged();
    }
}
