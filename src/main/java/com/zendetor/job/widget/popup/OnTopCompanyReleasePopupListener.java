package com.zendetor.job.widget.popup;

public interface OnTopCompanyReleasePopupListener {
    /**
     * 仅发布
     */
    void onOnlyRelease();

    /**
     * 发布并置顶
     *
     * @param type 置顶方式
     * @param day  置顶天数
     */
    void onReleaseAndTop(String type, String day);
}
