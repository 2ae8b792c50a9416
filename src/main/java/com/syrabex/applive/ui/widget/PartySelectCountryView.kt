/*
 * Shows country groups and languages as one horizontal list with faded edges, and lets callers
 * insert or move an entry so it sits just after the entry whose first country code is 999.
 * setCountryList and setLanguageList each replace their own cache and rebuild the adapter
 * contents, countries first and then languages. addItem and moveItem instead edit the adapter's
 * current list in place and set it again, so their changes are replaced by the next setCountryList
 * or setLanguageList call. initView attaches the shared adapter and a horizontal layout manager to
 * the recycler.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.applive.databinding.LiveViewPartySelectCountryBinding
import com.syrabex.applive.server.entiey.SelectCountryBean
import com.syrabex.applive.server.entiey.SelectCountryLanguageBean
import com.syrabex.applive.server.entiey.SelectLanguageBean
import com.syrabex.applive.ui.adapter.PartySelectCountryLanguageAdapter
import com.syrabex.libbase.base.view.BaseRxView
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager

class PartySelectCountryView(context: Context) : BaseRxView<LiveViewPartySelectCountryBinding>(context) {

    /**
     * Each element is a whole group of countries and becomes a single adapter entry.
     */
    val countryList = mutableListOf<List<SelectCountryBean>>()
    val languageList = mutableListOf<SelectLanguageBean>()
    val adapter = PartySelectCountryLanguageAdapter(mContext)

    override fun initView() {
        val lm = MyLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        mBinding.selectCountryRecycler.apply {
            animation = null
            adapter = this@PartySelectCountryView.adapter
            layoutManager = lm
            setFadingEdgeLength(100)
            isHorizontalFadingEdgeEnabled = true
        }
    }

    /**
     * Rebuilds from both caches when given null or an empty list; any non-empty list is shown
     * exactly as passed.
     */
    private fun setData(list: MutableList<SelectCountryLanguageBean>? = null) {
        if (list.isNullOrEmpty()) {
            val data = mutableListOf<SelectCountryLanguageBean>()

            countryList.forEach {
                data.add(SelectCountryLanguageBean(selectCountryBean = it))
            }

            languageList.forEach {
                data.add(SelectCountryLanguageBean(selectLanguageBean = it))
            }

            adapter.setNewData(data)

        } else {
            adapter.setNewData(list)
        }
    }

    fun setCountryList(selectCountryList: List<List<SelectCountryBean>>) {
        this.countryList.clear()
        this.countryList.addAll(selectCountryList)
        setData()
    }

    fun setLanguageList(languageList: List<SelectLanguageBean>) {
        this.languageList.clear()
        this.languageList.addAll(languageList)
        setData()
    }

    /**
     * 添加item
     */
    fun addItem(item: SelectCountryLanguageBean){
        // The adapter's own backing list, changed in place and then passed back through setData.
        val list = adapter.data

        // Equal items are not inserted twice.
        if(list.contains(item))return

        // position right after the entry whose first country code is 999, or 0 if there is none
        val recommendIndex = list.indexOfFirst {
            val selectCountryBeans = it.selectCountryBean
            val bean = selectCountryBeans?.firstOrNull()
            bean?.code == 999
        } + 1

        // Example: with the 999 entry at index 2 the item lands at index 3.
        list.add(recommendIndex,item)

        setData(list)

    }


    fun getData() = adapter.data

    /**
     * 移动item
     */
    fun moveItem(item: SelectCountryLanguageBean){
        val list = adapter.data

        // Only items already in the list can be moved.
        if(!list.contains(item))return

        val selectCountryList = item.selectCountryBean

        // position right after the entry whose first country code is 999, or 0 if there is none
        val recommendIndex = list.indexOfFirst {
            val selectCountryBeans = it.selectCountryBean
            val bean = selectCountryBeans?.firstOrNull()
            bean?.code == 999
        } + 1
        val bean = selectCountryList?.firstOrNull()
        val isRecommendData = bean?.code == 999
        // The 999 entry itself never moves, and an item already right after it is left in place.
        if(isRecommendData||list.indexOf(item) == recommendIndex)return

        // Removing before inserting can shift the target: if the item sat before the 999 entry,
        // the target is one place lower than recommendIndex once the item is removed.
        val itemIndex = list.indexOf(item)
        list.remove(item)
        // Example: item at 0 and the 999 entry at 2 give recommendIndex 3; after removal the 999
        // entry is at 1, so the item goes in at 2.
        list.add(if (itemIndex < recommendIndex) recommendIndex - 1 else recommendIndex, item)

        setData(list)
    }


    /**
     * 滚动到第几个
     */
    fun scrollToPosition(position:Int){
        // The position indexes getData(), in the same order the adapter shows.
        mBinding.selectCountryRecycler.scrollToPosition(position)
    }
}
