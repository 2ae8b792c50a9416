/*
 * Shows treasure chests as a full-screen, horizontally paged carousel with a dot indicator, and
 * lets the user swipe between them. onViewCreated reads the entrance, the chest list and the
 * current chest id from the arguments that newInstance builds. It creates one
 * TreasureChestPickItemFragment per chest and jumps to the chest whose id matches. Each page
 * change sends a tracking event, rebuilds the dot states and tells every page fragment whether it
 * sits left of, at, or right of the selection. addData appends a chest later and needs
 * onViewCreated to have initialised dataList and the page adapter first.
 */
package com.syrabex.applive.business.treasurechest.pick

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveTreasureChestDialogfragmentPickBinding
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.common.utils.viewBinding
import com.syrabex.libbase.base.dialog.BaseDialogFragment
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils

class TreasureChestPickDialogFragment : BaseDialogFragment() {

    private val binding: LiveTreasureChestDialogfragmentPickBinding by viewBinding(LiveTreasureChestDialogfragmentPickBinding::bind)

    private lateinit var entrance: String
    private lateinit var dataList: MutableList<TreasureChestItemBean>

    private lateinit var pickIndicatorAdapter: TreasureChestPickIndicatorAdapter
    private lateinit var treasureChestPickItemAdapter: TreasureChestPickItemAdapter

    internal var onTreasureChestSetListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Each page fragment's own intercept listener forwards to this one with its position, and
     * answers true when none has been set.
     */
    private var onGameShowInterceptListener: ((position: Int) -> Boolean)? = null
    /**
     * Stays true until the first onPageSelected, so only the first tracked selection reports the
     * entrance passed in; later ones report ENTRANCE_BOX_LIST.
     */
    private var isInitSelectPosition = true

    fun getOnTreasureChestSetListener(): (() -> Unit)? = onTreasureChestSetListener

    fun setOnTreasureChestSetListener(onTreasureChestSetListener: (() -> Unit)?) {
        this.onTreasureChestSetListener = onTreasureChestSetListener
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }

    fun setOnGameShowInterceptListener(onGameShowInterceptListener: (position: Int) -> Boolean) {
        this.onGameShowInterceptListener = onGameShowInterceptListener
    }

    /**
     * Linear scan by id; two chests whose ids are both null count as the same here, unlike
     * isSameDataList, which maps null to 0.
     */
    private fun isContainData(data: TreasureChestItemBean): Boolean {
        dataList.forEach {
            if (it.id == data.id) {
                return true
            }
        }
        return false
    }

    fun addData(data: TreasureChestItemBean) {
        // 如果已包含，则忽略
        if (isContainData(data)) {
            return
        }

        // dataList and the adapter's fragments are appended together, so onPageSelected can keep
        // indexing dataList by the pager position.
        dataList.add(data)
        val fragment = TreasureChestPickItemFragment.newInstance(data)
        fragment.setTreasureChestPickDialogFragment(this)
        fragment.setOnGameShowInterceptListener {
            onGameShowInterceptListener?.invoke(it) ?: true
        }
        treasureChestPickItemAdapter.addFragment(fragment)
        // Swiping is turned on only once there are at least two pages.
        binding.vpTreasureChest.isUserInputEnabled = treasureChestPickItemAdapter.fragments.size > 1

        // 维护小圆点指示器
        binding.rvIndicator.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // 关闭条目动画
        binding.rvIndicator.itemAnimator = null
        // A fresh indicator adapter replaces the old one on every call, and it is filled only when
        // there are two or more chests. For example, adding a third chest while page 1 is shown
        // gives [false, true, false]. With a single chest the dot list stays empty.
        pickIndicatorAdapter = TreasureChestPickIndicatorAdapter()
        binding.rvIndicator.adapter = pickIndicatorAdapter
        if (dataList.size > 1) {
            // 初始化
            pickIndicatorAdapter.submitList(ArrayList<Boolean>().apply {
                for (index in dataList.indices) {
                    add(index == binding.vpTreasureChest.currentItem)
                }
            })
        }
    }

