/*
 * A TabLayout whose tabs are custom views, each with a title and an indicator, where this class
 * draws the selected look instead of relying on TabLayout's own selection. setTabs builds the tabs
 * and setViewPager links paging. Both tab clicks and page changes end in setTabSelect, which greys
 * every tab, highlights the chosen one, moves the ViewPager and notifies the callback. mPosition
 * is the shared state that turns repeated selection of the same index into a no-op.
 */
package com.syrabex.libservice.component.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.UserItemTitleTablayoutBinding
import app.tab.TabEntity
import net.lucode.hackware.magicindicator.NavigatorHelper

class TitleTabLayout : TabLayout {

    /**
     * 当前选中的下标
     */
    private var mPosition = -1
    private var viewPager: ViewPager? = null
    private var titleList: List<TabEntity> = ArrayList()

    /**
     * Turns raw ViewPager scroll and selection events into onSelected calls, which are the only
     * ones acted on.
     */
    private val mHelper = NavigatorHelper()

    private var mTabSelectCallBack: TabSelectCallBack? = null

    interface TabSelectCallBack {
        fun notifySelected(position: Int)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Rebinds the tab's existing custom view instead of inflating a new one, and returns null when
     * the tab or its custom view is missing.
     */
    private fun getViewBinding(position: Int): UserItemTitleTablayoutBinding? {
        val tab: Tab = getTabAt(position) ?: return null
        val customView = tab.customView ?: return null
        return UserItemTitleTablayoutBinding.bind(customView)
    }
    private fun resetSelect() {
        for (position in 0 until tabCount) {
            val userItemTitleTablayoutBinding = getViewBinding(position)
            userItemTitleTablayoutBinding?.tvTabTitle?.setTextColor(getColor(context, R.color.textHintColor))
            userItemTitleTablayoutBinding?.viewIndicator?.visibility = View.INVISIBLE
        }
    }
    private fun setTabSelect(position: Int) {
        // Guards against re-entry: setting viewPager.currentItem below fires onPageSelected, which
        // can come back here through mHelper with the same index and stop at this check.
        if (mPosition == position){
            return
        }
        mPosition = position
        // 之前的复原
        resetSelect()
        // 当前选中
        val userItemTitleTablayoutBinding: UserItemTitleTablayoutBinding? = getViewBinding(mPosition)
        // Without a custom view there is nothing to highlight, so the pager and the callback are
        // left untouched.
        if (userItemTitleTablayoutBinding == null) {
            return
        }
        userItemTitleTablayoutBinding.viewIndicator.visibility = View.VISIBLE
        userItemTitleTablayoutBinding.tvTabTitle.setTextColor(getColor(context, R.color.gray_3))
        viewPager?.currentItem = position
        if (mTabSelectCallBack != null) {
            mTabSelectCallBack!!.notifySelected(position)
        }
    }

    /**
     * Appends tabs after any already present rather than replacing them, while titleList is simply
     * overwritten.
     */
    fun setTabs(titles: List<TabEntity>) {
        titleList = titles
        var i = 0
        for (data in titles) {
            val tab: Tab = newTab()
            val binding = UserItemTitleTablayoutBinding.inflate(LayoutInflater.from(context))
            binding.tvTabTitle.text = data.tabTitle
            // Copies the loop index so each click listener keeps its own position; for example,
            // the third tab always selects 2.
            val position = i
            binding.rootLayout.setOnClickListener {
                setTabSelect(position)
            }
            tab.customView = binding.root
            addTab(tab)
            i++
        }
    }
    /**
     * Rewrites the title of the tab at index 1 as the video string resource plus the count, so num
     * 12 appends "(12)". Nothing happens if that tab or its custom view is absent.
     */
    fun setVideoTitleNum(num:Int){
        var  view = getTabAt(1)?.customView?.findViewById<TextView>(R.id.tvTabTitle)
        var title = context.getString(R.string.video) + "(" + num + ")"
        view?.text = title
    }

    /**
     * Page events are forwarded unchanged to mHelper. The enter, leave and deselect callbacks are
     * left empty because resetSelect already clears the other tabs.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        mHelper.setNavigatorScrollListener(object : NavigatorHelper.OnNavigatorScrollListener {
            override fun onEnter(index: Int, count: Int, percent: Float, forward: Boolean) {
            }

            override fun onLeave(index: Int, count: Int, percent: Float, forward: Boolean) {
            }

            override fun onSelected(index: Int, totalCount: Int) {
                setTabSelect(index)
            }

            override fun onDeselected(index: Int, totalCount: Int) {}
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mHelper.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mHelper.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mHelper.onPageScrollStateChanged(state)
            }
        })
    }

    fun setTabSelectCallBack(tabSelectCallBack: TabSelectCallBack?) {
        mTabSelectCallBack = tabSelectCallBack
    }
}
