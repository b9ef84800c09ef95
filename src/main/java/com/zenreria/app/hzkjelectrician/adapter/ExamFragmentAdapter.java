package com.zenreria.app.hzkjelectrician.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the caller's fragment list, read live. A page scrolled out of range is removed, so its
 * onDestroy unregisters it from EventBus before initView registers it again on its return.
 */
public class ExamFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public ExamFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a page removed from the list disappears.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
