/*
 * Publishes a new goods delivery. publish checks for a logged-in user and works out the
 * straight-line distance between the chosen start and end POIs. It then sends every form field to
 * DataManager.publishGoods as positional arguments. The result passes through the shared RxUtil
 * transformers into an RxSubscriber bound to the view. On success the view opens MainActivity and
 * finishes.
 */
package com.tallano.bcb.presenter.sendgoods;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.tallano.bcb.base.contract.sendgoods.FillGoodsInfoContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.model.vo.FillGoodsInfoVo;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.util.MapUtil;
import com.tallano.bcb.util.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FillGoodsInfoPresenter extends RxPresenter<FillGoodsInfoContract.View>
        implements FillGoodsInfoContract.Presenter {

    @Inject
    public FillGoodsInfoPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void publish( FillGoodsInfoVo fillGoodsInfoVo) {
        UserInfoDto  userInfoDto = dataManager.getUserInfo();
        // Without a stored user there is no member id to publish under, so the method stops before
        // any map or network work.
        if(userInfoDto==null){
            mView.showToast("当前还未登录，无法提交");
            return;
        }

        // Both POIs must already be chosen, because a null one fails at the conversion or adcode
        // parsing below before any request is made.
        PoiItem startPoiItem = fillGoodsInfoVo.getStartPoiItem();
        PoiItem endPoiItem = fillGoodsInfoVo.getEndPoiItem();
        LatLng startLatLng =  MapUtil.toLatLng(startPoiItem);
        LatLng endLatLng =  MapUtil.toLatLng(endPoiItem);

        // AMap gives the straight-line distance in metres, not the road distance; for example,
        // 1234.5f is later sent as the string "1234.5".
        float distance = AMapUtils.calculateLineDistance(startLatLng,endLatLng);

        // Each adcode must be a numeric string, since Long.parseLong throws NumberFormatException
        // otherwise. The end location comes before the goods fields and the start location after
        // the member id, which must match the publishGoods parameter order.
        Disposable disposable =
        dataManager.publishGoods(fillGoodsInfoVo.getComment(),
                Long.parseLong(endPoiItem.getAdCode()),
                endPoiItem.getAdName(),
                endPoiItem.getTitle(),
                fillGoodsInfoVo.getGoodsQuantity(),
                fillGoodsInfoVo.getGoodsHeight(),
                fillGoodsInfoVo.getGoodsLength(),
                fillGoodsInfoVo.getGoodsName(),
                fillGoodsInfoVo.getGoodsPrice(),
                fillGoodsInfoVo.getGoodsWeight(),
                fillGoodsInfoVo.getGoodsWidth(),
                userInfoDto.getMemberId(),
                Long.parseLong(startPoiItem.getAdCode()),
                startPoiItem.getAdName(),
                startPoiItem.getTitle(),
                fillGoodsInfoVo.getGoodsPriceNotSure(),
                Float.toString(distance)).
                compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                        mView.jumpToActivityAndFinish(MainActivity.class);
                        mView.showToast("提交成功");
                    }
                });
        addSubscribe(disposable);
    }
}
