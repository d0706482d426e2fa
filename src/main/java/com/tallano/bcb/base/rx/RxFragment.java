package com.tallano.bcb.base.rx;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.R;
import com.tallano.bcb.base.complex.ComplexFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 为RxFragment添加显示加载对话框和取消加载对话框的方法实现
 */
public abstract class RxFragment<T extends RxPresenter> extends ComplexFragment<T> implements RxView {

    /**
     * One dialog for all requests that load at once; its tag holds their disposables.
     */
    protected MaterialDialog rxLoadingDialong;

    /**
     * Requests behind the shown dialog that have not ended yet.
     */
    private int rxLoadingCount;

    /**
     * 显示加载对话框
     *
     * @param disposable rx的订阅者，可以用来在弹窗消失时取消请求
     */
    @Override
    public void showRxLoadingDialog(Disposable disposable) {
        if (rxLoadingCount++ > 0) {
            // A request is already loading: its dialog also stands for this one.
            ((CompositeDisposable) rxLoadingDialong.getTag()).add(disposable);
            return;
        }
        // The disposables are stored as the dialog tag so that a cancel can dispose the requests.
        rxLoadingDialong = new MaterialDialog.Builder(mActivity)
                .content(R.string.please_wait)
                .tag(new CompositeDisposable(disposable))
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .build();
        // Cancelling the dialog by back press or outside touch also disposes its requests.
        rxLoadingDialong.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                rxLoadingCount = 0;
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
        // While other requests behind the dialog still load, it stays for them.
        if (rxLoadingDialong != null && --rxLoadingCount <= 0) {
            rxLoadingCount = 0;
            Disposable disposable = (Disposable) rxLoadingDialong.getTag();
            if (disposable != null) {
                disposable.dispose();
            }
            rxLoadingDialong.dismiss();
        }
    }

}
