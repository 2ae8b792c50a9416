/*
 * Pages a ViewPager through a list of prebuilt views held by reference. instantiateItem adds the
 * view at a position to the container and returns that same view as the page key, which
 * isViewFromObject matches by identity.
 */
package com.syrabex.applive.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class LiveFansRankPagerAdapter extends PagerAdapter {
    private List<View> views;

    public LiveFansRankPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int pos) {
        container.addView(views.get(pos));
        return views.get(pos);
    }
}
