package com.tallano.bcb.base.rx;

import com.tallano.bcb.base.BaseView;

import io.reactivex.disposables.Disposable;

public interface RxView extends BaseView {

    /**
     * RxView中建议是Activity或者Fragment，
     * 可以在此Activity或者Fragment中显示一个加载对话框，
     * 当网络请求在进行的时候会显示，
     * 当网络请求完成或者出错则取消显示，
     * 用户也可以手动取消此对话框
     *
     * @param disposable 显示加载对话框时需要的参数，用以当用点击取消时Rxjava中对于订阅者的取消方法的触发
     */
    void showRxLoadingDialog(Disposable disposable);

    /**
     * RxSubscriber calls this on both completion and error; the shown implementations close the
     * dialog, and dispose the requests behind it, when the last of them ends.
     */
    void cancelRxLoadingDialog();

}
