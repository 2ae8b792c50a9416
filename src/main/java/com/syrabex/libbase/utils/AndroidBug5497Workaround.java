/*
 * Keeps an activity's content clear of the soft keyboard. It listens to global layout changes and
 * sets the height of the content view's first child to the part of the window still visible. It
 * works only on API 23 and later; below that the constructor does nothing. The listener holds the
 * instance, so assistActivity needs to keep no reference.
 */
package com.syrabex.libbase.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);

            // Fires on every layout pass; possiblyResizeChildOfContent skips passes where the
            // visible bottom has not moved.
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent(activity);
                }
            });

            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * Uses the bottom edge of the visible frame rather than its height, so the space above the
     * frame is counted as usable.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    /**
     * True if the real display exceeds the app display in either dimension; for example, real
     * 1080x2400 against 1080x2280 gives true.
     */
    private boolean navigationBarExist(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        // 这个方法获取的是手机真实屏幕的高度
        int realScreenHeight = dm.heightPixels;
        int realScreenWidth = dm.widthPixels;

        // 这个方法获取的是屏幕中可用的显示的布局的高度
        DisplayMetrics usableMetrics = new DisplayMetrics();
        display.getMetrics(usableMetrics);
        int heightPixels = usableMetrics.heightPixels;
        int widthPixels = usableMetrics.widthPixels;
        // 这个不是很准确,但是八九不离十
        if ((realScreenWidth - widthPixels) > 0 || (realScreenHeight - heightPixels) > 0) {
            return true;
        }
        return false;
    }

    private void possiblyResizeChildOfContent(Activity activity) {

        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass nearly always applies a
        // height.
        if (usableHeightNow != usableHeightPrevious) {

            String nav_bar_key = "navigation_bar_height";
            int resourceId = activity.getResources().getIdentifier(nav_bar_key,"dimen","android");
            int navigationBarHeight = 0;
            if(BarUtils.isNavBarVisible(activity)) {
                navigationBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            }
            boolean hasNavigationBar = navigationBarExist(activity);

            int heightDifference = mChildOfContent.getRootView().getHeight() - usableHeightNow;
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // Example: root 2000 and visible bottom 1200 give a difference of 800, which is above
            // 500, so the height becomes 1200. A gap of at most a quarter with no navigation bar
            // restores full height.
            if (heightDifference <= usableHeightSansKeyboard / 4 && !hasNavigationBar) {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            } else {
                // With a navigation bar and no gap, the visible bar height is subtracted instead,
                // so 2000 minus 120 gives 1880. If the bar is hidden, the difference stays 0.
                if(heightDifference == 0) {
                    heightDifference = navigationBarHeight;
                }
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            }
            mChildOfContent.requestLayout();
            // Saved after applying, so the next pass compares against this bottom.
            usableHeightPrevious = usableHeightNow;
        }

    }
}
