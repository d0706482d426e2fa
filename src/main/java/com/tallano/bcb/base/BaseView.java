/*
 * Operations a presenter calls on its screen: toasts, activity navigation and finishing,
 * dismissing a loading dialog, and error reporting.
 */
package com.tallano.bcb.base;

public interface BaseView {

    void showToast(String msg);

    void jumpToActivity(Class clazz);

    void jumpToActivityAndFinish(Class clazz);

    void jumpToActivityAndCleanTask(Class clazz);

    void finishActivity();

    void cancelLoadingDialog();

    void stateError(Throwable e);

}
