/*
 * Lets the user pick a bank from the list carried in the route extra and returns that bank's code
 * to the caller. initComponents creates the two lists, the search subject and the adapter bound to
 * filteredBankInfos. initListeners then copies the injected banks into both lists, and initData
 * wires item clicks and a debounced search fed by the search field. filterBankList rewrites
 * filteredBankInfos in place and notifies the adapter, so the adapter and the click handler keep
 * reading one shared list instance.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appuser.databinding.UserActivityBankCodeSelectBinding;
import com.syrabex.appuser.ui.adapter.BankCodeAdapter;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.server.entity.WithdrawBankInfo;
import com.syrabex.libservice.server.entity.WithdrawBankInfoAndRate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 银行选择页面
 */
@Route(path = "/user/activity/bankCodeSelect")
public class BankCodeSelectActivity extends BaseRxActivity<UserActivityBankCodeSelectBinding> {
    
    /**
     * Filled by ARouter injection from the extra of the same name; null when the caller passes
     * none.
     */
    @Autowired(name = "withdrawBankInfoAndRate")
    WithdrawBankInfoAndRate withdrawBankInfoAndRate;

    private BankCodeAdapter bankCodeAdapter;
    /**
     * The full, unfiltered bank list; every filter pass starts from it.
     */
    private List<WithdrawBankInfo> allBankInfos;
    /**
     * The subset on screen, shared by reference with the adapter, so it is cleared and refilled
     * and never reassigned.
     */
    private List<WithdrawBankInfo> filteredBankInfos;
    /**
     * Carries raw search text into the debounced pipeline built in initData.
     */
    private PublishSubject<String> searchSubject;

    @Override
    protected void initComponents() {
        super.initComponents();

        allBankInfos = new ArrayList<>();
        filteredBankInfos = new ArrayList<>();
        searchSubject = PublishSubject.create();
        
        // The adapter keeps this exact list, which is why filterBankList mutates it in place.
        bankCodeAdapter = new BankCodeAdapter(this, filteredBankInfos);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        
        // 初始化数据
        if (withdrawBankInfoAndRate != null && !ListUtil.isEmpty(withdrawBankInfoAndRate.getBankCodeVos())) {
            List<WithdrawBankInfo> bankCodeVos = withdrawBankInfoAndRate.getBankCodeVos();
            if (!ListUtil.isEmpty(bankCodeVos)) {
                // Both lists start equal, so the full list shows before any search.
                allBankInfos.addAll(bankCodeVos);
                filteredBankInfos.addAll(bankCodeVos);
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {
        super.initData();
        
        bankCodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes filteredBankInfos, the list the adapter displays, so a tapped
                // row in a filtered view maps to the right bank.
                WithdrawBankInfo bankInfo = filteredBankInfos.get(position);
                Intent intent = new Intent();
                intent.putExtra("bankCode", bankInfo.getBankCode());
                // Result code 100 with the "bankCode" extra is what the calling page reads back.
                setResult(100, intent);
                finish();
            }
        });
        
        // 设置搜索防抖处理
        searchSubject.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy()) //页面销毁取消订阅
                .subscribe(search -> {
                    // Runs on the main thread once 500 ms pass with no new text, so typing "ban"
                    // quickly yields one filter pass for "ban"; the filter changes the adapter's
                    // list and must stay on the UI thread.
                    filterBankList(search);
                }, Throwable::printStackTrace);
        
        // 添加搜索监听
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text goes only through the debounced subject.
                if (!TextUtils.isEmpty(s)) {
                    searchSubject.onNext(s.toString());
                } else {
                    // Empty text replaces any pending search and restores the full list at once.
                    searchSubject.onNext(s.toString());
                    filterBankList(s.toString());
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // The adapter already holds filteredBankInfos, so the list appears once initListeners has
        // filled it.
        binding.bankCodeRecyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        binding.bankCodeRecyclerView.setAdapter(bankCodeAdapter);
    }
    
    /**
     * 根据搜索关键字过滤银行列表
     */
    private void filterBankList(String keyword) {
        // An empty keyword restores every bank. Otherwise the match is a case-insensitive
        // substring test on the bank name: keyword "nat" matches "National Bank".
        if (TextUtils.isEmpty(keyword)) {
            filteredBankInfos.clear();
            filteredBankInfos.addAll(allBankInfos);
        } else {
            // Matches are gathered in a new list and then copied in, so the list reference the
            // adapter holds never changes.
            List<WithdrawBankInfo> filteredList = new ArrayList<>();
            for (WithdrawBankInfo bankInfo : allBankInfos) {
                if (bankInfo.getBankName().toLowerCase().contains(keyword.toLowerCase())) {
                    filteredList.add(bankInfo);
                }
            }
            filteredBankInfos.clear();
            filteredBankInfos.addAll(filteredList);
        }
        
        // The whole list is redrawn, because any number of rows can come or go in one pass.
        bankCodeAdapter.notifyDataSetChanged();
    }
}
