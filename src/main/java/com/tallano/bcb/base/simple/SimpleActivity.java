/*
 * Base activity for screens. onCreate locks portrait, inflates the subclass layout, binds its
 * views, fills the shared context fields and permission helper, registers with App, then calls
 * onViewCreated and initEventAndData in that order. onDestroy unbinds the views and removes the
 * registration. The remaining methods implement BaseView with navigation, toast and loading-dialog
 * helpers, so subclasses only supply a layout ID and their setup code.
 */
package com.tallano.bcb.base.simple;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.R;
import com.tallano.bcb.app.App;
import com.tallano.bcb.base.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class SimpleActivity extends SupportActivity implements BaseView {


    protected Context aContext;

    protected Activity mActivity;

    private Unbinder mUnbinder;
    protected RxPermissions rxPermissions;
    private MaterialDialog loadingDialog;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be inflated before ButterKnife.bind on the next line, because binding
        // looks up views in the content view; reversing them leaves bound fields unfilled.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        // aContext is the application context, not this activity; it backs the toasts and the
        // result-intent helper below.
        aContext = App.getInstance().getApplicationContext();
        mActivity = this;
        rxPermissions = new RxPermissions(this);
        App.getInstance().addActivity(this);
        // The hooks run only after binding and setup, so subclasses can use bound views,
        // rxPermissions and mActivity inside them.
        onViewCreated();
        initEventAndData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnbinder is assigned in onCreate, so unbinding here assumes onCreate reached the bind
        // call.
        mUnbinder.unbind();
        App.getInstance().removeActivity(this);
    }
    public void showLoadingDialog() {
        // The dialog is built once and reused, so repeated calls show the same instance.
        if (loadingDialog == null) {
            loadingDialog = new MaterialDialog.Builder(mActivity)
                    .content(R.string.please_wait)
                    .progress(true, 0)
                    .progressIndeterminateStyle(false)
                    .build();
        }
        loadingDialog.show();
    }
    @Override
    public void cancelLoadingDialog() {
        // If showLoadingDialog was never called, this does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void jumpToActivity(Class targetClass) {
        Intent intent = new Intent(this,targetClass);
        startActivity(intent);
    }

    @Override
    public void jumpToActivityAndFinish(Class targetClass) {
        jumpToActivity(targetClass);
        finish();
    }

    /**
     * The intent is built from the application context; the result comes back to onActivityResult
     * with the same requestCode.
     */
    public void jumpToActivityForResult(Class targetClass,int requestCode){
        Intent intent = new Intent(aContext,targetClass);
        startActivityForResult(intent,requestCode);
    }

    @Override
    public void jumpToActivityAndCleanTask(Class targetClass) {
        // CLEAR_TASK together with NEW_TASK empties the current task, so the target becomes its
        // only activity and Back does not return here.
        Intent intent = new Intent(this, targetClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(aContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 输入控件获取string，null为控件为null，
     */
    protected String getStringFromEditText(EditText editText) {
        // Null is returned only for a missing widget; an empty field gives an empty string.
        if (editText == null) {
            return null;
        }
        return editText.getText().toString();
    }

    /**
     * 初始化ToolBar
     */
    public void setToolBar(String title, ImageView imageView, TextView textView) {
        // Either view may be null and is then skipped; the image acts as a back button that
        // finishes this activity.
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (textView != null) {
            textView.setText(title);
        }
    }

    /**
     * Errors are ignored here unless a subclass overrides this.
     */
    @Override
    public void stateError(Throwable e) {

    }

    /**
     * Optional hook with an empty default; it always runs before initEventAndData.
     */
    protected void onViewCreated() {

    }

    /**
     * 获取布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化组件和数据，监听
     */
    protected abstract void initEventAndData();

}
