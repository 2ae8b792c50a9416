/*
 * Shows party users in a horizontal list: findView creates the adapter, initView attaches it with
 * a horizontal linear layout manager, and setData feeds each new list into that adapter.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrabex.applive.databinding.LiveViewPartyPeopleBinding;
import com.syrabex.applive.server.entiey.PartyHomeUserBean;
import com.syrabex.applive.ui.adapter.PartyPeopleAdapter;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;

import java.util.Iterator;
import java.util.List;

public class PartyPeopleView extends BaseView<LiveViewPartyPeopleBinding> {

    /**
     * Created in findView and used by initView and setData, so both need findView to have run
     * first or they would reach a null adapter.
     */
    private PartyPeopleAdapter mAdapter;

    public PartyPeopleView(Context context) {
        this(context, null);
    }

    public PartyPeopleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyPeopleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new PartyPeopleAdapter(getContext());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        mBinding.partyPeopleRecycler.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL));
        mBinding.partyPeopleRecycler.setAdapter(mAdapter);
    }

    /**
     * When ListUtil reports the list empty, the adapter is cleared and refreshed. Otherwise null
     * entries are removed in place from the caller's own list before it goes to the adapter, so
     * the caller's list changes too; for example [a, null, b] becomes [a, b].
     */
    public void setData(List<PartyHomeUserBean> list) {
        if (ListUtil.isEmpty(list)) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            Iterator<PartyHomeUserBean> it = list.iterator();
            while (it.hasNext()) {
                PartyHomeUserBean next = it.next();
                if (next == null) {
                    it.remove();
                }
            }
            mAdapter.setNewData(list);
        }
    }
}
