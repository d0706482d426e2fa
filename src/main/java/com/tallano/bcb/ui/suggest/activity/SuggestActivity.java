/*
 * Complaint and suggestion form: a radio group picks one of three SuggestChoice values, an edit
 * text holds the message, and the submit button hands both to the presenter. The chosen type is
 * kept in a field as the group changes, while the text is read only when submit is tapped.
 */
package com.tallano.bcb.ui.suggest.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallano.bcb.R;
import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.contract.suggest.SuggestContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.suggest.SuggestPresenter;

/**
 * @Business: 投诉建议界面
 **/
public class SuggestActivity extends RxActivity<SuggestPresenter> implements SuggestContract.View {
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.suggest_suggestion)
    RadioButton suggestSuggestion;
    @BindView(R.id.suggest_complain)
    RadioButton suggestComplain;
    @BindView(R.id.suggest_report)
    RadioButton suggestReport;
    @BindView(R.id.suggest_content)
    EditText suggestContent;
    @BindView(R.id.suggest_submit)
    Button suggestSubmit;
    @BindView(R.id.suggest_radio_group)
    RadioGroup suggestRadioGroup;

    /**
     * Starts as SUGGESTION, so submitting before touching the group sends that type; a checked id
     * outside the three cases leaves the value unchanged.
     */
    private Constants.SuggestChoice currentSuggestChoice = Constants.SuggestChoice.SUGGEST_CHOICE_SUGGESTION;
    /**
     * Filled by checkInput; onViewClicked relies on checkInput running first, so the presenter
     * gets the text as it stands at submit time.
     */
    private String content;

    @Override
    protected void initEventAndData() {
        setToolBar("投诉建议", appToolbarBack, appToolbarTitle);
        suggestRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.suggest_suggestion:
                        currentSuggestChoice = Constants.SuggestChoice.SUGGEST_CHOICE_SUGGESTION;
                        break;
                    case R.id.suggest_complain:
                        currentSuggestChoice = Constants.SuggestChoice.SUGGEST_CHOICE_COMPLAIN;
                        break;
                    case R.id.suggest_report:
                        currentSuggestChoice = Constants.SuggestChoice.SUGGEST_CHOICE_REPORT;
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @OnClick(R.id.suggest_submit)
    public void onViewClicked() {
        if (checkInput()){
            mPresenter.submit(currentSuggestChoice,content);
        }
    }

    private boolean checkInput(){
        boolean result = true;
        content = suggestContent.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces
        // passes and is submitted.
        if (TextUtils.isEmpty(content)){
            showToast("请先填写内容");
            result = false;
        }
        return result;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
