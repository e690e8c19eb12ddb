package com.zendetor.job.bean;

/**
 * The signed-in user; its id is the id of the user's resume.
 */
public class UserInfoBean {
    private int id;

    public int getId() {
        return id;
    }
}
