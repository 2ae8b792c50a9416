/*
 * Exposes the calling card float view as an ARouter service. One call creates the view and
 * attaches it to a ConstraintLayout, and a later call refreshes it for an activity.
 */
package com.syrabex.mobile.arouter

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.mobile.ui.callcard.CallingCardFloatView
import com.syrabex.modernize.api.interfaces.CallingCardService

@Route(path = "/app/user/callingCardService")
class CallingCardServiceImpl : CallingCardService {

    override fun init(context: Context) {

    }

    override fun showCallingCardFloatView(
        parentView: ConstraintLayout,
        layoutParams: ConstraintLayout.LayoutParams
    ): View {
        // The view starts hidden, so adding it changes nothing on screen until something makes it
        // visible.
        val floatView = CallingCardFloatView(parentView.context).apply {
            this.visibility = View.GONE
        }
        parentView.addView(floatView, layoutParams)
        return floatView
    }

    override fun refreshCallingCardFloatingView(activity: AppCompatActivity, view: View) {
        // Views of any other type are ignored, so only a view returned by showCallingCardFloatView
        // is refreshed.
        if (view is CallingCardFloatView) {
            view.refresh(activity)
        }
    }

}
