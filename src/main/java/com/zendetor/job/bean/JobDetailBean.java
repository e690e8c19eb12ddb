package com.zendetor.job.bean;

/**
 * A job as the server sends it: after a release (id, is_validated) and on the job's detail page.
 */
public class JobDetailBean {
    private int id;
    private int is_validated;
    private String title;
    private String salary_value;
    private String company_name;
    private String address;
    private String content;
    /*** 底部按钮样式 1, 2 或 3*/
    private int style;
    private boolean has_apply;

    public int getId() {
        return id;
    }

    public int getIs_validated() {
        return is_validated;
    }

    public String getTitle() {
        return title;
    }

    public String getSalary_value() {
        return salary_value;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public int getStyle() {
        return style;
    }

    public boolean isHas_apply() {
        return has_apply;
    }
}
