package com.zendetor.job.bean;

/**
 * A job's contact: the numbers, or the privacy number that stands for them.
 */
public class InfoContactBean {
    private String contact_mobile;
    private String contact_phone;
    private boolean isPrivacyNumber;
    private String privacy_number;

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public boolean isPrivacyNumber() {
        return isPrivacyNumber;
    }

    public String getPrivacy_number() {
        return privacy_number;
    }
}
