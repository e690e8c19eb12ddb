/*
 * A company's name, logo, contact, region name, address and description, read through getters
 * after parsing.
 */
package com.zendetor.job.bean;

public class CompanyDetailBean {
    private String name;
    private LogoBean logo;
    private String contact_name;
    private String region_value;
    private String address;
    private String content;

    public String getName() {
        return name;
    }

    public LogoBean getLogo() {
        return logo;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getRegion_value() {
        return region_value;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    /**
     * The logo arrives as a nested object and only its url is kept; getLogo() is null when the
     * json has no logo.
     */
    public static class LogoBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
