/*
 * Feeds a fixed list of fragments to a ViewPager. Pages can only be appended, and each page's
 * position is its index in the list.
 */
package com.dradenia.playroomstb.feature.apps;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the fragments given to addScreen, in that order. Tab titles are set by the caller
 * after TabLayout.setupWithViewPager.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> screens = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager) {
        // With this behavior only the page on screen reaches RESUMED, and the other pages stop at
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addScreen(Fragment fragment) {
        screens.add(fragment);
        // Tells the ViewPager to read getCount again, so the new page becomes reachable.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return screens.get(position);
    }

    @Override
    public int getCount() {
        return screens.size();
    }
}
