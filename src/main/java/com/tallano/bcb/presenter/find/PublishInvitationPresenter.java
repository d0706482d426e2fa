/*
 * Publishes a recruitment post for the logged-in member. It checks for a stored user, parses the
 * salary, and calls DataManager.addRecruitment; on success it closes the screen and shows a toast.
 * The request runs through the RxUtil scheduler and result transformers and is registered with
 * addSubscribe.
 */
package com.tallano.bcb.presenter.find;

import com.tallano.bcb.base.contract.find.PublishInvitationContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.util.RxUtil;

import javax.inject.Inject;

public class PublishInvitationPresenter extends RxPresenter<PublishInvitationContract.View> implements PublishInvitationContract.Presenter {
    @Inject
    public PublishInvitationPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void publish(String title, String introduction, String salary, String workAddrAdcode, String workAddrAdcodeName, String workAddress) {
        // With no stored user the post cannot be tied to a member, so the method stops after a
        // toast asking the user to log in.
        UserInfoDto user = dataManager.getUserInfo();
        if (user == null) {
            mView.showToast("请先登录");
            return;
        }
        int salaryValue;
        // A non-numeric salary such as "5k" stops the publish with a toast before any request is
        // made.
        try {
            salaryValue = Integer.parseInt(salary);
        } catch (NumberFormatException e) {
            mView.showToast("请输入正确的薪资待遇");
            return;
        }

        // The adcode string must hold an integer, because it is parsed here with no catch of its
        // own.
        addSubscribe(dataManager.addRecruitment(user.getMemberId(), title, workAddress, introduction, 0, salaryValue, Integer.parseInt(workAddrAdcode), workAddrAdcodeName)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> response) {
                        mView.finishActivity();
                        mView.showToast("发布成功");
                    }
                }));
    }
}
