/*
 * Submits edits to an existing delivery. The DeliveryInfoDto already holds the stored adcodes,
 * district names and its own id, so its fields pass straight to DataManager.modifyDelivery
 * together with the current member id. On success the view closes its screen and shows a toast.
 */
package com.tallano.bcb.presenter.sendgoods;

import com.tallano.bcb.base.contract.sendgoods.ModifyGoodsInfoContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.util.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyGoodsInfoPresenter extends RxPresenter<ModifyGoodsInfoContract.View>
        implements ModifyGoodsInfoContract.Presenter {
    @Inject
    public ModifyGoodsInfoPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void modifyGoodsInfo(DeliveryInfoDto deliveryInfoDto) {
        UserInfoDto userInfoDto = dataManager.getUserInfo();
        // A missing user means there is no member id, so nothing is sent.
        if(userInfoDto==null){
            mView.showToast("当前还未登录，无法提交");
            return;
        }
        // No distance is computed when editing, so Float.toString(0f) sends the literal "0.0".
        float distance = 0;

        // Arguments are positional and must follow the modifyDelivery parameter order.
        Disposable disposable =
        dataManager.modifyDelivery(deliveryInfoDto.getComment(),
                deliveryInfoDto.getEndDistrictAdcode(),
                deliveryInfoDto.getEndDistrict(),
                deliveryInfoDto.getEndAddress(),
                deliveryInfoDto.getGoodsCount(),
                deliveryInfoDto.getGoodsHeight(),
                deliveryInfoDto.getGoodsLength(),
                deliveryInfoDto.getGoodsName(),
                deliveryInfoDto.getGoodsPrice(),
                deliveryInfoDto.getGoodsWeight(),
                deliveryInfoDto.getGoodsWidth(),
                deliveryInfoDto.getId(),
                userInfoDto.getMemberId(),
                deliveryInfoDto.getStartDistrictAdcode(),
                deliveryInfoDto.getStartDistrict(),
                deliveryInfoDto.getStartAddress(),
                deliveryInfoDto.getIsBargain(),
                Float.toString(distance))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                        mView.finishActivity();
                        mView.showToast("提交成功");
                    }
                });
        addSubscribe(disposable);
    }
}
