/*
 * Shows a list of language labels that wrap from line to line. initView gives the RecyclerView a
 * Flexbox layout manager that places items left to right, aligns them to the start and wraps them
 * onto new lines. setData then builds a new adapter over the labels and passes the target ids to
 * the adapter's constructor. Both methods use mBinding, which comes from the base view.
 */
package com.syrabex.libservice.component.flow;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.databinding.ViewFlowEvaluateBinding;
import com.syrabex.libservice.server.entity.LanguageBean;

import java.util.List;

public class EvaluateFlowView extends BaseView<ViewFlowEvaluateBinding> {

    public EvaluateFlowView(Context context) {
        this(context, null);
    }

    public EvaluateFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initView() {
        // In the layout editor preview no Flexbox manager is installed, so the preview list has no
        // layout manager.
        if (isInEditMode()) {
            return;
        }
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        mBinding.labelRecyclerView.setLayoutManager(flexboxLayoutManager);
    }

    /**
     * Each call creates a new adapter instead of updating the old one, so the old adapter's state
     * is dropped. The target ids are fixed when the adapter is built, and the labels are loaded
     * afterwards through setNewData.
     */
    public void setData(List<LanguageBean> labels, List<Long> targetIds) {
        EvaluateAdapter mAdapter = new EvaluateAdapter(getContext(), targetIds);
        mBinding.labelRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(labels);
    }

}
