/*
 * Shows how many users are in the party room and the avatars of the three richest. update reads
 * the user list from PartyManager, writes the count to a text view, sorts the list by richs in
 * descending order, and copies the top three into the list the adapter was built with. That same
 * list instance is shared with the adapter from findView onward, so it is cleared and refilled in
 * place and never replaced.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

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
    protected void findView() {
        super.findView();
        // The adapter holds this exact list. updateUserAvatar must mutate it in place for the
        // adapter to see changes.
        mUserBeanList = new ArrayList<>();
        mAdapter = new PartyAudienceAdapter(getContext(), mUserBeanList);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // The avatars are laid out in a single horizontal row.
        mBinding.recyclerRichView.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL));
        mBinding.recyclerRichView.setAdapter(mAdapter);
    }

    public void update() {
        int count = PartyManager.getInstance().getUserList().size();
        String userCount;
        // Counts above 999 are capped in the text. For example, 1200 users shows "999+", while 999
        // shows "999".
        if (count > 999) {
            userCount = "999+";
        } else {
            userCount = String.valueOf(count);
        }
        mBinding.tvRichNum.setText(userCount);
        updateUserAvatar();
    }

    /**
     * 更新视图
     */
    private void updateUserAvatar() {
        List<PartyRoomUserBean> roomUserBeans = PartyManager.getInstance().getUserList();
        // Sorts the list returned by getUserList in place, highest richs first, by subtracting the
        // two values and casting the difference to int.
        Collections.sort(roomUserBeans, (bean1, bean2) -> (int) (bean2.getRichs() - bean1.getRichs()));
        // Capping at the list size keeps subList in bounds. With 2 users only 2 avatars show, and
        // with none the row is emptied.
        int thrisize = Math.min(3, roomUserBeans.size());

        mUserBeanList.clear();
        mUserBeanList.addAll(roomUserBeans.subList(0, thrisize));
        mAdapter.notifyDataSetChanged();
    }

}
