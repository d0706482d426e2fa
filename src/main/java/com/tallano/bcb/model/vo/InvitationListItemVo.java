/*
 * Read-only row for the driver recruitment list. It has no constructor arguments or setters, so
 * each getter returns whatever was put into the fields by other means, or null.
 */
package com.tallano.bcb.model.vo;

/**
 * 司机招聘列表条目
 */
public class InvitationListItemVo {
    /**
     * 招聘标题
     */
    private String title;
    /**
     * 发布日期
     */
    private String publishDate;
    /**
     * 工作地址
     */
    private String address;
    /**
     * 薪资
     */
    private String salary;

    /**
     * Null unless the field has been filled from outside this class.
     */
    public String getTitle() {
        return title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getAddress() {
        return address;
    }

    public String getSalary() {
        return salary;
    }
}
