/*
 * Shows a full-screen popup with two wrapping chip grids, one for countries and one for languages,
 * plus an "all" button, and broadcasts the single choice the user makes. setCountryList fills both
 * adapters, tags each bean with a type (0 for country, 1 for language) and the caller's showType,
 * then renames countries from the locally known language list. A tap in either grid, or on the all
 * button, goes through myItemClick. That method keeps at most one highlighted item across both
 * grids, posts the chosen bean on the RxBus tag "tagLiveSelectCountry", records the click and
 * dismisses. The adapters are created in initView, so setCountryList and the listeners depend on
 * it having run.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LivePopupCountrySelectBinding;
import com.syrabex.applive.server.entiey.CountryBean;
import com.syrabex.applive.server.entiey.CountryLanguageBean;
import com.syrabex.applive.ui.adapter.CountrySelectAdapter;
import com.syrabex.libbase.base.dialog.BasePopupWindow;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.manager.language.LanguageManager;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.RxBus;

import java.util.List;

public class CountrySelectPopup extends BasePopupWindow<LivePopupCountrySelectBinding> {
    /**
     * True while no specific country or language is chosen; it starts true and is recomputed on
     * every tap.
     */
    private boolean isSelectAll = true;

    private CountrySelectAdapter countryAdapter;
    private CountrySelectAdapter languageAdapter;
    /**
     * Display mode from the caller, copied onto every bean, including the bean built for the "all"
     * choice.
     */
    private int showType = 0;
    /**
     * Fetched once at construction and used only to look up display names by code in
     * updateCountry.
     */
    List<LanguageBean> languageBeanList;

    public CountrySelectPopup(@NonNull Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        languageBeanList = LanguageManager.getInstance().listLanguages(7);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void myItemClick(int position, boolean isCountry){
        if (isCountry){
            countryAdapter.setSelectedPosition(position);
            countryAdapter.notifyDataSetChanged();

            languageAdapter.setSelectedPosition(-1);
            languageAdapter.notifyDataSetChanged();
        }else {
            countryAdapter.setSelectedPosition(-1);
            countryAdapter.notifyDataSetChanged();

            languageAdapter.setSelectedPosition(position);
            languageAdapter.notifyDataSetChanged();
        }

        // Only the -1 sentinel sent by the all button counts as selecting all.
        isSelectAll = position == -1;
        setAllCountyState(isSelectAll);

        CountryBean countryBean ;
        //全部
        if (position < 0){
            // The "all" choice has no item in either list, so a fresh bean of type 2 carries it,
            // holding only the type and showType.
            countryBean = new CountryBean();
            countryBean.setType(2);
            countryBean.setShowType(showType);
        }else {//国家
            if (isCountry){
                countryBean =  countryAdapter.getData().get(position);
            }else {//语言
                countryBean =  languageAdapter.getData().get(position);
            }
        }
        //更新数据
        RxBus.get().post(countryBean, "tagLiveSelectCountry");

        // Tracking uses the chosen bean's name; the bean built for "all" sets no name.
        HcTracker.get().trackFinalClick(this, countryBean.getName());
        dismiss();
    }

    //全部国家按钮
    private void setAllCountyState(boolean isUnLock){
        if(isUnLock){
            mBinding.tvAllCounty.setBackgroundResource(R.drawable.live_shape_country_bg_select);
            mBinding.tvAllCounty.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else{
            mBinding.tvAllCounty.setBackgroundResource(R.drawable.live_shape_country_item_bg);
            mBinding.tvAllCounty.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3));
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void initListener() {
        countryAdapter.setOnItemClickListener(((adapter, view, position) -> {
            myItemClick(position, true);
        }));

        languageAdapter.setOnItemClickListener(((adapter, view, position) -> {
            myItemClick(position, false);
        }));

        mBinding.tvAllCounty.setOnClickListener(view->{
            // Reuses the country listener with position -1 and null adapter and view, so the all
            // button follows the same path as a chip tap.
            countryAdapter.getOnItemClickListener().onItemClick(null, null, -1);
        });


    }

    @Override
    protected void initView() {
        // A tap on the root that no child consumes closes the popup.
        mBinding.layoutRoot.setOnClickListener(view -> dismiss());

        countryAdapter = new CountrySelectAdapter(mContext);
        mBinding.rvCounty.setAdapter(countryAdapter);
        // Both grids use a row flexbox that wraps and packs chips to the start, so chips of
        // different widths flow like lines of text.
        FlexboxLayoutManager countryLayoutManager = new FlexboxLayoutManager(mContext);
        countryLayoutManager.setFlexWrap(FlexWrap.WRAP);
        countryLayoutManager.setFlexDirection(FlexDirection.ROW);
        countryLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        countryLayoutManager.setAlignItems(AlignItems.FLEX_START);
        mBinding.rvCounty.setLayoutManager(countryLayoutManager);


        languageAdapter = new CountrySelectAdapter(mContext);
        mBinding.rvLanguage.setAdapter(languageAdapter);
        FlexboxLayoutManager languageLayoutManager = new FlexboxLayoutManager(mContext);
        languageLayoutManager.setFlexWrap(FlexWrap.WRAP);
        languageLayoutManager.setFlexDirection(FlexDirection.ROW);
        languageLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        languageLayoutManager.setAlignItems(AlignItems.FLEX_START);
        mBinding.rvLanguage.setLayoutManager(languageLayoutManager);

    }

    @Override
    protected LivePopupCountrySelectBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return LivePopupCountrySelectBinding.inflate(inflater);
    }

    public void setCountryList(CountryLanguageBean countryLanguageBean, int showType){
        this.showType = showType;

        // An empty list leaves the previous data of that adapter in place.
        if (countryLanguageBean.getCountryList().size() > 0){
            for(CountryBean countryBean: countryLanguageBean.getCountryList())	{
                countryBean.setType(0);
                countryBean.setShowType(showType);
            }

            countryAdapter.setNewData(countryLanguageBean.getCountryList());
        }

        if (countryLanguageBean.getLanguageList().size() > 0) {
            for(CountryBean countryBean: countryLanguageBean.getLanguageList())	{
                countryBean.setType(1);
                countryBean.setShowType(showType);
            }
            languageAdapter.setNewData(countryLanguageBean.getLanguageList());
        }

        // Renaming runs after the country data is set, because it reads from countryAdapter.
        updateCountry();
    }
    /**
     * 用语言列表中的显示名称更新国家名称
     */
    public void updateCountry(){

        List<CountryBean> countryBeanList = countryAdapter.getData();
        for (int i = 0; i < countryBeanList.size(); i++){
            for (int j = 0 ; j < languageBeanList.size(); j++){
                if (countryBeanList.get(i).getCode() == languageBeanList.get(j).getCode()){
                    LanguageBean  languageBean = languageBeanList.get(j);
                    String displayChar = LanguageManager.getInstance().getDisplayTextOrDefault(languageBean, "");

                    countryAdapter.getData().get(i).setEnName(displayChar);
                    break;
                }
            }
        }
    }

    /**
     * Exposes the country adapter only.
     */
    public CountrySelectAdapter getAdapter() {
        return countryAdapter;
    }


    public boolean isSelectAll() {
        return isSelectAll;
    }

    /**
     * Moves vState down by the given margin plus 12 dp; a margin of zero or less leaves the layout
     * unchanged.
     */
    public void setSharpMarginEnd(int layoutWidth, int shardMarginEnd) {
        if(shardMarginEnd > 0){
            ViewUtil.setTopMargin(mBinding.vState, shardMarginEnd + SizeUtils.dp2px(12));
        }
    }
}
