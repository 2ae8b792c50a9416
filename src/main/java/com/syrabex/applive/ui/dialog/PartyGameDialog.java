/*
 * Bottom sheet that shows games in a horizontal list. A tap on a game passes it to the item
 * listener and records a tracking event named after the game. The adapter is created in findView,
 * and setPartyGameData replaces the adapter's list, so data can be set only after findView has
 * run.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyGameBinding;
import com.syrabex.applive.ui.adapter.PartyGameDialogAdapter;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.server.entity.GameBean;
import com.symeto.tracker.HcTracker;

import java.util.List;

public class PartyGameDialog extends BaseDialog<LiveDialogPartyGameBinding> {
    private PartyGameDialogAdapter mAdapter;
    private ItemClickListener mItemClickListener;

    @Override
    protected void findView() {
        super.findView();
        // mAdapter stays null until this runs, and initListener, initView and setPartyGameData all
        // dereference it.
        mAdapter = new PartyGameDialogAdapter(getContext());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item at the tapped position is skipped. Tracking happens only when a listener
            // is set, so without one a tap records nothing.
            GameBean item = mAdapter.getData().get(position);
            if (item == null) {
                return;
            }
            if (null != mItemClickListener) {
                mItemClickListener.setItemClick(item);
                HcTracker.get().trackFinalClick(this, item.getName());
            }
        });
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(
                this.getContext(), RecyclerView.HORIZONTAL);
        mBinding.partyGameRecycler.setLayoutManager(myLinearLayoutManager);
        mBinding.partyGameRecycler.setAdapter(mAdapter);
    }

    public PartyGameDialog(@NonNull Context context) {
        super(context, R.style.transparentDialogStyle);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setPartyGameData(List<GameBean> data) {
        mAdapter.setNewData(data);
    }

    /**
     * setItemClick receives the tapped game.
     */
    public interface ItemClickListener{
        void setItemClick(GameBean gameBean);
    }
}
