package com.zendetor.job.bean;

/**
 * The resume's audit remark, sent with the ban check.
 */
public class ResumeRemarkBean {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
