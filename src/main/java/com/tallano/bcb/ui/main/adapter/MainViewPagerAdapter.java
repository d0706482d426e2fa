/*
 * Gives a ViewPager the home screen's four tab fragments by position. Each fragment is built
 * through its newInstance factory the first time the pager needs that page.
 */
package com.tallano.bcb.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tallano.bcb.ui.find.fragment.FindFragment;
import com.tallano.bcb.ui.searchgoods.fragment.SearchGoodsFragment;
import com.tallano.bcb.ui.sendgoods.fragment.SendGoodsFragment;
import com.tallano.bcb.ui.user.fragment.MeFragment;

/**
 * 首页的四个页面，顺序与底部导航一致：发货、找货、发现、我的
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only for a page its FragmentManager does not hold yet.
     */
    @Override
    public Fragment getItem(int position) {
        // The cases must stay in step with getCount. For example, raising the count to 5 without
        // adding a case 4 makes getItem(4) reach the default and throw IllegalArgumentException.
        switch (position) {
            case 0:
                return SendGoodsFragment.newInstance();
            case 1:
                return SearchGoodsFragment.newInstance();
            case 2:
                return FindFragment.newInstance();
            case 3:
                return MeFragment.newInstance();
            default:
                throw new IllegalArgumentException("no page at position " + position);
        }
    }

    @Override
    public int getCount() {
        // Valid positions are therefore 0 to 3, matching the four cases above.
        return 4;
    }
}
