package com.tallano.bcb.base.rx;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.R;
import com.tallano.bcb.base.complex.ComplexActivity;

import io.reactivex.disposables.Disposable;

/**
 * 为RxActivity添加显示加载对话框和取消加载对话框的方法实现
 */
public abstract class RxActivity<T extends RxPresenter> extends ComplexActivity<T> implements RxView {

    /**
     * Holds only the latest dialog; a second show replaces this reference without dismissing the
     * first.
     */
    protected MaterialDialog rxLoadingDialong;

    /**
     * 显示加载对话框
     *
     * @param disposable rx的订阅者，可以用来在弹窗消失时取消请求
     */
    @Override
    public void showRxLoadingDialog(Disposable disposable) {
        // The disposable is stored as the dialog tag so that cancelRxLoadingDialog can dispose the
        // request.
        rxLoadingDialong = new MaterialDialog.Builder(mActivity)
                .content(R.string.please_wait)
                .tag(disposable)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .build();
        // Cancelling the dialog by back press or outside touch also disposes the request.
        rxLoadingDialong.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelRxLoadingDialog();
            }
        });
        rxLoadingDialong.show();
    }

    /**
     * 取消加载对话框
     */
    @Override
    public void cancelRxLoadingDialog() {
        if (rxLoadingDialong != null) {
            Disposable disposable = (Disposable) rxLoadingDialong.getTag();
            if (disposable != null) {
                disposable.dispose();
            }
            rxLoadingDialong.dismiss();
        }
    }

}
