package com.zendetor.job.bean;

/**
 * A trade area of a site: code is its id and value its name.
 */
public class TradeAreaBean extends CodeValueBean {
    public TradeAreaBean(String code, String value) {
        super(code, value);
    }
}