    fun isHaveSameDataList(newDataList: List<TreasureChestItemBean>): Boolean {
        // Before onViewCreated has filled dataList, any list is reported as different.
        if (!this::dataList.isInitialized) {
            return false
        }
        return isSameDataList(dataList, newDataList)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the base class handles the dismissal.
        this.onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so it is sized to full screen here, dimmed at 0.8 and
        // given a transparent background so only the layout shows.
        dialog?.window?.run {
            setDimAmount(0.8f)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            setGravity(Gravity.CENTER)
            // 透明背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping anywhere on the root, outside the pager, closes the dialog.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Setting even a null listener marks the pager clickable, so taps on the carousel are
        // consumed there and do not reach the root's dismiss listener.
        binding.vpTreasureChest.setOnClickListener(null)

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Both values are asserted non-null, so a dialog created without newInstance's arguments
        // throws here.
        entrance = requireArguments().getString(EXTRA_ENTRANCE)!!
        dataList = requireArguments().getParcelableArrayList<TreasureChestItemBean>(EXTRA_DATA_LIST)!!

        var targetRealPosition = 0
        // 当前选中的
        val currentChestId = requireArguments().getLong(EXTRA_CURRENT_CHEST_ID)
        // The last chest with a matching id wins; if no id matches, the first chest (index 0) is
        // selected.
        dataList.forEachIndexed { index, bean ->
            if (bean.id == currentChestId) {
                targetRealPosition = index
            }
        }

        val fragmentList: MutableList<TreasureChestPickItemFragment> = ArrayList()
        for (treasureChestDataBean in dataList) {
            val fragment = TreasureChestPickItemFragment.newInstance(treasureChestDataBean)
            fragment.setTreasureChestPickDialogFragment(this)
            fragment.setOnGameShowInterceptListener {
                onGameShowInterceptListener?.invoke(it) ?: true
            }
            fragmentList.add(fragment)
        }

        treasureChestPickItemAdapter = TreasureChestPickItemAdapter(requireActivity(), fragmentList)
        // 下面代码用于实现ViewPager的多页预览
        binding.vpTreasureChest.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps pages up to 100 away on each side attached, so neighbouring chests are already
        // laid out for the side preview.
        binding.vpTreasureChest.offscreenPageLimit = 100
        // ViewPager2's first child is its internal RecyclerView. Padding it by dp_54 on each side,
        // with clipToPadding off, lets the adjacent pages show at the edges.
        val recyclerView = binding.vpTreasureChest.getChildAt(0) as RecyclerView
        val padding = recyclerView.resources.getDimensionPixelSize(R.dimen.dp_54)
        // 左右留出边距，显示相邻条目的一部分
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false

        binding.vpTreasureChest.adapter = treasureChestPickItemAdapter
        binding.vpTreasureChest.isUserInputEnabled = fragmentList.size > 1

        // 维护小圆点指示器
        binding.rvIndicator.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // 关闭条目动画
        binding.rvIndicator.itemAnimator = null
        pickIndicatorAdapter = TreasureChestPickIndicatorAdapter()
        binding.rvIndicator.adapter = pickIndicatorAdapter
        // No dots are shown for a single chest. Otherwise the dot at targetRealPosition starts
        // selected, e.g. target 2 of 3 gives [false, false, true].
        if (dataList.size > 1) {
            // 初始化
            pickIndicatorAdapter.submitList(ArrayList<Boolean>().apply {
                for (index in dataList.indices) {
                    add(index == targetRealPosition)
                }
            })
        }

        // 为ViewPager2添加页面改变回调
        binding.vpTreasureChest.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Used only for the tracking fields below; a missing anchorId or id is reported as
                // 0.
                val newBean = dataList[position]

                HcTracker.get().track(
                    "box_collect_treasure",
                    "enter",
                    "click",
                    -1L,
                    TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("room_type", if (newBean.isLiveRoom) "live" else "party"),
                        TrackExtBean("room_id", newBean.anchorId ?: 0L),
                        TrackExtBean("from", if (isInitSelectPosition) entrance else ENTRANCE_BOX_LIST),
                        TrackExtBean("box_id", newBean.id ?: 0L)
                    )
                )

                isInitSelectPosition = false

                // 更新小圆点选中状态
                pickIndicatorAdapter.submitList(ArrayList<Boolean>().apply {
                    // Sizes the new list from the current dot list, so an empty indicator (a
                    // single chest) stays empty.
                    for (index in pickIndicatorAdapter.currentList.indices) {
                        add(index == position)
                    }
                })
                // 更新每个条目相对于选中条目的位置
                val selectFragmentIndex = position
                var tempIndex = 0
                // tempIndex walks the fragments in page order. With three pages and position 1
                // they get left, mid and right respectively.
                treasureChestPickItemAdapter.fragments.forEach {
                    it.updatePosition(
                        when {
                            tempIndex == selectFragmentIndex -> {
                                TreasureChestPickItemFragment.getPositionMid()
                            }
                            tempIndex < selectFragmentIndex -> {
                                TreasureChestPickItemFragment.getPositionLeft()
                            }
                            else -> {
                                TreasureChestPickItemFragment.getPositionRight()
                            }
                        }
                    )
                    tempIndex ++
                }
            }
        })
        // Jumps to the chosen chest without a scroll animation. The callback is already
        // registered, so the selection handling above can react to this jump.
        binding.vpTreasureChest.setCurrentItem(targetRealPosition, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_treasure_chest_dialogfragment_pick, container, false)
    }

    companion object {
        const val ENTRANCE_FLOAT_VIEW = "buoy"
        const val ENTRANCE_PUBLIC_SCREEN_MESSAGE = "public_screen_message"
        const val ENTRANCE_FLOAT_SCREEN_MESSAGE = "floating_screen_box"
        const val ENTRANCE_POP_UP = "pop_up"
        const val ENTRANCE_BOX_LIST = "box_list"
        const val ENTRANCE_ENTER_ROOM = "enter_room"

        const val EXTRA_ENTRANCE = "extra_entrance"
        private const val EXTRA_DATA_LIST = "extra_data_list"
        private const val EXTRA_CURRENT_CHEST_ID = "extra_current_chest_id"

        @JvmStatic
        fun newInstance(entrance: String, dataList: List<TreasureChestItemBean>, currentChestId: Long): TreasureChestPickDialogFragment {
            // The chests are copied into a new ArrayList for the arguments, so the dialog's list
            // is a separate list from the one the caller passed.
            val args = bundleOf(
                    EXTRA_ENTRANCE to entrance,
                    EXTRA_DATA_LIST to ArrayList<TreasureChestItemBean>().apply { addAll(dataList) },
                    EXTRA_CURRENT_CHEST_ID to currentChestId
            )
            val fragment = TreasureChestPickDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * 严格判断两个列表数据是否一致
         * @return 在两个列表长度相等的情况下，如果第二个参数中的每一个条目都能在第一个参数里找到id相等的对象则返回true
         */
        @JvmStatic
        fun isSameDataList(oldDataList: List<TreasureChestItemBean>, newDataList: List<TreasureChestItemBean>): Boolean {
            // Only checks that each new id occurs somewhere in the old list, with null ids treated
            // as 0. Duplicates are not counted: old ids [1, 2] and new ids [1, 1] have the same
            // length, and every new id is found, so the result is true.
            if (oldDataList.size != newDataList.size) {
                return false
            }
            newDataList.forEach { newData ->
                var isFind = false
                oldDataList.forEach {
                    if (newData.id ?: 0L == it.id ?: 0L) {
                        isFind = true
                    }
                }
                if (!isFind) {
                    return false
                }
            }
            return true
        }
    }
}
