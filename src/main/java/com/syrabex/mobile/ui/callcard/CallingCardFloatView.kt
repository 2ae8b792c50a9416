/*
 * A floating badge that loads the coupon count by itself, without the view model. refresh starts a
 * collection in the given activity's lifecycle scope, and CouponViewCollector then shows or hides
 * the badge through the internal binding. The repository comes lazily from RepositoryFactory, so
 * it is only built on the first refresh.
 */
package com.syrabex.mobile.ui.callcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.syrabex.mobile.databinding.ViewCallingCardFloatingBinding
import kotlinx.coroutines.launch

class CallingCardFloatView : FrameLayout {

    /**
     * Inflated and attached in every constructor, and internal so that CouponViewCollector can
     * reach the child views.
     */
    internal val binding: ViewCallingCardFloatingBinding

    private val repository : CallCardRepository by lazy(RepositoryFactory)

    constructor(context: Context) : super(context) {
        binding = ViewCallingCardFloatingBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCallingCardFloatingBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewCallingCardFloatingBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * The collection is tied to the activity's lifecycleScope and is cancelled when that scope
     * ends; each call starts another collection.
     */
    fun refresh(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            repository.getCallCardCoupon()
                .collect(CouponViewCollector(this@CallingCardFloatView))
        }
    }

}
