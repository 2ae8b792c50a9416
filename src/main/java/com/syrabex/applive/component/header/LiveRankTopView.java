/*
 * Header that shows the top three anchors of a ranking in three avatar slots, plus an optional
 * question icon that opens a description dialog. setData copies the list into a reused buffer and
 * pads it so that at least three entries exist. It then gives entries 0, 1 and 2 to the first,
 * second and third slots.
 */
package com.syrabex.applive.component.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.databinding.LiveViewRankTopBinding;
import com.syrabex.applive.server.entiey.AnchorRankingBean;
import com.syrabex.applive.ui.dialog.WeeklyDescriptionDialog;
import com.syrabex.libbase.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class LiveRankTopView extends BaseView<LiveViewRankTopBinding> {
    /**
     * A reused buffer that is cleared on every setData call and never handed out.
     */
    private List<AnchorRankingBean> homeRankBeans = new ArrayList<>();

    public LiveRankTopView(@NonNull Context context) {
        this(context, null);
    }

    public LiveRankTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRankTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {

    }


    /**
     * 跳转用户主页
     */
    private void toUserHomeActivity(AnchorRankingBean anchorRankingBean) {
        ARouter.getInstance()
                .build("/user/home")
                .withLong("userId", anchorRankingBean.getUserId())
                .navigation();
    }

    public void setData(List<AnchorRankingBean> anchorRankingBean) {

        // The list must not be null, since addAll throws on null. Entries after index 2 are copied
        // but never shown.
        homeRankBeans.clear();
        homeRankBeans.addAll(anchorRankingBean);
        // Three nulls make sure indexes 0 to 2 exist. For example, one anchor gives [a, null,
        // null, null], so the second and third slots get null and hide their details.
        homeRankBeans.add(null);
        homeRankBeans.add(null);
        homeRankBeans.add(null);
        mBinding.viewRankHeadFirst.setData(homeRankBeans.get(0));
        mBinding.viewRankHeadSecond.setData(homeRankBeans.get(1));
        mBinding.viewRankHeadThird.setData(homeRankBeans.get(2));

    }

    /**
     * Each call sets a new click listener, and every tap opens a new dialog.
     */
    public void showQuestion() {
        mBinding.imgQuestion.setVisibility(VISIBLE);
        mBinding.imgQuestion.setOnClickListener(v ->
                new WeeklyDescriptionDialog(getContext()).show());

    }
}
