/*
 * Runs the app's main screen: a ViewPager of pages tied to a bottom navigation bar with four tabs.
 * initEventAndData builds the four tab views through newItem, gives the pager its adapter, and
 * links pager and tabs. It then asks for a batch of runtime permissions and shows a toast if they
 * are refused. setCurrentItem lets other code switch pages directly.
 */
package com.tallano.bcb.ui.main.activity;

import android.Manifest;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.tallano.bcb.R;
import com.tallano.bcb.base.simple.SimpleActivity;
import com.tallano.bcb.ui.main.adapter.MainViewPagerAdapter;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

public class MainActivity extends SimpleActivity{
    @BindView(R.id.main_view_pager)
    ViewPager mainViewPager;
    @BindView(R.id.main_bottom_navigation)
    PageNavigationView mainBottomNavigation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * The tabs are built first, then the pager gets its adapter, and only then are the two linked.
     * This means setupWithViewPager sees a pager that already has its pages, and the four tabs
     * line up with those pages in the order they were added.
     */
    @Override
    protected void initEventAndData() {
        // 底部导航部分自定义Item的代码
        NavigationController navigationController =
                mainBottomNavigation
                .custom()
                .addItem(newItem(R.mipmap.icon_car_gray, R.mipmap.icon_car_gray, getResources().getString(R.string.bottom_navigation_label_car)))
                .addItem(newItem(R.mipmap.icon_goods_gray, R.mipmap.icon_goods_gray, getResources().getString(R.string.bottom_navigation_label_goods)))
                .addItem(newItem(R.mipmap.icon_compass_gray, R.mipmap.icon_compass_gray, getResources().getString(R.string.bottom_navigation_label_compass)))
                .addItem(newItem(R.mipmap.icon_people_gray, R.mipmap.icon_people_gray, getResources().getString(R.string.bottom_navigation_label_people)))
                .build()
                ;

        mainViewPager.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager()));
        // 设置baseTabItem对应的pageItem间的预加载
        mainViewPager.setOffscreenPageLimit(3);

        navigationController.setupWithViewPager(mainViewPager);

        // 动态申请运行时权限
        rxPermissions
                .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        "android.permission.BLUETOOTH",
                        "android.permission.BLUETOOTH_ADMIN"
                )
                .subscribe((granted) -> {
                    // RxPermissions emits one combined result for a multi-permission request,
                    // which is true only if every listed permission was granted. The location
                    // warning therefore appears when any one permission is denied, even one
                    // unrelated to location.
                    if(! granted){
                        showToast("未能获取到定位所需的权限，这将影响应用的定位功能");
                    }
                });



    }

    /**
     * Takes an index into the adapter's pages. Because the pager is linked to the navigation
     * controller, the bottom tab follows the page change.
     */
    public void setCurrentItem(int position){
        mainViewPager.setCurrentItem(position);
    }

    /**
     * Each call passes the same drawable for the normal and checked states, so the only visual
     * difference for a selected tab is the text colour, which goes from gray to colorPrimary.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text){
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(getResources().getColor(R.color.colorPrimary));
        return normalItemView;
    }



}
