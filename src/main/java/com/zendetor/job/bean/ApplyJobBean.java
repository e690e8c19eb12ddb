package com.zendetor.job.bean;

/**
 * The answer to an application: the id of the recorded application.
 */
public class ApplyJobBean {
    private int id;
}
