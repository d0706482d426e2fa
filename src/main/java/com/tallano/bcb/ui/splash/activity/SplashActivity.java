/*
 * Shows three full-screen guide images in a banner and leaves the screen through the presenter
 * when the user taps an image on the last page or tries to swipe beyond it. The page listener sets
 * two flags, which record whether the last page is showing and whether a drag is in progress. The
 * presenter's chooseJumpingActivity is called before the banner is filled.
 */
package com.tallano.bcb.ui.splash.activity;

import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.splash.SplashContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.splash.SplashPresenter;

/**
 * @Business: 引导页界面
 **/
public class SplashActivity extends RxActivity<SplashPresenter> implements SplashContract.View {
    @BindView(R.id.splash_bga_banner)
    BGABanner splashBgaBanner;
    private boolean isLastPage = false;
    private boolean isDragPage = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.chooseJumpingActivity();
        splashBgaBanner.setData(new int[]{R.mipmap.background_splash_one, R.mipmap.background_splash_two, R.mipmap.background_splash_three});
        splashBgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On the last page a drag that moves nowhere reports zero pixel offset, so all
                // three conditions together mean a swipe past the end; dragging back toward the
                // previous page gives a nonzero offset and does not jump.
                if (isLastPage && isDragPage && positionOffsetPixels == 0) {
                    mPresenter.jumpToNext();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // With three images the last position is 2, so only that page sets the flag and
                // selecting any other page clears it.
                isLastPage = (position == splashBgaBanner.getItemCount() - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                splashBgaBanner.setOnClickListener(null);
                // Any state other than dragging clears the flag.
                isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
        splashBgaBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                // Taps on earlier pages do nothing; only the last page turns a tap into the same
                // jump as swiping past it.
                if (isLastPage) {
                    mPresenter.jumpToNext();
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        splashBgaBanner.setBackgroundResource(android.R.color.white);
    }
}
