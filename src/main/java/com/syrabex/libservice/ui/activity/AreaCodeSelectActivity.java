/*
 * Lists every area code with a letter index beside it, then publishes the chosen AreaCodeBean on
 * RxBus under "tagAreaCodeSelect" and closes. A choice can come straight from the list or from
 * AreaCodeSearchActivity. The search screen is started for a result with REQUEST_CODE and answers
 * with that same value as its result code, so both paths end in the same post and finish. Tapping
 * an index letter scrolls the list to the position the adapter reports for that letter.
 */
package com.syrabex.libservice.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ActivityAreaCodeBinding;
import com.syrabex.libservice.manager.app.AreaCodeManager;
import com.syrabex.libservice.server.entity.AreaCodeBean;
import com.syrabex.libservice.server.entity.AreaCodeIndicatorBean;
import com.syrabex.libservice.ui.adapter.AreaCodeAdapter;
import com.syrabex.libservice.ui.adapter.AreaCodeIndicatorAdapter;
import com.dalrivel.rxbus.RxBus;

@Route(path = "/service/areaCode")
public class AreaCodeSelectActivity extends BaseRxActivity<ActivityAreaCodeBinding> {
    
    private AreaCodeAdapter areaCodeAdapter;
    private AreaCodeIndicatorAdapter indicatorAdapter;
    
    /**
     * Shared with AreaCodeSearchActivity, which sets this value as its result code.
     */
    public static final int REQUEST_CODE = 999;
    
    @Override
    protected void initComponents() {
        super.initComponents();
        areaCodeAdapter = new AreaCodeAdapter(this, 1);
        indicatorAdapter = new AreaCodeIndicatorAdapter(this);
    }
    
    @Override
    protected void initData() {
        // Both lists are loaded once from AreaCodeManager. Indicator names are later matched
        // against the area list through getPositionByLetter.
        areaCodeAdapter.setNewData(AreaCodeManager.getInstance().getAreaCodes());
        indicatorAdapter.setNewData(AreaCodeManager.getInstance().getIndicators());
    }
    
    @Override
    protected void initListeners() {
        indicatorAdapter.setOnItemChildClickListener(this::onIndicatorChildClick);
        areaCodeAdapter.setOnItemChildClickListener(this::onAreaCodeChildClick);
        
        binding.tvSearch.setOnClickListener(this::onSearchClick);
    }
    
    @Override
    protected void initViews() {
        binding.recycler.setLayoutManager(new MyLinearLayoutManager(this));
        binding.recycler.setAdapter(areaCodeAdapter);
        
        binding.recyclerIndicator.setLayoutManager(new MyLinearLayoutManager(this, 1));
        binding.recyclerIndicator.setAdapter(indicatorAdapter);
    }
    
    private void onSearchClick(View v) {
        ARouter.getInstance()
                .build("/service/areaCode/search")
                .navigation(this, REQUEST_CODE);
    }
    
    private void onIndicatorChildClick(BaseQuickAdapter adapter, View v, int position) {
        if (v.getId() == R.id.tvIndicator) {
            Object o = adapter.getItem(position);
            if (o instanceof AreaCodeIndicatorBean) {
                String name = ((AreaCodeIndicatorBean) o).getName();
                // Jumps without animation. For example, tapping the indicator named "B" scrolls to
                // whatever position getPositionByLetter("B") returns.
                binding.recycler.scrollToPosition(areaCodeAdapter.getPositionByLetter(name));
            }
        }
    }
    
    private void onAreaCodeChildClick(BaseQuickAdapter adapter, View v, int position) {
        if (v.getId() == R.id.clItem) {
            Object o = adapter.getItem(position);
            if (o instanceof AreaCodeBean) {
                // Subscribers on "tagAreaCodeSelect" receive the bean; this activity sets no
                // result of its own.
                RxBus.get().post(o, "tagAreaCodeSelect");
                finish();
            }
            
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of search gives RESULT_CANCELED, so only a real pick passes this check, and
        // in that case search has supplied the data intent.
        if (resultCode == REQUEST_CODE && requestCode == REQUEST_CODE) {
            Parcelable o = data.getParcelableExtra("areaCode");
            if (o instanceof AreaCodeBean) {
                RxBus.get().post(o, "tagAreaCodeSelect");
                finish();
            }
        }
    }
    
}
