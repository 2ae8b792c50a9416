/*
 * Process-wide registry of BaseActivity instances kept in the order they were added, plus a
 * standalone open-main flag. Callers add and remove entries with addActivity and removeActivity.
 * finishAll closes every entry except the listed ones, and getLastActivity reports the most recent
 * entry.
 */
package com.syrabex.libbase.utils;

import androidx.annotation.Nullable;

import com.syrabex.libbase.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {

    private final List<BaseActivity> mActivities = new ArrayList<>();

    private boolean mIsOpenMain;

    /**
     * volatile so the double-checked lock in get never hands out a partly built instance.
     */
    private static volatile ActivityCollector instance;

    private ActivityCollector() {

    }

    public static ActivityCollector get() {
        if (instance == null) {
            synchronized (ActivityCollector.class) {
                if (instance == null) {
                    instance = new ActivityCollector();
                }
            }
        }
        return instance;
    }

    /**
     * Matches by hashCode within the first len slots. On a hit it moves the last slot into the
     * matched one and nulls the tail so the caller can shrink len. Example: [A,B,C], len 3, B
     * matches at 1, giving [A,C,null] and len 2.
     */
    private boolean isFilters(BaseActivity activity,BaseActivity []filters,int len){
        if (activity == null){
            return false;
        }
        for (int  i = 0; i < len;i ++) {
            if (filters[i] == null){
                continue;
            }
            if (activity.hashCode() == filters[i].hashCode()){
                // 删除后前移
                if (i < len - 1){
                    filters[i] = filters[len - 1];
                    filters[len - 1] = null;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each filter spares at most one activity, and the passed varargs array is reordered in place.
     */
    public void finishAll(BaseActivity ...filters) {
        int len = 0;
        if (filters != null){
            len = filters.length;
        }
        for (BaseActivity activity : mActivities) {
            if (filters != null && len != 0){
                if (isFilters(activity,filters,len)){
                    len --;
                    continue;
                }
            }
            if (!activity.isFinishing()) {
                // The finish is posted to the activity's UI thread, and activities already
                // finishing are skipped.
                activity.runOnUiThread(() -> activity.finish());
            }
        }
    }

    @Nullable
    public BaseActivity getLastActivity() {
        if (mActivities.isEmpty()) {
            return null;
        } else {
            BaseActivity baseActivity = mActivities.get(mActivities.size() - 1);

            // An activity under the com.syrabex.feature.facedetector.ui package makes this return
            // null, as if none were open.
            if (baseActivity.getClass().getName().startsWith("com.syrabex.feature.facedetector.ui")) {
                return null;
            } else {
                return baseActivity;
            }
        }
    }

    public void addActivity(BaseActivity baseActivity) {
        mActivities.add(baseActivity);
    }

    public void closeMain() {
        this.mIsOpenMain = false;
    }

    public ArrayList<BaseActivity> getActivities() {
        // Returns a copy, so callers can iterate it while entries are added or removed.
        return new ArrayList(this.mActivities);
    }

    public boolean isOpenMain() {
        return this.mIsOpenMain;
    }

    public void openMain() {
        this.mIsOpenMain = true;
    }

    public void removeActivity(BaseActivity baseActivity) {
        this.mActivities.remove(baseActivity);
    }
}
