/*
 * ARouter provider contract for a floating calling-card view.
 */
package com.syrabex.modernize.api.interfaces

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.template.IProvider

interface CallingCardService : IProvider {

    /**
     * Adds the view to parentView using the given params and returns it.
     */
    fun showCallingCardFloatView(parentView: ConstraintLayout, layoutParams: ConstraintLayout.LayoutParams): View

    fun refreshCallingCardFloatingView(activity: AppCompatActivity, container: View)
}
