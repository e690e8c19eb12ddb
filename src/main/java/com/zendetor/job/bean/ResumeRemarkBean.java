/*
 * Holds one remark text as the server returns it.
 */
package com.zendetor.job.bean;

public class ResumeRemarkBean {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
