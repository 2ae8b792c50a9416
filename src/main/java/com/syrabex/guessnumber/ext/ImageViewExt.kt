/*
 * Provides animation helpers for views: growing a layout's height, scale-and-fade-in, collapsing
 * or expanding by height, endless rotation and a repeating swing. Every helper first reads a
 * per-view Boolean tag under R.id.tag_animation_running and returns without starting if it is
 * true. Each helper sets the tag in onAnimationStart and clears it on end or cancel. Each call
 * also registers an observer on the fragment's lifecycle that cancels that animator when the
 * fragment is destroyed. The height animators write each animated Int into layoutParams.height and
 * request a layout on every frame.
 */
package com.syrabex.guessnumber.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.syrabex.guessnumber.R

/**
 * Grows the layout from 0 to targetHeight pixels over duration ms. A null receiver, or a view
 * whose running tag is set, makes the call a no-op, so a second call while animating is dropped
 * rather than queued.
 */
fun ConstraintLayout?.animateLayoutHeight(
    fragment: Fragment,
    targetHeight: Int,
    duration: Long,
    callback: (() -> Unit)? = null,
) {
    val rvBanner = this
    if (rvBanner != null && !rvBanner.isAnimationRunning()) {
        val defaultHeight =
            rvBanner.resources.getDimensionPixelSize(R.dimen.space_dimens_70)
        // Starts at 0 rather than the current height, so a layout that is already open snaps shut
        // on the first frame before growing again.
        val animator = ValueAnimator.ofInt(0, targetHeight)
        animator.addUpdateListener { valueAnimator ->
            setLayoutHeightFromAnimator(rvBanner, valueAnimator)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                rvBanner.markAnimationRunning(true)
            }

            // Android calls onAnimationEnd after onAnimationCancel as well, so the callback also
            // runs when the destroy observer cancels the animator.
            override fun onAnimationEnd(animation: Animator) {
                rvBanner.markAnimationRunning(false)
                callback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
                rvBanner.markAnimationRunning(false)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.duration = duration
        // Each call adds its own observer; on destroy it cancels this animator, which fires the
        // cancel and end listeners and clears the tag.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.cancel()
                super.onDestroy(owner)
            }
        })
        animator.start()
    }
}

/**
 * The cast holds because the animators are built with ofInt. Unlike setLayoutHeightSafely, this
 * writes layoutParams.height directly, so the layout must already have layout params.
 */
private fun setLayoutHeightFromAnimator(layout: ConstraintLayout, valueAnimator: ValueAnimator) {
    val intValue = valueAnimator.animatedValue as Int
    layout.layoutParams.height = intValue
    layout.requestLayout()
}

/**
 * Scales X and Y and fades alpha from 0 to 1 at the same time. A null receiver passes the running
 * check, because isAnimationRunning returns false for null.
 */
fun View?.scaleFadeIn(
    fragment: Fragment,
    duration: Long,
    callback: (() -> Unit)? = null,
) {
    val view = this
    if (view.isAnimationRunning()) {
        return
    }
    val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.0f, 1.0f)
    val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.0f, 1.0f)
    val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f)
    val set = AnimatorSet()
    // The set's duration overrides each child's duration, so all three finish together.
    set.playTogether(scaleX, scaleY, alpha)
    set.duration = duration
    set.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view.markAnimationRunning(true)

        }

        override fun onAnimationEnd(animation: Animator) {
            view.markAnimationRunning(false)
            callback?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            view.markAnimationRunning(false)
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    })
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            set.cancel()
            super.onDestroy(owner)
        }
    })
    set.start()
}

/**
 * Animates height between 0 and the space_dimens_18 pixel size over a fixed 1200 ms. With show
 * true it runs from that size down to 0 and leaves the view GONE. With show false it sets the view
 * VISIBLE at start and runs from 0 up to that size. The guards let show true run only when the
 * view is not GONE, and show false only when it is not VISIBLE.
 */
fun ConstraintLayout?.animateLayoutVisibility(
    fragment: Fragment,
    show: Boolean,
) {
    val rvBanner = this
    if (rvBanner != null && !rvBanner.isAnimationRunning()) {
        if (show && rvBanner.visibility == View.GONE) {
            return // 如果已经隐藏，就不需要控制动画
        }
        if (!show && rvBanner.visibility == View.VISIBLE) {
            return // 如果已经显示，就不需要控制动画
        }
        val defaultHeight =
            rvBanner.resources.getDimensionPixelSize(R.dimen.space_dimens_18)
        // Example: if the dimension resolves to 54 px, show true animates 54 to 0, and show false
        // animates 0 to 54.
        val animator: ValueAnimator =
            ValueAnimator.ofInt(if (show) defaultHeight else 0, if (show) 0 else defaultHeight)
        animator.addUpdateListener { valueAnimator ->
            setLayoutHeightSafely(rvBanner, valueAnimator)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // 如果是 gone，则展示的时候，就要强制为显示
                if (!show) {
                    rvBanner.visibility = View.VISIBLE
                }
                rvBanner.markAnimationRunning(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                // 如果是 gone，则展示的时候，在结束的时候取消显示
                if (show) {
                    rvBanner.visibility = View.GONE
                }
                rvBanner.markAnimationRunning(false)
            }

            // Cancelling, for example on fragment destroy, also hides the view when show is true,
            // so an interrupted collapse still ends GONE.
            override fun onAnimationCancel(animation: Animator) {
                if (show) {
                    rvBanner.visibility = View.GONE
                }
                rvBanner.markAnimationRunning(false)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.duration = 1200
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.cancel()
                super.onDestroy(owner)
            }
        })
        animator.start()
    }
}

