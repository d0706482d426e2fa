/*
 * Mutable user profile for the "me" tab and the profile page. It holds two flags and three display
 * strings. Both flags default to false and every String defaults to null, so a freshly created
 * object shows a non-member, non-owner user with no avatar.
 */
package com.tallano.bcb.model.vo;

/**
 * “我的”页面和个人信息页展示的用户信息
 */
public class MeTabUserInfoVo {
    /**
     * 头像地址
     */
    private String headImageUrl;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 是否为会员
     */
    private boolean vip;
    /**
     * 是否为车主
     */
    private boolean carOwner;
    /**
     * 注册时间
     */
    private String registTime;

    /**
     * Null until set; callers loading the avatar must handle that case.
     */
    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * False by default, so an object whose flag was never set reads as a non-member.
     */
    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Separate from vip, so a user can be either one, both or neither.
     */
    public boolean isCarOwner() {
        return carOwner;
    }

    public void setCarOwner(boolean carOwner) {
        this.carOwner = carOwner;
    }

    public String getRegistTime() {
        return registTime;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }
}
