/*
 * Holds the signed-in company's fields, whose snake_case names follow the json keys. The class has
 * no setters, so its values come only from parsing and are read through getters.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The signed-in company, whose values are the defaults of a new job.
 */
public class CompanyBean {
    private int is_service;
    private int region;
    private String address;
    private String contact_name;
    private String mobile;
    private String phone;
    /**
     * welfare is a single string, while welfare_value is a list of names, the form that
     * SystemConst.getWelfare(List) turns into dictionary entries.
     */
    private String welfare;
    private List<String> welfare_value;
    private String email;
    private String qq;
    private boolean is_vip;

    public int getIs_service() {
        return is_service;
    }

    public int getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getWelfare() {
        return welfare;
    }

    public List<String> getWelfare_value() {
        return welfare_value;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public boolean isIs_vip() {
        return is_vip;
    }
}
