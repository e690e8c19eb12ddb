/*
 * Holds the single imUserId value the server returns.
 */
package com.zendetor.job.bean;

public class IMUserIdBean {
    private String imUserId;

    public String getImUserId() {
        return imUserId;
    }
}
