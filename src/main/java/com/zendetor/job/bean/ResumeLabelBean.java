/*
 * Wraps the label list found under the data key; each label is an id-name pair, which
 * SystemConst.labels2CodeValueBeans can turn into code-value beans.
 */
package com.zendetor.job.bean;

import java.util.List;

public class ResumeLabelBean {
    private List<ReleasePositionDetailBean.IdNameBean> data;

    public List<ReleasePositionDetailBean.IdNameBean> getData() {
        return data;
    }
}
