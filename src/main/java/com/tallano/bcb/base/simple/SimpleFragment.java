/*
 * Fragment counterpart of the base activity. onAttach captures the host activity, both contexts
 * and a permission helper. onCreateView inflates the subclass layout. onViewCreated binds views,
 * marks the fragment initialised and calls initEventAndData. onDestroyView unbinds. Navigation and
 * toasts use the host context, and finishing acts on the host activity.
 */
package com.tallano.bcb.base.simple;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.app.App;
import com.tallano.bcb.base.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class SimpleFragment extends SupportFragment implements BaseView {

    protected View mView;

    protected Context mContext;
    protected Activity mActivity;
    protected Context aContext;

    private Unbinder mUnBinder;
    protected RxPermissions rxPermissions;
    /**
     * This class never creates the dialog, so cancelLoadingDialog only dismisses one a subclass
     * assigned.
     */
    protected MaterialDialog loadingDialog;
    protected boolean isInited = false;
    @Override
    public void onAttach(Context context) {
        // The cast requires the host context to be an Activity and throws ClassCastException
        // otherwise.
        mActivity = (Activity) context;
        mContext = context;
        aContext = App.getInstance().getApplicationContext();
        rxPermissions = new RxPermissions(mActivity);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        mView = inflater.inflate(getLayoutId(), null);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        // isInited is set before initEventAndData and is not reset in onDestroyView.
        isInited = true;
        initEventAndData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnBinder comes from onViewCreated, so this assumes the view was created and bound.
        mUnBinder.unbind();
    }

    /**
     * 初始化组件和数据，监听
     */
    protected abstract void initEventAndData();

    /**
     * 获取布局ID
     */
    protected abstract int getLayoutId();
    @Override
    public void cancelLoadingDialog() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }
    @Override
    public void stateError(Throwable e) {

    }

    @Override
    public void finishActivity() {
        mActivity.finish();
    }

    @Override
    public void jumpToActivity(Class targetClass) {
        Intent intent = new Intent(mContext,targetClass);
        startActivity(intent);
    }

    public void jumpToActivityForResult(Class targetClass,int requestCode){
        Intent intent = new Intent(mContext,targetClass);
        startActivityForResult(intent,requestCode);
    }

    @Override
    public void jumpToActivityAndFinish(Class targetClass) {
        // The target is started first, then the host activity is finished.
        jumpToActivity(targetClass);
        mActivity.finish();
    }

    @Override
    public void jumpToActivityAndCleanTask(Class targetClass) {
        Intent intent = new Intent(mContext, targetClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        // Uses the host context, whereas SimpleActivity's toast uses the application context.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
