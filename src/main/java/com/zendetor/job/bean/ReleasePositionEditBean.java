package com.zendetor.job.bean;

/**
 * The answer to an edited job: its id.
 */
public class ReleasePositionEditBean {
    private int id;
}
