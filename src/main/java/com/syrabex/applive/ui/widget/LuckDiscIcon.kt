/*
 * A custom view bound to LiveLayoutLuckDiscBinding that passes each of the three standard view
 * constructors to BaseView and does no setup of its own in initView.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.syrabex.applive.databinding.LiveLayoutLuckDiscBinding
import com.syrabex.libbase.base.view.BaseView

class LuckDiscIcon : BaseView<LiveLayoutLuckDiscBinding> {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView() {

    }

}
