/*
 * Carries a member's account data as a mutable bean: contact and login details, identity and
 * licence picture fields, role and audit flags, membership period, call counts and social binding
 * info. HttpHelper.login and getMemberById return it inside a TrailerApiResponse. Every accessor
 * is a direct field read or write except getHeadPicAddress, which builds its result from an app
 * string resource. It calls App.getInstance() each time it runs.
 */
package com.tallano.bcb.model.dto.response;

import android.text.TextUtils;

import com.tallano.bcb.R;
import com.tallano.bcb.app.App;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the stream version follows the class shape.
 * Changing fields breaks reading copies serialized before the change.
 */
public class UserInfoDto implements Serializable {

    private String bindQqInfo;
    private String bindWechatInfo;
    /**
     * callNumber and madeCallNumber are separate ints. Nothing here derives or updates one from
     * the other.
     */
    private int    callNumber;
    private long createTime;
    private int    createUserId;
    /**
     * driveringLicense and driversLicence are two distinct fields, each matching a parameter of
     * the same name in HttpHelper.submitCertification. Keep them apart when mapping data.
     */
    private String driveringLicense;
    private String driversLicence;
    private String headPicAddress;
    private String idcardName;
    private String idcardNumber;
    /**
     * Stored as given. Unlike headPicAddress, these getters add no base URL, so they return
     * exactly what was set.
     */
    private String idcardPicObverse;
    private String idcardPicPositive;
    /**
     * isAudit, isCarOwner, isDriver, isGoodsOwner and isMember are ints with no range check; any
     * value set is returned unchanged.
     */
    private int    isAudit;
    private int    isCarOwner;
    private int    isDriver;
    private int    isGoodsOwner;
    private int    isMember;
    private String loginKey;
    private int    madeCallNumber;
    /**
     * memberStartTime and memberEndTime are independent longs. This class neither orders them nor
     * compares them with the current time.
     */
    private long memberEndTime;
    /**
     * A long, matching the memberId parameter type used across HttpHelper, for example in
     * getMemberById and changePassword.
     */
    private long memberId;
    private long memberStartTime;
    private long modifyTime;
    private int    modifyUserId;
    private String nickname;
    private String password;
    /**
     * A String, like the phone parameters of HttpHelper.login and changePhone.
     */
    private String phone;

    public String getBindQqInfo() {
        return bindQqInfo;
    }

    public void setBindQqInfo(String bindQqInfo) {
        this.bindQqInfo = bindQqInfo;
    }

    public String getBindWechatInfo() {
        return bindWechatInfo;
    }

    public void setBindWechatInfo(String bindWechatInfo) {
        this.bindWechatInfo = bindWechatInfo;
    }

    public int getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(int callNumber) {
        this.callNumber = callNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getDriveringLicense() {
        return driveringLicense;
    }

    public void setDriveringLicense(String driveringLicense) {
        this.driveringLicense = driveringLicense;
    }

    public String getDriversLicence() {
        return driversLicence;
    }

    public void setDriversLicence(String driversLicence) {
        this.driversLicence = driversLicence;
    }

    /**
     * Looks the resource up through App.getInstance() on every call rather than caching it, so
     * each call depends on that instance being set.
     */
    public String getHeadPicAddress() {
        // This getter rewrites the value. A null or empty value is returned as stored, and any
        // other value gets the upload base URL (the setting head_pic_base_url) in front. For
        // example, "a.png" becomes that base followed by "a.png". The setter stores its argument
        // unchanged, so passing a getter result back into setHeadPicAddress doubles the prefix.
        // The field must hold only the part after the base.
        return TextUtils.isEmpty(headPicAddress) ? headPicAddress
                : App.getInstance().getString(R.string.head_pic_base_url) + headPicAddress;
    }

    public void setHeadPicAddress(String headPicAddress) {
        this.headPicAddress = headPicAddress;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public String getIdcardNumber() {
        return idcardNumber;
    }

    public void setIdcardNumber(String idcardNumber) {
        this.idcardNumber = idcardNumber;
    }

    public String getIdcardPicObverse() {
        return idcardPicObverse;
    }

    public void setIdcardPicObverse(String idcardPicObverse) {
        this.idcardPicObverse = idcardPicObverse;
    }

    public String getIdcardPicPositive() {
        return idcardPicPositive;
    }

    public void setIdcardPicPositive(String idcardPicPositive) {
        this.idcardPicPositive = idcardPicPositive;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public int getIsCarOwner() {
        return isCarOwner;
    }

    public void setIsCarOwner(int isCarOwner) {
        this.isCarOwner = isCarOwner;
    }

    public int getIsDriver() {
        return isDriver;
    }

    public void setIsDriver(int isDriver) {
        this.isDriver = isDriver;
    }

    public int getIsGoodsOwner() {
        return isGoodsOwner;
    }

    public void setIsGoodsOwner(int isGoodsOwner) {
        this.isGoodsOwner = isGoodsOwner;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public int getMadeCallNumber() {
        return madeCallNumber;
    }

    public void setMadeCallNumber(int madeCallNumber) {
        this.madeCallNumber = madeCallNumber;
    }

    public long getMemberEndTime() {
        return memberEndTime;
    }

    public void setMemberEndTime(long memberEndTime) {
        this.memberEndTime = memberEndTime;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getMemberStartTime() {
        return memberStartTime;
    }

    public void setMemberStartTime(long memberStartTime) {
        this.memberStartTime = memberStartTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(int modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
