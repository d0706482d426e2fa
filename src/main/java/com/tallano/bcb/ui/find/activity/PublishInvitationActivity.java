/*
 * Collects a job posting (name, salary, description and a place picked on a separate search
 * screen) and passes it to the presenter. Tapping the location field starts LocationSearchActivity
 * for a result with request code 0x36. onActivityResult stores the returned PoiItem and takes the
 * ad code, ad name and title from it. Tapping publish runs checkInput, which fills jobName,
 * jobSalary and jobDescription, and mPresenter.publish is called only when it returns true. A
 * location must therefore be chosen before publishing can go ahead.
 */
package com.tallano.bcb.ui.find.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.find.PublishInvitationContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.find.PublishInvitationPresenter;
import com.tallano.bcb.ui.map.activity.LocationSearchActivity;
import com.tallano.bcb.util.MapUtil;

public class PublishInvitationActivity extends RxActivity<PublishInvitationPresenter> implements PublishInvitationContract.View {

    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.publish_invitation_job_name)
    EditText publishInvitationJobName;
    @BindView(R.id.publish_invitation_job_location)
    EditText publishInvitationJobLocation;
    @BindView(R.id.publish_invitation_job_description)
    EditText publishInvitationJobDescription;
    @BindView(R.id.publish_invitation_publish)
    Button publishInvitationPublish;
    @BindView(R.id.publish_invitation_salary)
    EditText publishInvitationSalary;
    /**
     * Stays null until a location result arrives, and checkInput treats null as no place chosen.
     */
    private PoiItem currentPoiItem;
    /**
     * This field and the next two are all set together from currentPoiItem in onActivityResult.
     */
    private String currentAdCode;
    private String currentAdcodeName;
    private String currentAddress;
    private String jobName;//职位
    private String jobSalary;//薪资
    private String jobDescription;//职位描述

    @Override
    protected void initEventAndData() {
        setToolBar("发布招聘" , appToolbarBack , appToolbarTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_invitation;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @OnClick({R.id.publish_invitation_job_location, R.id.publish_invitation_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_invitation_job_location:
                // This request code must match the one checked in onActivityResult, or the chosen
                // place is ignored.
                jumpToActivityForResult(LocationSearchActivity.class, 0x36);
                break;
            case R.id.publish_invitation_publish:
                if(checkInput()){
                    // Arguments go in this order: name, description, salary, then ad code, ad name
                    // and the POI title as the address.
                    mPresenter.publish(jobName,jobDescription,jobSalary,currentAdCode,currentAdcodeName,currentAddress);
                }
                break;
        }
    }

    /**
     * The checks stop at the first failure and show a single toast: empty name first, then no
     * location, then empty salary. The description may be empty. Fields are read only up to the
     * failing check. For example, with name "Driver", a place chosen and an empty salary, the
     * salary toast shows, false is returned, and jobDescription keeps whatever value it held
     * before.
     */
    private boolean checkInput() {
        boolean isValid=false;
        jobName=getStringFromEditText(publishInvitationJobName);
        if(TextUtils.isEmpty(jobName)){
            showToast("请输入岗位名");
        }else if(currentPoiItem==null){
            showToast("请选择地点");
        }else{
            jobSalary=getStringFromEditText(publishInvitationSalary);
            if(TextUtils.isEmpty(jobSalary)){
                showToast("请输入薪资待遇");
            }else{
                jobDescription=getStringFromEditText(publishInvitationJobDescription);
                isValid=true;
            }
        }
        return isValid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any non-null data sent back for this request code is
        // used.
        if (requestCode == 0x36 && data != null) {
            currentPoiItem = data.getParcelableExtra("user_selected_location_poi_item");
            currentAdCode = currentPoiItem.getAdCode();
            currentAdcodeName = currentPoiItem.getAdName();
            currentAddress = currentPoiItem.getTitle();
            // The location field shows MapUtil's address for the item with the title appended
            // directly after it, with no separator. Only the title is kept as currentAddress.
            String address = MapUtil.getAddressByPoiItem(currentPoiItem);
            address += currentPoiItem.getTitle();
            publishInvitationJobLocation.setText(address);
        }
    }



}
