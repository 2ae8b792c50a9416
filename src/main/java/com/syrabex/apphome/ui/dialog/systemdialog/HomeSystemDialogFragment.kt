/*
 * Shows a list of HomeSystemDialogItemBean as a full-screen, transparent, cancelable dialog. Each
 * item becomes a HomeSystemDialogItemFragment page in a ViewPager2, with a row of dot indicators.
 * The list travels through the fragment arguments set by newInstance and is read back in
 * onViewCreated. Page selection keeps the selected dot in step with the page, and a main-thread
 * runnable advances one page every three seconds until onDestroyView removes it. onDismiss
 * forwards to a listener set through setOnDismissListener.
 */
package com.syrabex.apphome.ui.dialog.systemdialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.syrabex.apphome.R
import com.syrabex.apphome.databinding.HomeDialogfragmentSystemBinding
import com.syrabex.apphome.server.result.HomeSystemDialogItemBean
import com.syrabex.common.utils.viewBinding
import com.syrabex.libbase.base.dialog.BaseDialogFragment

class HomeSystemDialogFragment : BaseDialogFragment() {

    companion object {

        private const val EXTRA_DATA_LIST = "extra_data_list"

        /**
         * Always create the fragment through this method: onViewCreated needs the list under
         * EXTRA_DATA_LIST and reads it back as a parcelable array list.
         */
        fun newInstance(
            dataList: List<HomeSystemDialogItemBean>,
        ): HomeSystemDialogFragment {
            return HomeSystemDialogFragment().also {
                it.arguments = bundleOf(
                    EXTRA_DATA_LIST to dataList
                )
            }
        }
    }

    /**
     * Bound to the view inflated in onCreateView, so it is only valid between onViewCreated and
     * onDestroyView.
     */
    private val binding: HomeDialogfragmentSystemBinding by viewBinding(
        viewBindingFactory = HomeDialogfragmentSystemBinding::bind
    )

    private var onDismissListener: (() -> Unit)? = null

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onViewCreated and removed from mainHandler in onDestroyView.
     */
    private lateinit var runnable: Runnable
    private var callback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.home_dialogfragment_system, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a missing argument or list throw a NullPointerException here.
        val dataList = arguments?.getParcelableArrayList<HomeSystemDialogItemBean>(EXTRA_DATA_LIST)!!

        binding.apply {
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // The adapter is tied to this dialog fragment, so the page fragments follow the
            // dialog's lifecycle.
            viewPager2.adapter = object : FragmentStateAdapter(this@HomeSystemDialogFragment) {

                override fun getItemCount(): Int {
                    return dataList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return HomeSystemDialogItemFragment.newInstance(dataList[position])
                }
            }

            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The cast holds because the group is filled only with ImageViews below; only
                    // the dot whose index equals the page is selected.
                    binding.llIndicatorGroup.children.forEachIndexed { index, view ->
                        (view as ImageView).isSelected = index == position
                    }
                }
            })

            // Clearing first keeps exactly one dot per list item.
            llIndicatorGroup.removeAllViews()
            repeat(dataList.size) {
                val indicator = ImageView(llIndicatorGroup.context).apply {
                    setImageResource(R.drawable.home_selector_activity_indicator)
                    isSelected = false
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = resources.getDimensionPixelSize(R.dimen.dp_4)
                        marginEnd = resources.getDimensionPixelSize(R.dimen.dp_4)
                    }
                }
                llIndicatorGroup.addView(indicator)
            }

            // Page 0 and its dot are selected explicitly; with an empty list getChildAt returns
            // null and nothing is selected.
            binding.viewPager2.setCurrentItem(0)
            val child = binding.llIndicatorGroup.getChildAt(0)
            child?.isSelected = true

            // 每3秒自动翻到下一页，到末尾后回到第一页
            runnable = object : Runnable {
                override fun run() {
                    // Wraps around: with 3 items and page 2 showing, nextItem is 3, which is at
                    // least 3, so it becomes 0.
                    var nextItem = binding.viewPager2.currentItem + 1
                    if (nextItem >= dataList.size) nextItem = 0
                    binding.viewPager2.setCurrentItem(nextItem)
                    // Reposting itself keeps the advance running every 3000 ms until onDestroyView
                    // removes the callback.
                    mainHandler.postDelayed(this, 3000)
                }
            }
            mainHandler.postDelayed(runnable, 3000)


        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the transparent theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    //公共设置
    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so its size, gravity and transparent
        // background are set in onStart.
        val window: Window? = dialog?.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCancelable(true)
    }

    override fun onDestroyView() {
        // Removing the callback before the view goes away keeps the runnable from touching a
        // destroyed binding.
        mainHandler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, whether from the close button, back press or an outside touch,
        // after the base class has handled it.
        onDismissListener?.invoke()
    }

    /**
     * Invoked from onDismiss when the dialog is dismissed.
     */
    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }

}