/**
 * Skips the height write when layoutParams is null, but still requests a layout.
 */
private fun setLayoutHeightSafely(
    layout: ConstraintLayout,
    valueAnimator: ValueAnimator,
) {
    val intValue = valueAnimator.animatedValue as Int
    if (layout.layoutParams != null) {
        layout.layoutParams.height = intValue
    }
    layout.requestLayout()
}

/**
 * Spins the image from 0 to 360 degrees every 5000 ms, repeating without end. The animation stops
 * only through cancel, which only the destroy observer calls, so the tag stays true and later
 * calls on this view do nothing meanwhile.
 */
fun ImageView.startRotation(
    fragment: Fragment,
) {
    val view = this
    if (view.isAnimationRunning()) {
        return
    }
    // The property is given by name, so ObjectAnimator resolves it to the view's setRotation
    // setter.
    val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
    animator.duration = 5000 // 动画持续时间，单位为毫秒
    // 设置动画一直重复执行
    animator.repeatCount = ObjectAnimator.INFINITE
    // 设置动画插值器，保持匀速效果
    animator.interpolator = LinearInterpolator()
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view.markAnimationRunning(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            view.markAnimationRunning(false)
        }

        override fun onAnimationCancel(animation: Animator) {
            view.markAnimationRunning(false)
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            animator.cancel()
            super.onDestroy(owner)
        }
    })
    animator.start()
}

/**
 * The running check happens now, but the work is posted so that width and height are measured
 * before the pivots are computed from them.
 */
fun ImageView.flipImage(
    fragment: Fragment,
    vertical: Boolean,
) {
    val view = this
    if (view.isAnimationRunning()) {
        return
    }
    view.post {
        runFlipAnimation(view, vertical, fragment)
    }
}

private fun runFlipAnimation(
    view: ImageView,
    vertical: Boolean,
    fragment: Fragment,
) {
    // 图片的宽度
    val imageWidth = view.width.toFloat()
    // 图片的高度
    val imageHeight = view.height.toFloat()

    // Vertical swings around the bottom-right corner, otherwise around the bottom-left. For a 100
    // by 80 view, the pivot is (100, 80) or (0, 80).
    if (vertical) {
        view.pivotX = imageWidth
        view.pivotY = imageHeight
    } else {
        view.pivotX = 0f
        view.pivotY = imageHeight
    }

    // Rotation is positive clockwise, so the vertical case tips 45 degrees clockwise and the other
    // case 45 degrees counter-clockwise.
    val firstAnimator = if (vertical) {
        // 从中间摇摆到倾斜
        ObjectAnimator.ofFloat(view, "rotation", 0f, 45f)
    } else {

        ObjectAnimator.ofFloat(view, "rotation", 0f, -45f)
    }

    // 设置动画持续时间为 1000ms
    firstAnimator.duration = 1000
    firstAnimator.interpolator = LinearInterpolator()

    val secondAnimator = if (vertical) {
        ObjectAnimator.ofFloat(view, "rotation", 45f, 0f)
    } else {
        ObjectAnimator.ofFloat(view, "rotation", -45f, 0f)
    }
    // 设置动画持续时间为 1000ms
    secondAnimator.duration = 1000
    secondAnimator.interpolator = LinearInterpolator()


    val animatorSet = AnimatorSet()
    // Plays sequentially, so one cycle tilts out and back in 2000 ms in total.
    animatorSet.play(firstAnimator).before(secondAnimator)

    animatorSet.addListener(object : Animator.AnimatorListener {
        // Needed because Android calls onAnimationEnd after onAnimationCancel; without this flag,
        // a cancel would immediately restart the loop from onAnimationEnd. Once set, the flag
        // stays true for this set.
        private var cancelled = false

        override fun onAnimationStart(animation: Animator) {
            view.markAnimationRunning(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            view.markAnimationRunning(false)
            // 如果需要无限循环，可以在 onAnimationEnd 中启动新的动画
            if (!cancelled) {
                // Restarting from the end callback makes the swing loop forever, and
                // onAnimationStart sets the running tag again for each cycle.
                animatorSet.start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
            view.markAnimationRunning(false)
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            animatorSet.cancel()
            super.onDestroy(owner)
        }
    })
    animatorSet.start()
}


/**
 * Public so other code can set or clear the same tag that these helpers check; a null receiver
 * does nothing.
 */
fun View?.markAnimationRunning(isRunning: Boolean) {
    setAnimationRunningTag(this, isRunning)
}

/**
 * A missing tag, or a value that is not a Boolean, counts as not running.
 */
private fun View?.isAnimationRunning(): Boolean {
    val tag = this?.getTag(R.id.tag_animation_running)
    return (tag as? Boolean) ?: false
}

private fun setAnimationRunningTag(view: View?, isRunning: Boolean) {
    view?.setTag(R.id.tag_animation_running, isRunning)
}
