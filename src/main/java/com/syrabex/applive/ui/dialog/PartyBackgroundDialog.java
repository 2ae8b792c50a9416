/*
 * Bottom sheet that lists party backgrounds in a horizontal list and lets the user pick one.
 * setData gives the adapter the current checked id and the list. A tap first reports the tapped
 * item to the listener, then moves the check mark to that item and redraws the whole list.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyBackgroundBinding;
import com.syrabex.applive.ui.adapter.PartyBackgroundAdapter;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.server.entity.PartyBgBean;

import java.util.List;

public class PartyBackgroundDialog extends BaseDialog<LiveDialogPartyBackgroundBinding> {

    /**
     * Built in the constructor, so setData may be called as soon as the dialog exists.
     */
    private final PartyBackgroundAdapter mAdapter;

    private final OnPartyBgSelectedListener onPartyBgSelectedListener;

    public PartyBackgroundDialog(@NonNull @NotNull Context context,
                                 OnPartyBgSelectedListener onPartyBgSelectedListener) {
        super(context, R.style.transparentDialogStyle);
        this.onPartyBgSelectedListener = onPartyBgSelectedListener;
        mAdapter = new PartyBackgroundAdapter(getContext());
    }

    @Override
    protected void initListener() {
        super.initListener();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The item is read by position from the adapter's current data. The listener hears
                // about it before the check mark moves; a null listener only skips that report,
                // and the check mark still moves.
                PartyBgBean item = mAdapter.getData().get(position);
                if (null != onPartyBgSelectedListener) {
                    onPartyBgSelectedListener.onSelected(item);
                }
                mAdapter.setCheckedId(item.getId());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());
        mBinding.recyclerBackground.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL));
        mBinding.recyclerBackground.setAdapter(mAdapter);
    }

    /**
     * Stores the checked id on the adapter and replaces the adapter's list; the dialog keeps no
     * copy of either.
     */
    public void setData(long checkedId, List<PartyBgBean> partyBgBeans) {
        mAdapter.setCheckedId(checkedId);
        mAdapter.setNewData(partyBgBeans);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    public interface OnPartyBgSelectedListener {
        void onSelected(PartyBgBean partyBgBean);
    }

}
