/*
 * The company's balance, held as text, and whether it is a VIP.
 */
package com.zendetor.job.bean;

public class CompanyInfoBean {
    private String e_balance;
    private boolean is_vip;

    public String getE_balance() {
        return e_balance;
    }

    public boolean isIs_vip() {
        return is_vip;
    }
}
