/*
 * Parses the platform's dictionaries from an asset on the first call that needs them and keeps the
 * parsed Data for the life of the process. Each getter then copies, filters or searches those
 * lists. The signed-in user is read differently: it is parsed again from SPUtils on every call, so
 * it reflects whatever json was stored last.
 */
package com.zendetor.job.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform's dictionaries, switches and config, read once from assets/system_const.json, and
 * the signed-in user from the app's storage.
 */
public class SystemConst {
    /*** 手机号*/
    public static final String PHONE_REGEX = "^1[3-9]\\d{9}$";
    /*** 座机号, 区号可带 "-"*/
    public static final String PHONE_REGEX2 = "^0\\d{2,3}-?\\d{7,8}$";
    public static final String EMAIL_REGEX = "^[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,}$";
    /*** 登录用户在 SPUtils 中的键, 值为 UserInfoBean 的 json*/
    public static final String USER_INFO = "user_info";

    /**
     * Null until data() first runs; after that it is the parsed asset, shared by every getter.
     */
    private static Data sData;

    private static Data data() {
        if (sData == null) {
            // Gson fills Data's fields by their names, and fills the "switch" key through the
            // annotation; a key missing from the asset leaves its field null.
            sData = new Gson().fromJson(ResourceUtils.readAssets2String("system_const.json"), Data.class);
        }
        return sData;
    }

    public static UserInfoBean getUserInfoBean() {
        String json = SPUtils.getInstance().getString(USER_INFO);
        // With no stored json this returns null, so a caller must check before reading the id.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfoBean.class);
    }

    /*** 不限, 全职, 然后是各种兼职; 每次一个新列表*/
    public static List<CodeValueBean> getWorkTypeList() {
        // A new list, so a caller may add or remove entries without touching the dictionary,
        // though the beans inside are the shared ones.
        return new ArrayList<>(data().work_types);
    }

    public static List<CodeValueBean> getWorkExpsList(boolean removeUnlimited) {
        // With removeUnlimited true the code "0" entry is dropped; with false a full copy is
        // returned.
        return without0(data().work_exps, removeUnlimited);
    }

    public static List<CodeValueBean> getEducationList() {
        return new ArrayList<>(data().educations);
    }

    public static List<CodeValueBean> getWelfare(boolean removeUnlimited) {
        return without0(data().welfare, removeUnlimited);
    }

    /**
     * The welfare entries of the given names, in the order given; unknown names are left out.
     */
    public static List<CodeValueBean> getWelfare(List<String> values) {
        List<CodeValueBean> list = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                // The outer loop runs over values, so the result follows their order: for values
                // ["b","a"] it holds b's bean, then a's. A value that matches two entries adds
                // both.
                for (CodeValueBean bean : data().welfare) {
                    if (bean.getValue().equals(value)) {
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    public static List<MultiChooseRightBean> getRegions() {
        // Returns the shared list itself, not a copy, so setSelect on its beans is seen by every
        // later caller.
        return data().regions;
    }

    public static List<MultiChooseRightBean> getCategories() {
        // Also the shared list, so the same rule holds: selections made on it persist.
        return data().categories;
    }

    public static int getSiteIdByRegion(int region) {
        for (MultiChooseRightBean bean : data().regions) {
            if (bean.getId() == region) {
                // A region's site is the leftId of its entry. An unknown region falls through to
                // 0.
                return bean.getLeftId();
            }
        }
        return 0;
    }

    public static String getResumeRegionName(int region) {
        for (MultiChooseRightBean bean : data().regions) {
            if (bean.getId() == region) {
                return bean.getName();
            }
        }
        // An unknown region gives "" rather than null.
        return "";
    }

    public static List<CodeValueBean> labels2CodeValueBeans(List<ReleasePositionDetailBean.IdNameBean> labels) {
        List<CodeValueBean> list = new ArrayList<>();
        if (labels != null) {
            for (ReleasePositionDetailBean.IdNameBean label : labels) {
                // The numeric id becomes the code as text: id 12 with name X gives code "12" and
                // value X.
                list.add(new CodeValueBean(String.valueOf(label.getId()), label.getName()));
            }
        }
        return list;
    }

    public static Switch getSwitch() {
        // Null if the asset has no "switch" object.
        return data().switches;
    }

    public static Config getConfig() {
        return data().config;
    }

    /**
     * remove leaves out 不限 (code "0").
     */
    private static List<CodeValueBean> without0(List<CodeValueBean> source, boolean remove) {
        List<CodeValueBean> list = new ArrayList<>();
        for (CodeValueBean bean : source) {
            // A bean is kept when remove is false or its code is not "0". With remove true, only
            // entries coded "0" go, and a bean with a null code stays.
            if (!remove || !"0".equals(bean.getCode())) {
                list.add(bean);
            }
        }
        return list;
    }

    public static class Switch {
        /*** 0: 新职位默认隐藏联系方式, 1: 默认不隐藏*/
        private int info_contact_view_status;

        public int getInfo_contact_view_status() {
            return info_contact_view_status;
        }
    }

    public static class Config {
        /*** 置顶每天的价格, 会员与非会员*/
        private int top_job_price;
        private int top_job_price_vip;
        /*** 置顶方式*/
        private List<CodeValueBean> top_types;

        /**
         * Chooses between the VIP and the non-VIP price for each day of topping.
         */
        public int getTopJobPrice(boolean isVip) {
            return isVip ? top_job_price_vip : top_job_price;
        }

        public List<CodeValueBean> getTop_types() {
            return top_types;
        }
    }

    /**
     * The field names must equal the asset's top-level keys for Gson to fill them.
     */
    private static class Data {
        List<CodeValueBean> work_types;
        List<CodeValueBean> work_exps;
        List<CodeValueBean> educations;
        List<CodeValueBean> welfare;
        List<MultiChooseRightBean> regions;
        List<MultiChooseRightBean> categories;
        /**
         * switch is a Java keyword, so the field takes another name and the annotation maps it to
         * the key.
         */
        @SerializedName("switch")
        Switch switches;
        Config config;
    }
}
