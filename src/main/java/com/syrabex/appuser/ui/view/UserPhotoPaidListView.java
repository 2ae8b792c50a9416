/*
 * Sets up a RecyclerView from the bound layout as a five-column grid fed by one adapter. findView
 * creates the adapter and initView hands it, with the grid layout manager, to the RecyclerView, so
 * initView relies on findView having already filled mAdapter.
 */
package com.syrabex.appuser.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.appuser.databinding.UserViewPaidPhotoListBinding;
import com.syrabex.appuser.ui.adapter.UserPhotoPaidAdapter;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;

public class UserPhotoPaidListView extends BaseView<UserViewPaidPhotoListBinding> {

    private UserPhotoPaidAdapter mAdapter;

    public UserPhotoPaidListView(Context context) {
        super(context);
    }

    public UserPhotoPaidListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserPhotoPaidListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        super.findView();
        // In the layout editor no adapter is built, so mAdapter stays null.
        if (isInEditMode()) {
            return;
        }
        mAdapter = new UserPhotoPaidAdapter(getContext());
    }

    @Override
    protected void initView() {
        mBinding.userPaidPhotoRecyclerView.setLayoutManager(new MyGridLayoutManager(getContext(), 5));
        mBinding.userPaidPhotoRecyclerView.setAdapter(mAdapter);
    }
}
