/*
 * Shows two wrapping grids of selectable chips, one for hot countries and one for languages, both
 * using the same adapter type. initView gives each grid a flex layout that wraps rows and attaches
 * its adapter. setCountryList and setLanguageList copy the input into backing lists, hide the
 * header and grid when the input is empty, and otherwise wrap each entry in a
 * SelectCountryLanguageBean and replace the adapter's data. The getters expose those adapters and
 * backing lists so callers can read what the user picked.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.syrabex.applive.databinding.LiveViewDropDownCountryBinding
import com.syrabex.applive.server.entiey.SelectCountryBean
import com.syrabex.applive.server.entiey.SelectCountryLanguageBean
import com.syrabex.applive.server.entiey.SelectLanguageBean
import com.syrabex.applive.ui.adapter.PartySelectCountryLanguageAdapter
import com.syrabex.libbase.base.view.BaseRxView

/**
 * 派对房 顶部选定主播国家和语言 下拉View
 * */
class DropDownCountryLanguageView(context: Context?, attrs: AttributeSet?) :
    BaseRxView<LiveViewDropDownCountryBinding>(context, attrs) {

    /**
     * Both adapters exist from construction, so the setters can hand them data even before
     * initView attaches them to their RecyclerViews.
     */
    private var mCountryAdapter = PartySelectCountryLanguageAdapter(mContext)
    /**
     * Holds the last list given to setCountryList, with each inner list becoming one chip;
     * getCountryList returns this same list, so its contents change when the setter runs again.
     */
    private val mCountryList: MutableList<List<SelectCountryBean>> = ArrayList()
    private var mLanguageAdapter = PartySelectCountryLanguageAdapter(mContext)
    private val mLanguageList: MutableList<SelectLanguageBean> = ArrayList()

    override fun initView() {
        // 热门国家
        val countryLayoutManager = FlexboxLayoutManager(mContext)
        // Chips flow left to right and wrap onto new rows, packed at the start of each row and
        // aligned to its top.
        countryLayoutManager.flexWrap = FlexWrap.WRAP
        countryLayoutManager.flexDirection = FlexDirection.ROW
        countryLayoutManager.justifyContent = JustifyContent.FLEX_START
        countryLayoutManager.alignItems = AlignItems.FLEX_START
        mBinding.countryRecyclerView.run {
            animation = null
            adapter = mCountryAdapter
            mCountryAdapter.enableBottomMargin()
            layoutManager = countryLayoutManager
        }

        // 语言选择
        val languageLayoutManager = FlexboxLayoutManager(mContext)
        // The language grid uses the same wrapping row layout as the country grid.
        languageLayoutManager.flexWrap = FlexWrap.WRAP
        languageLayoutManager.flexDirection = FlexDirection.ROW
        languageLayoutManager.justifyContent = JustifyContent.FLEX_START
        languageLayoutManager.alignItems = AlignItems.FLEX_START
        mBinding.languageRecyclerView.run {
            animation = null
            adapter = mLanguageAdapter
            mLanguageAdapter.enableBottomMargin()
            layoutManager = languageLayoutManager
        }
    }

    fun setCountryList(selectCountryList: List<List<SelectCountryBean>>) {
        mCountryList.clear()
        mCountryList.addAll(selectCountryList)
        // An empty list hides the hot-country header and grid and returns before touching the
        // adapter, so the adapter keeps its previous items while hidden.
        if (mCountryList.isEmpty()) {
            mBinding.tvHot.visibility = View.GONE
            mBinding.countryRecyclerView.visibility = View.GONE
            return
        }
        mBinding.tvHot.visibility = View.VISIBLE
        mBinding.countryRecyclerView.visibility = View.VISIBLE
        // Each inner list becomes one item; for example [[a, b], [c]] gives two chips, the first
        // carrying a and b.
        val newCountryList: MutableList<SelectCountryLanguageBean> = mutableListOf()
        for (list in mCountryList) {
            newCountryList.add(SelectCountryLanguageBean(list))
        }
        // setNewData replaces the adapter's whole item list rather than appending to it.
        mCountryAdapter.setNewData(newCountryList)
    }

    fun setLanguageList(selectLanguageList: List<SelectLanguageBean>) {
        mLanguageList.clear()
        mLanguageList.addAll(selectLanguageList)
        // As with countries, an empty list hides the language header and grid and leaves the
        // adapter's old items in place.
        if (mLanguageList.isEmpty()) {
            mBinding.tvLanguage.visibility = View.GONE
            mBinding.languageRecyclerView.visibility = View.GONE
            return
        }
        mBinding.tvLanguage.visibility = View.VISIBLE
        mBinding.languageRecyclerView.visibility = View.VISIBLE
        val newLanguageList: MutableList<SelectCountryLanguageBean> = mutableListOf()
        for (bean in mLanguageList) {
            // Language items pass null for the country part and the language bean as the second
            // argument.
            newLanguageList.add(SelectCountryLanguageBean(null, bean))
        }
        mLanguageAdapter.setNewData(newLanguageList)
    }

    /**
     * Callers use the adapters to read or react to which chips were picked.
     */
    fun getCountryAdapter(): PartySelectCountryLanguageAdapter {
        return mCountryAdapter
    }

    fun getCountryList(): List<List<SelectCountryBean>> {
        return mCountryList
    }

    fun getLanguageAdapter(): PartySelectCountryLanguageAdapter {
        return mLanguageAdapter
    }

    fun getLanguageList(): List<SelectLanguageBean> {
        return mLanguageList
    }


}
