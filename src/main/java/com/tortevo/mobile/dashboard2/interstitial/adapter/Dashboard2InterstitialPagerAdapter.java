/*
 * Supplies the interstitial's pager with plain centred TextViews, one for each string resource in
 * PAGES. Each page is created when the pager asks for it and is removed from the container when
 * the pager drops it.
 */
package com.tortevo.mobile.dashboard2.interstitial.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * One page of text for each thing the interstitial introduces.
 */
public class Dashboard2InterstitialPagerAdapter extends PagerAdapter {

    /**
     * The array order is the swipe order, and getCount reads its length, so adding an entry adds a
     * page.
     */
    private static final int[] PAGES = {R.string.dashboard2_interstitial_tiles, R.string.dashboard2_interstitial_side_menu};

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        page.setGravity(Gravity.CENTER);
        // Both values are raw numbers: setPadding takes pixels and setTextSize(float) takes scaled
        // pixels, so the padding does not scale with screen density.
        page.setPadding(48, 48, 48, 48);
        page.setTextSize(20);
        page.setText(PAGES[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }
}
