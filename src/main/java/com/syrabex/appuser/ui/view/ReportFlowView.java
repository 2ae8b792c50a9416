/*
 * Shows one Chip per report reason from ReportConstants.getReportList inside a ChipGroup and
 * remembers which one is checked. The chips are built in setData from initData, in list order, so
 * a chip's child index is also its position in mReportBeans. Each time a chip is checked, the
 * selected index is updated and the registered listener is notified. Callers then read the
 * selection through getSelectedReportType, which returns -1 when nothing is selected.
 */
package com.syrabex.appuser.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserViewReportFlowBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.constant.ReportConstants;
import com.syrabex.libservice.server.entity.ReportBean;

import java.util.List;

import javax.annotation.Nullable;

/**
 * 举报的流布局
 */

public class ReportFlowView extends BaseView<UserViewReportFlowBinding> {

    /**
     * -1 means nothing is selected; otherwise this is a child index of the chip group, which
     * doubles as an index into mReportBeans.
     */
    private int mSelectedIndex = -1;

    private List<ReportBean> mReportBeans;

    private LayoutInflater mLayoutInflater;

    private OnReportItemCheckedChangeListener onReportItemCheckedChangeListener;

    public ReportFlowView(Context context) {
        this(context, null);
    }

    public ReportFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mReportBeans = ReportConstants.getReportList();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initView() {

    }

    @Nullable
    public ReportBean getSelectedReportBean() {
        // A null or empty reason list gives no selection.
        if (mReportBeans == null || mReportBeans.size() == 0) {
            return null;
        }
        int size = mReportBeans.size();
        // Also covers the initial -1 and any index beyond the list.
        if (mSelectedIndex < 0 || mSelectedIndex >= size) {
            return null;
        }
        return mReportBeans.get(mSelectedIndex);
    }

    public int getSelectedReportType() {
        ReportBean bean = getSelectedReportBean();
        if (bean == null) {
            // -1 is the "no selection" value that the activity forwards as the report type.
            return -1;
        }
        return bean.getType();
    }

    @Override
    protected void initData() {
        super.initData();
        setData();
    }

    /**
     * Each call appends a full set of chips; existing chips are not cleared.
     */
    public void setData() {
        for (ReportBean reportBean : mReportBeans) {
            // attachToRoot is false so the chip is added to the chip group, not to this view; the
            // parent is passed only for layout params.
            Chip chip = (Chip) mLayoutInflater.inflate(R.layout.user_view_report_chip, this, false);
            chip.setText(getContext().getString(reportBean.getStringResId()));
            mBinding.chipGroup.addView(chip);
        }
        // 监听选中事件
        mBinding.chipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup group, int checkedId) {
                L.e(TAG, "当前选择的是：" + checkedId);
                // Every chip is compared with the group's checked id, so only one stays checked.
                // The checked chip becomes non-clickable, so tapping it again cannot uncheck it.
                for (int i = 0; i < group.getChildCount(); i++) {
                    Chip chip = (Chip) group.getChildAt(i);
                    // If the group reports no checked chip, nothing matches: mSelectedIndex keeps
                    // its old value and the listener is not called.
                    boolean selected = chip.getId() == group.getCheckedChipId();
                    chip.setChecked(selected);
                    chip.setClickable(!selected);
                    if (selected) {
                        mSelectedIndex = i;
                        if (null != onReportItemCheckedChangeListener) {
                            // Called once for each selection, after mSelectedIndex has been
                            // updated, so the listener can read the new type at once.
                            onReportItemCheckedChangeListener.onReportItemChecked();
                        }
                    }
                }
            }
        });
    }

    /**
     * Only one listener is held; passing null stops notifications.
     */
    public void setOnReportItemCheckedChangeListener(OnReportItemCheckedChangeListener onReportItemCheckedChangeListener) {
        this.onReportItemCheckedChangeListener = onReportItemCheckedChangeListener;
    }

    /**
     * 监听选中事件
     */
    public interface OnReportItemCheckedChangeListener {
        /**
         * 选中任一举报原因时，触发
         */
        void onReportItemChecked();
    }
}
