/*
 * Binds SuggestActivity's eight view fields under a given root and wires the submit button to its
 * no-argument onViewClicked. unbind later nulls those fields, drops the listener and marks the
 * binding cleared, so it may be called only once.
 */
package com.tallano.bcb.ui.suggest.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class SuggestActivity_ViewBinding<T extends SuggestActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the submit button so unbind can take its listener off after the field is cleared.
     */
    private View view2131296702;

    @UiThread
    public SuggestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
        target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
        target.suggestSuggestion = Utils.findRequiredViewAsType(source, R.id.suggest_suggestion, "field 'suggestSuggestion'", RadioButton.class);
        target.suggestComplain = Utils.findRequiredViewAsType(source, R.id.suggest_complain, "field 'suggestComplain'", RadioButton.class);
        target.suggestReport = Utils.findRequiredViewAsType(source, R.id.suggest_report, "field 'suggestReport'", RadioButton.class);
        target.suggestContent = Utils.findRequiredViewAsType(source, R.id.suggest_content, "field 'suggestContent'", EditText.class);
        // The submit button is looked up untyped first and cast afterwards, so one object fills
        // both the field and the listener slot; the quoted text names the field and method in the
        // error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.suggest_submit, "field 'suggestSubmit' and method 'onViewClicked'");
        target.suggestSubmit = Utils.castView(view, R.id.suggest_submit, "field 'suggestSubmit'", Button.class);
        view2131296702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is not passed on because SuggestActivity.onViewClicked takes
                // no arguments.
                target.onViewClicked();
            }
        });
        target.suggestRadioGroup = Utils.findRequiredViewAsType(source, R.id.suggest_radio_group, "field 'suggestRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; the check stops a second call before it reaches
        // the cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appToolbarBack = null;
        target.appToolbarTitle = null;
        target.suggestSuggestion = null;
        target.suggestComplain = null;
        target.suggestReport = null;
        target.suggestContent = null;
        target.suggestSubmit = null;
        target.suggestRadioGroup = null;

        view2131296702.setOnClickListener(null);
        view2131296702 = null;

        this.target = null;
    }
}
