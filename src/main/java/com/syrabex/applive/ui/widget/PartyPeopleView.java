/*
 * Shows party users in a horizontal list, backed by a single adapter that findView creates before
 * initView attaches it. setData is the only way data gets in. A null or empty list clears the
 * adapter; any other list has its null entries removed in place and then becomes the adapter's
 * data.
 */
package com.syrabex.applive.ui.widget;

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

    private PartyPeopleAdapter mAdapter;

    public PartyPeopleView(Context context) {
        // The shorter constructors chain to the three-argument one, passing null attributes and
        // default style 0.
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
    protected void initView() {
        if (isInEditMode()) {
            return;
        }
        mBinding.partyPeopleRecycler
                .setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL));
        mBinding.partyPeopleRecycler.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    public void setData(List<PartyHomeUserBean> mList) {
        if (ListUtil.isEmpty(mList)) {
            // A null list is treated like an empty one: rows are cleared and the adapter is told
            // to redraw.
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            // The removal uses the iterator, which edits the caller's own list, so it must support
            // remove(); the cleaned list then goes straight to the adapter.
            Iterator<PartyHomeUserBean> iterator = mList.iterator();
            while (iterator.hasNext()) {
                PartyHomeUserBean next = iterator.next();
                if (next == null) {
                    iterator.remove();
                }
            }
            mAdapter.setNewData(mList);
        }
    }
}
