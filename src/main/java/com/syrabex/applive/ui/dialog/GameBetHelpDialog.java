/*
 * Shows a bottom dialog with two pages that can be swiped or picked by tab: a bet help list and a
 * paged history of bet results. initView builds a two-page ViewPager2 whose adapter puts the
 * shared help adapter on page 0, which getBetHelpList fills once. Page 1 gets a RecyclerDataHelper
 * that loads results through LiveApiRepo. The tab labels and the pager follow each other both ways
 * through changeTab. pageIndex and pageSize are shared by the history loader's refresh and
 * loadMore callbacks. The dialog registers with RxBus in initView and unregisters in dismiss.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogGameBetHelpBinding;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.PostBetBean;
import com.syrabex.applive.ui.adapter.GameBetHelpAdapter;
import com.syrabex.applive.ui.adapter.GameBetHistoryAdapter;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BasePagerRequest;
import com.dalrivel.rxbus.RxBus;

import app.listdata.PagedDataSource;

import io.reactivex.Observable;

import java.util.List;

/**
 * The Disposable returned by each subscribe call is not kept, so the CheckResult lint warning is
 * suppressed for the class.
 */
@SuppressLint("CheckResult")
public class GameBetHelpDialog extends BaseLifecycleDialog<LiveDialogGameBetHelpBinding> {

    /**
     * Help page adapter. It is created in initView before getBetHelpList runs, so the result
     * callback always has it to fill, and it is attached to page 0's list in onBindViewHolder.
     */
    private GameBetHelpAdapter mGameBetHelpAdapter;
    /**
     * 当前页
     */
    private int pageIndex = 1;
    /**
     * 页面大小
     */
    private int pageSize = 20;

    public GameBetHelpDialog(@NonNull Context context) {
        super(context, R.style.transparentDialogStyle);
    }


    /**
     * The active label gets size 16 and full alpha, the other 14 and half alpha. Any position
     * other than 0 counts as the second tab.
     */
    private void changeTab(int position){
        if(position == 0) {
            mBinding.tvTab1.setTextSize(16);
            mBinding.tvTab1.setAlpha(1);
            mBinding.tvTab2.setTextSize(14);
            mBinding.tvTab2.setAlpha(0.5f);
        }else {
            mBinding.tvTab1.setTextSize(14);
            mBinding.tvTab1.setAlpha(0.5f);
            mBinding.tvTab2.setTextSize(16);
            mBinding.tvTab2.setAlpha(1);
        }
    }

    /**
     * Replaces the help adapter's data with the fetched list, or shows the exception message as a
     * toast on error. bindUntilEventDestroy ties the request to the dialog's lifecycle.
     */
    private void getBetHelpList() {
        LiveApiRepo.get()
                .getGameBetHelp()
                .compose(bindUntilEventDestroy())
                .subscribe(list -> {
                    mGameBetHelpAdapter.setNewData(list);
                }, e -> {
                    iBaseViewShowToast(e.getMessage());
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the register call in initView, so the dialog stops receiving bus events once
        // closed.
        RxBus.get().unregister(this);
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());

        RxBus.get().register(this);
        // Page 0 reads mGameBetHelpAdapter only when it is bound, so the field must be assigned in
        // this method before the first layout pass.
        mBinding.vpGame.setAdapter(new GameHelpAdapter());
        mGameBetHelpAdapter = new GameBetHelpAdapter(mContext);

        // A tab click moves the pager and restyles at once. The page callback below then runs
        // changeTab again with the same position, which repeats the same styling.
        mBinding.tvTab1.setOnClickListener(v -> {
            mBinding.vpGame.setCurrentItem(0);
            changeTab(0);
        });
        mBinding.tvTab2.setOnClickListener(v -> {
            mBinding.vpGame.setCurrentItem(1);
            changeTab(1);
        });

        // Keeps the tabs in step when the user swipes instead of tapping.
        mBinding.vpGame.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }
        });

        // Runs after the help adapter exists, because the success callback writes into it.
        getBetHelpList();
    }

    /**
     * Both pages inflate the same item layout. onBindViewHolder decides which of its views are
     * visible.
     */
    class GameHelpAdapter extends RecyclerView.Adapter<GameHelpAdapter.MyViewHolder>  {

        class MyViewHolder extends BaseViewHolder {

            private TextView tvTitle;
            private RecyclerView rvHelp;
            private RecyclerLoadRefreshView rvHistory;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                rvHelp = itemView.findViewById(R.id.rv_help);
                rvHistory = itemView.findViewById(R.id.rv_history);
            }
        }


        /**
         * The PagedDataSource reads and writes the dialog's pageIndex. refresh starts again at
         * page 1, and each loadMore fetches the next page of pageSize results. The empty state
         * uses data_empty and live_empty_discover.
         */
        private RecyclerDataHelper initLoadRecyclerView(RecyclerLoadRefreshView refreshView, BaseAdapter adapter) {
            return new RecyclerDataHelper.Builder<PostBetBean>()
                    .bindView(refreshView)
                    .setLayoutManager2(new MyLinearLayoutManager(mContext))
                    .setAdapter2(adapter)
                    .setListResultDataListener(new PagedDataSource<PostBetBean>() {
                        @Override
                        public Observable<ListResult<PostBetBean>> loadMore() {
                            // Raised before the request: after a refresh loaded page 1, the next
                            // calls request page 2, then 3.
                            pageIndex++;
                            return LiveApiRepo.get().getBetResultList(new BasePagerRequest(pageIndex, pageSize))
                                    .compose(bindUntilEventDestroy());
                        }

                        @Override
                        public Observable<ListResult<PostBetBean>> refresh() {
                            pageIndex = 1;
                            return LiveApiRepo.get().getBetResultList(new BasePagerRequest(pageIndex, pageSize))
                                    .compose(bindUntilEventDestroy());
                        }
                    })
                    .setEmptyText(mContext.getString(R.string.data_empty))
                    .setEmptyImage(R.drawable.live_empty_discover)
                    .build();
        }


        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.live_item_game_help, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Page 0 shows the title and the help list. Every other position shows only the
            // history list.
            if(position == 0) {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.rvHistory.setVisibility(View.GONE);
                holder.rvHelp.setVisibility(View.VISIBLE);

                holder.rvHelp.setLayoutManager(new MyLinearLayoutManager(mContext));
                holder.rvHelp.setAdapter(mGameBetHelpAdapter);
            }else {
                holder.tvTitle.setVisibility(View.GONE);
                holder.rvHistory.setVisibility(View.VISIBLE);
                holder.rvHelp.setVisibility(View.GONE);

                // Each bind builds a new helper and a new history adapter, then calls reloadData
                // on them.
                initLoadRecyclerView(holder.rvHistory, new GameBetHistoryAdapter(mContext)).reloadData();

            }

        }

        @Override
        public int getItemCount() {
            // Fixed at two pages, matching the two tab labels.
            return 2;
        }
    }

}
