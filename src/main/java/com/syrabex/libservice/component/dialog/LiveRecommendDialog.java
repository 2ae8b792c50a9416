/*
 * Shows up to four recommended hosts in fixed item views and starts a voice call to the one
 * tapped. The list is copied at construction and can be replaced with updateData. setData redraws
 * from that list only once the dialog is created, so data supplied earlier is drawn by initView.
 * The dialog reports call source 11, and dismissing it calls setLastCallSource.
 */
package com.syrabex.libservice.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.live.DialogRecommendItemView;
import com.syrabex.libservice.databinding.LiveDialogRecommendBinding;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.RecommendBean;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间内推荐弹窗
 */
public class LiveRecommendDialog extends BaseDialog<LiveDialogRecommendBinding> {

    /**
     * 最多显示4个主播
     */
    private final static int MAX_ITEMS = 4;

    /**
     * Holds the four bound items in display order. It is filled in initView and is null before
     * that, which is why setData checks isCreated first.
     */
    private List<DialogRecommendItemView> itemViews;

    /**
     * 推荐主播列表
     */
    private List<RecommendBean> recommendList = new ArrayList<>();

    public LiveRecommendDialog(@NonNull Context context, List<RecommendBean> recommendList) {
        super(context, R.style.dialogStyle);
        this.recommendList.addAll(recommendList);
    }

    private void setData() {
        // updateData may run before the dialog is created. In that case only the list is stored,
        // and initView draws it later.
        if (!isCreated()) {
            return;
        }

        // 先重置
        for (DialogRecommendItemView itemView : itemViews) {
            itemView.setVisibility(View.GONE);
            itemView.clearData();
        }

        // Entries beyond MAX_ITEMS are ignored. With 6 entries, only indices 0 to 3 are shown.
        int realItems = Math.min(recommendList.size(), MAX_ITEMS);
        for (int i = 0; i < realItems; i++) {
            DialogRecommendItemView itemView = itemViews.get(i);

            RecommendBean recommendBean = recommendList.get(i);
            itemView.setVisibility(View.VISIBLE);
            itemView.setData(recommendBean);

            // The listener captures this slot's bean, so each slot calls the host it currently
            // shows. Running setData again replaces the listener.
            itemView.setOnClickListener(v -> callRecommendUser(recommendBean, v));
        }

        GlideImageUtils.loadRoundedImageDefault(mBinding.imgBg, R.drawable.live_recommend_dialog_bg, 12);
    }

    public void updateData(List<RecommendBean> recommendList) {
        this.recommendList.clear();
        this.recommendList.addAll(recommendList);
        setData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.imgClose.setOnClickListener(v -> dismiss());
        setOnDismissListener(this::onDismissed);
    }

    @Override
    protected void initView() {
        itemViews = new ArrayList<>();
        itemViews.add(mBinding.item1);
        itemViews.add(mBinding.item2);
        itemViews.add(mBinding.item3);
        itemViews.add(mBinding.item4);
        setData();
    }

    @Override
    protected int getCallSource() {
        return 11;
    }

    private void onDismissed(DialogInterface dialog) {
        setLastCallSource();
    }

    private void callRecommendUser(RecommendBean bean, View v) {
        CallManager.getInstance().startVoiceCall(getContext(), bean.getUserId());
    }
}
