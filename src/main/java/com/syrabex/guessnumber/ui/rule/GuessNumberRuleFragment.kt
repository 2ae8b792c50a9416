/*
 * Shows the payout table either as a page inside GuessNumberRuleActivity or as a bottom dialog.
 * newInstance sets the page type argument to 0, and showAsDialog sets it to 1. onViewCreated reads
 * that value to decide whether the toolbar's navigation button finishes the activity or dismisses
 * the dialog. The table rows are built from the odds list, one RuleEntity per index, and handed to
 * GuessNumberRuleAdapter.
 */
package com.syrabex.guessnumber.ui.rule

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.syrabex.common.utils.viewBinding
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberRuleFragmentBinding
import com.syrabex.guessnumber.entity.RuleEntity
import com.syrabex.guessnumber.ext.mirrorNavigationIconForRtl
import com.syrabex.guessnumber.ext.setDialogHeightPercent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuessNumberRuleFragment : Hilt_GuessNumberRuleFragment() {

    private val binding: GuessNumberRuleFragmentBinding by viewBinding(GuessNumberRuleFragmentBinding::bind)

    private var pageType = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.guess_number_rule_fragment, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent dialog theme takes effect for the dialog created when the fragment is
        // shown through showAsDialog.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The window sits at the bottom with a transparent background and bottom-sheet animation.
        // The dialog takes 65 percent of the height.
        setDialogHeightPercent(65)
        // The window settings run only when a dialog exists.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to 0, so navigation finishes the activity.
        pageType = arguments?.getInt(PAGE_TYPE) ?: 0
        binding.toolbar.setNavigationOnClickListener {
            if (pageType == 1) {
                dismiss()
            } else {
                activity?.finish()
            }
        }
        binding.toolbar.mirrorNavigationIconForRtl()
        val rules = mutableListOf<RuleEntity>()
        // Each entry is built from its index and the odds string at that index. Example: index 0
        // pairs with "1000x" and index 14 with "13.3x".
        for (i in odds.indices) {
            rules.add(RuleEntity(i, odds[i]))
        }

        binding.ruleList.adapter = GuessNumberRuleAdapter(rules)
    }

    companion object {

        private const val PAGE_TYPE = "page_type"


        fun newInstance() = GuessNumberRuleFragment().apply {
            arguments = Bundle().apply {
                putInt(PAGE_TYPE, 0)
            }
        }

        /**
         * Shows the fragment on the activity's fragment manager with page type 1 and returns the
         * same activity.
         */
        fun showAsDialog(activity: AppCompatActivity): AppCompatActivity {
            val dialog = GuessNumberRuleFragment().apply {
                arguments = Bundle().apply {
                    putInt(PAGE_TYPE, 1)
                }
            }
            dialog.show(activity.supportFragmentManager, "GuessNumberRuleFragment")
            return activity
        }
    }

    /**
     * There are twenty-eight strings, and the list reads the same from either end. Each string
     * becomes one table row.
     */
    private val odds: List<String> = listOf("1000x", "333.3x", "166.6x", "100x", "66.6x",
        "47.6x", "35.7x", "27.7x", "22.2x", "18.1x",
        "15.8x", "14.4x", "13.6x", "13.3x", "13.3x",
        "13.6x", "14.4x", "15.8x", "18.1x", "22.2x",
        "27.7x", "35.7x", "47.6x", "66.6x", "100x",
        "166.6x", "333.3x", "1000x")
}
