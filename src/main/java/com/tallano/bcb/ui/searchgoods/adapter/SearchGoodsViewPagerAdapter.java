package com.tallano.bcb.ui.searchgoods.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tallano.bcb.ui.searchgoods.fragment.LongDistanceFrangment;
import com.tallano.bcb.ui.searchgoods.fragment.ShortDistanceFragment;

/**
 * 查找货源的两个页面，顺序与分段控件一致：0 短途，1 长途。
 * The pages are created once and kept, so getItem returns the same objects every time; every page
 * is a FragmentLifecycle.
 */
public class SearchGoodsViewPagerAdapter extends FragmentPagerAdapter {

    private final Fragment[] pages;

    public SearchGoodsViewPagerAdapter(FragmentManager fm) {
        super(fm);
        pages = new Fragment[]{ShortDistanceFragment.newInstance(), LongDistanceFrangment.newInstance()};
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}
