/*
 * Sends user feedback for the logged-in member and closes the screen on success. submit reads the
 * saved user, and if there is none it only shows a toast. Otherwise it posts the member ID, the
 * category's choice code and the text through DataManager, and registers the subscription with
 * addSubscribe in the base presenter.
 */
package com.tallano.bcb.presenter.suggest;

import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.contract.suggest.SuggestContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.util.RxUtil;

import javax.inject.Inject;

/**
 * 意见与反馈逻辑控制层
 */
public class SuggestPresenter extends RxPresenter<SuggestContract.View> implements SuggestContract.Presenter {

    @Inject
    public SuggestPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 提交意见/反馈
     *
     * @param suggestChoice 意见分类
     * @param content       内容
     */
    @Override
    public void submit(Constants.SuggestChoice suggestChoice, String content) {
        UserInfoDto userInfo = dataManager.getUserInfo();
        if (userInfo == null) {
            mView.showToast("请先登录");
        } else {
            // The request passes through the scheduler helper and then handleTrailerResult before
            // onNext sees the response. The content is sent as given, with no empty check here.
            addSubscribe(dataManager.submitSuggestions(userInfo.getMemberId(),
                    suggestChoice.getChoiceCode(), content)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleTrailerResult())
                    .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView,
                            true) {
                        @Override
                        public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                            mView.showToast("提交成功");
                            mView.cancelLoadingDialog();
                            mView.finishActivity();
                        }
                    }));
        }
    }

}
