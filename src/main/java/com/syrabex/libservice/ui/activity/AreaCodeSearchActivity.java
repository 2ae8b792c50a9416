/*
 * Filters area codes by name as the user types and returns the tapped entry to
 * AreaCodeSelectActivity as an activity result. Text changes feed onSearchTextChanged, which
 * clears the list for empty input or replaces it with AreaCodeManager's matches. Tapping an item
 * sets result code AreaCodeSelectActivity.REQUEST_CODE, puts the bean under "areaCode" and
 * finishes. Cancel finishes with no result.
 */
package com.syrabex.libservice.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ActivityAreaCodeSearchBinding;
import com.syrabex.libservice.manager.app.AreaCodeManager;
import com.syrabex.libservice.server.entity.AreaCodeBean;
import com.syrabex.libservice.ui.adapter.AreaCodeAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/service/areaCode/search")
public class AreaCodeSearchActivity extends BaseRxActivity<ActivityAreaCodeSearchBinding> {
    
    
    private AreaCodeAdapter adapter;
    
    @Override
    protected void initComponents() {
        super.initComponents();
        // Must exist before initListeners and initViews run, as both use it.
        adapter = new AreaCodeAdapter(this, 2);
    }
    
    @Override
    protected void initListeners() {
        // Each text change is shifted by 500 ms, including the initial value RxTextView emits on
        // subscribe. delay moves emissions onto a background scheduler, so they are brought back
        // to the main thread before touching the adapter.
        RxTextView.textChanges(binding.etSearch)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchTextChanged, AreaCodeSearchActivity::onSearchError);
        
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }
    
    @Override
    protected void initViews() {
        binding.recycler.setLayoutManager(new MyLinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }
    
    private void onSearchTextChanged(CharSequence s) throws Exception {
        String str = s.toString();
        // Empty text shows an empty list rather than every code.
        if (TUtils.isEmpty(str)) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        } else {
            List<AreaCodeBean> list = AreaCodeManager.getInstance().queryAreaCodesByName(str);
            adapter.setNewData(list);
        }
    }
    
    /**
     * Errors are ignored here; after one arrives the subscription has ended and later typing no
     * longer reaches onSearchTextChanged.
     */
    private static void onSearchError(Throwable e) throws Exception {
    }
    
    private void onCancelClick(View v) {
        finish();
    }
    
    private void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        if (v.getId() == R.id.clItem) {
            Object o = adapter.getItem(position);
            if (o instanceof AreaCodeBean) {
                Intent intent = new Intent();
                intent.putExtra("areaCode", (AreaCodeBean) o);
                // The result code itself signals a pick: AreaCodeSelectActivity checks that both
                // the request and result codes equal REQUEST_CODE.
                setResult(AreaCodeSelectActivity.REQUEST_CODE, intent);
                finish();
            }
            
        }
    }
    
    
}
