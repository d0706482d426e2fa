/*
 * Base subscriber for requests that reports to an RxView. onStart can show the view's loading
 * dialog and passes itself as the disposable, so cancelling the dialog disposes the request, and
 * onComplete or onError close the dialog again. onError also picks a toast and, if asked, switches
 * the view to its error state. Subclasses supply onNext.
 */
package com.tallano.bcb.base.rx;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.app.Constants;
import com.tallano.bcb.model.http.exception.ApiException;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

public abstract class RxSubscriber<T> extends ResourceSubscriber<T> {

    private String mErrorMsg;

    private boolean isShowLoadingDialog;

    private boolean isShowErrorState;

    private RxView rxView;

    /**
     * 构造方法，在不需要显示进度弹窗和请求错误布局的时候使用
     *
     * @param view rx的主视图，用于显示和关闭加载对话框(rxView不为空将进行Toast)
     */
    protected RxSubscriber(RxView view) {
        // With no dialog and no error state, this subscriber touches the view only in onError, to
        // show a toast.
        this.isShowLoadingDialog = false;
        this.isShowErrorState = false;
        rxView = view;
    }

    /**
     * 构造方法，在不需要显示请求错误布局的时候使用
     *
     * @param view              rx的主视图，用于显示和关闭加载对话框
     * @param isShowLoadingDialog 请求是否显示加载对话框
     */
    protected RxSubscriber(RxView view, boolean isShowLoadingDialog) {
        this.isShowErrorState = false;
        rxView = view;
        this.isShowLoadingDialog = isShowLoadingDialog;
    }

    /**
     * 构造方法，在需要显示进度弹窗和请求错误布局的时候使用
     *
     * @param view              rx的主视图，用于显示和关闭加载对话框
     * @param isShowLoadingDialog 请求是否显示加载对话框
     * @param isShowErrorState    请求是否显示错误状态布局
     */
    protected RxSubscriber(RxView view, boolean isShowLoadingDialog, boolean isShowErrorState) {
        rxView = view;
        this.isShowLoadingDialog = isShowLoadingDialog;
        this.isShowErrorState = isShowErrorState;
    }

    /**
     * 正常完成
     */
    @Override
    public void onComplete() {
        if (isShowLoadingDialog) {
            rxView.cancelRxLoadingDialog();
        }
    }

    /**
     * 请求开始的准备
     */
    @Override
    protected void onStart() {
        // super.onStart requests Long.MAX_VALUE items upstream, and without it no data would flow.
        super.onStart();
        if (isShowLoadingDialog) {
            rxView.showRxLoadingDialog(this);
        }
    }

    /**
     * 由于异常而结束
     *
     * @param e 异常
     */
    @Override
    public void onError(Throwable e) {
        if (rxView != null) {
            // A non-empty mErrorMsg takes precedence over every error-specific message.
            if (mErrorMsg != null && !TextUtils.isEmpty(mErrorMsg)) {
                rxView.showToast(mErrorMsg);
            } else if (e instanceof ApiException) {
                // An ApiException code is looked up in API_ERROR_CODE_MAPPING, and a missing or
                // empty entry is logged and replaced by a generic parse-error text.
                int code = ((ApiException) e).getCode();
                String error = Constants.API_ERROR_CODE_MAPPING.get(code);
                if (TextUtils.isEmpty(error)) {
                    Logger.e(String.format("错误码[%s]未给出定义", code));
                    error = "错误码解析异常";
                }
                rxView.showToast(error);
            } else if (e instanceof HttpException) {
                rxView.showToast("网络异常");
            } else {
                // Any other throwable, such as an I/O failure, gets a generic toast and is logged
                // at debug level.
                rxView.showToast("未知错误");
                Logger.d(e.toString());
            }
            // The dialog is closed only if onStart opened it, which keeps the view's count of
            // loading requests balanced.
            if (isShowLoadingDialog) {
                rxView.cancelRxLoadingDialog();
            }
            if (isShowErrorState) {
                rxView.stateError(e);
            }
        }
    }

}
