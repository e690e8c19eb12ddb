/*
 * A saved job that the release form loads to fill its fields again. Nested objects carry id-name
 * pairs for the subarea, the category and the trade area, the region with its site, and the chosen
 * address with its coordinates. Several codes sit next to their display text (work_type, edu and
 * work_years each with a _value field), so one object gives both. Every field is filled by parsing
 * and read through getters only.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A saved job, as the release form edits it.
 */
public class ReleasePositionDetailBean {
    private String title;
    /**
     * A nested object that is null when the json lacks it, so callers must check before calling
     * getId() or getName() on it.
     */
    private IdNameBean info_subarea;
    private IdNameBean info_category;
    private int work_type;
    private String work_type_value;
    private String salary_model;
    private int salary_unit;
    private int salary_face;
    /**
     * salary_low and salary_high are read as they arrive, and nothing here checks that the low
     * bound is not above the high one.
     */
    private int salary_low;
    private int salary_high;
    private int peoples;
    private int edu;
    private String edu_value;
    private int work_years;
    private String work_years_value;
    private String content;
    private RegionInfoBean regionInfo;
    private IdNameBean trading_area;
    private AddressInfoBean addressInfo;
    /**
     * The address as plain text, kept beside the structured addressInfo.
     */
    private String address;
    private String contact_name;
    private String contact_mobile;
    private String contact_phone;
    private int fresh_graduate;
    private String welfare;
    /**
     * As in CompanyBean, welfare is one string, and welfare_value is the list of names that
     * SystemConst.getWelfare(List) maps to dictionary entries, dropping any name it does not know.
     */
    private List<String> welfare_value;
    private String contact_email;
    private String qq;
    private int is_privacy;

    public String getTitle() {
        return title;
    }

    public IdNameBean getInfo_subarea() {
        return info_subarea;
    }

    public IdNameBean getInfo_category() {
        return info_category;
    }

    public int getWork_type() {
        return work_type;
    }

    public String getWork_type_value() {
        return work_type_value;
    }

    public String getSalary_model() {
        return salary_model;
    }

    public int getSalary_unit() {
        return salary_unit;
    }

    public int getSalary_face() {
        return salary_face;
    }

    public int getSalary_low() {
        return salary_low;
    }

    public int getSalary_high() {
        return salary_high;
    }

    public int getPeoples() {
        return peoples;
    }

    public int getEdu() {
        return edu;
    }

    public String getEdu_value() {
        return edu_value;
    }

    public int getWork_years() {
        return work_years;
    }

    public String getWork_years_value() {
        return work_years_value;
    }

    public String getContent() {
        return content;
    }

    public RegionInfoBean getRegionInfo() {
        return regionInfo;
    }

    public IdNameBean getTrading_area() {
        return trading_area;
    }

    public AddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public int getFresh_graduate() {
        return fresh_graduate;
    }

    public String getWelfare() {
        return welfare;
    }

    public List<String> getWelfare_value() {
        return welfare_value;
    }

    public String getContact_email() {
        return contact_email;
    }

    public String getQq() {
        return qq;
    }

    public int getIs_privacy() {
        return is_privacy;
    }

    /**
     * An id and its name: a subarea, a category, a trade area, a resume label.
     */
    public static class IdNameBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A region given by its code together with the id of its site.
     */
    public static class RegionInfoBean {
        private int code;
        private int site_id;

        public int getCode() {
            return code;
        }

        public int getSite_id() {
            return site_id;
        }
    }

    /**
     * A saved address of the company; location is [lng, lat].
     */
    public static class AddressInfoBean {
        private int id;
        private String name;
        /**
         * Index 0 is the longitude and index 1 the latitude; the list is null when the json has no
         * location.
         */
        private List<Double> location;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Double> getLocation() {
            return location;
        }
    }
}
