/*
 * Shows one tab per recharge option in a bound TabLayout, labelled with the payment mode name that
 * RechargeManager gives for the option's type. setData hides the whole view for a null or empty
 * list; otherwise it keeps a copy of the list and rebuilds the tabs.
 * addOnRechargeTabSelectListener maps a selected tab's position back to the bean in that copy.
 */
package com.syrabex.libservice.component.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.databinding.ViewRechargeTypeTabBinding;
import com.syrabex.libservice.manager.recharge.RechargeManager;
import com.syrabex.libservice.server.entity.RechargeBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeTypeTab extends BaseView<ViewRechargeTypeTabBinding> {

    /**
     * Kept apart from the caller's list so tab positions keep mapping to the beans that built the
     * tabs.
     */
    private List<RechargeBean> mRechargeBeanList = new ArrayList<>();

    public RechargeTypeTab(Context context) {
        super(context);
    }

    public RechargeTypeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RechargeTypeTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    /**
     * Existing tabs are removed before new ones are added, so tab order always equals list order.
     */
    public void setData(List<RechargeBean> rechargeList) {
        if (rechargeList == null || rechargeList.size() == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        mRechargeBeanList.clear();
        mRechargeBeanList.addAll(rechargeList);
        mBinding.tabLayout.removeAllTabs();
        for (RechargeBean bean : rechargeList) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(RechargeManager.getInstance().getPayModeName(bean.getRechargeType())));
        }
    }

    /**
     * Each call adds another listener; positions past the copied list are ignored rather than
     * reported.
     */
    public void addOnRechargeTabSelectListener(RechargeTypeSelectListener listener) {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position < mRechargeBeanList.size()) {
                    RechargeBean bean = mRechargeBeanList.get(position);
                    listener.onRechargeTypeSelected(bean);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public interface RechargeTypeSelectListener {
        void onRechargeTypeSelected(RechargeBean bean);
    }
}
